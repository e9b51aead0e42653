/*
 * Registered under CoroutineExceptionHandler.Key, this catches uncaught coroutine exceptions, logs
 * the message under the "adStatus" tag and reports the same text to the listener as an ad load
 * failure.
 */
package app.ads;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.ads.AdEventListener;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AdEventListener listener;

    public CoroutineErrorHandler(AdEventListener listener) {
        super(CoroutineExceptionHandler.Key);
        this.listener = listener;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("adStatus", String.valueOf(exception.getMessage()));
        // String.valueOf turns a null message into the text "null".
        String message = String.valueOf(exception.getMessage());
        this.listener.onAdFailedToLoad(message);
    }
}
