package app.ads;

import android.util.Log;

import callbacks.StatusCallback;

import coroutines.ExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.splash.StartInterstitialListener;

/**
 * Coroutine exception handler that logs each failure under "adStatus" and forwards the same
 * message to the callback.
 */
public final class AdStatusExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final StatusCallback callback;

    public AdStatusExceptionHandler(final StartInterstitialListener callback) {
        super(ExceptionHandler.Key.INSTANCE);
        this.callback = callback;
    }

    @Override
    public final void handleException(final CoroutineContext context, final Throwable th) {
        // String.valueOf turns a null message into the text "null", so the log and callback always
        // get a non-null string.
        Log.e("adStatus", String.valueOf(th.getMessage()));
        this.callback.onError(String.valueOf(th.getMessage()));
    }
}
