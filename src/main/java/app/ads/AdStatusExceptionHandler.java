/*
 * Coroutine exception handler that logs an uncaught failure and passes its message on to an ad
 * callback as a load failure.
 */
package app.ads;

import android.util.Log;

import app.ads.AdEventListener;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.splash.StartInterstitialListener;

public final class AdStatusExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AdEventListener callback;

    public AdStatusExceptionHandler(final StartInterstitialListener callback) {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.callback = callback;
    }

    @Override
    public final void handleException(final CoroutineContext context, final Throwable th) {
        // String.valueOf turns a null message into the text "null", so neither the log nor the
        // callback receives null.
        Log.e("adStatus", String.valueOf(th.getMessage()));
        this.callback.onAdFailedToLoad(String.valueOf(th.getMessage()));
    }
}
