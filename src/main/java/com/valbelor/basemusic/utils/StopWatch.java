/*
 * Reports elapsed time by adding accumulated milliseconds to the current running stretch, reading
 * both under the object's lock.
 */
package com.valbelor.basemusic.utils;

public final class StopWatch {
    public boolean running;
    public long startMillis;
    public long accumulatedMillis;

    @Override
    public final String toString() {
        long elapsedMillis;

        synchronized (this) {
            // For example, 1500 accumulated plus a run that started 200 ms ago gives "1700
            // millis".
            long sinceLast = this.running ? System.currentTimeMillis() - this.startMillis : 0L;
            elapsedMillis = this.accumulatedMillis + sinceLast;
        }

        return String.format("%d millis", elapsedMillis);
    }
}
