/*
 * Coroutine exception handler that only logs the exception's message at error level; it does not
 * rethrow the exception or act on it further.
 */
package app.history;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // String.valueOf turns a null message into the text "null", so logging never fails here.
        Log.e("123", String.valueOf(exception.getMessage()));
    }

    public LoggingExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
}
