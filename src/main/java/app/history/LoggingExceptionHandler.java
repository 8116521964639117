package app.history;

import K4.g_2;

import android.util.Log;

import e5.u_2;

public final class LoggingExceptionHandler extends K4.a_2 implements u_2 {
    @Override
    public final void handleException(g_2 context, Throwable exception) {
        // Only the message is logged; an exception without one logs the text null.
        Log.e("123", String.valueOf(exception.getMessage()));
    }

    public LoggingExceptionHandler(K4.f_2 key) {
        super(key);
    }
}
