package app.ads;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import coroutines.ExceptionHandler;
import callback.StatusCallback;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final StatusCallback listener;

    public CoroutineErrorHandler(StatusCallback listener) {
        // Registered under this key so the coroutine context uses it as its exception handler.
        super(ExceptionHandler.Key.INSTANCE);
        this.listener = listener;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // String.valueOf turns a null message into "null", so the log and report never get null.
        Log.e("adStatus", String.valueOf(exception.getMessage()));
        String message = String.valueOf(exception.getMessage());
        this.listener.report(message);
    }
}
