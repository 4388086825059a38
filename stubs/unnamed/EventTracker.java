// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// times one logged task; start marks the start, fail logs the failure, finish logs the task's code
// with the elapsed milliseconds.
package unnamed;

import android.os.SystemClock;

public final class EventTracker {
    public final int code;
    public final EventLog log;
    private long startMillis = -1L;

    public EventTracker(int code, EventLog log) {
        this.code = code;
        this.log = log;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void fail(Throwable error) {
        log.log(code - 1, -1L, error, null);
    }

    public void finish() {
        long elapsed = startMillis < 0 ? -1L : SystemClock.elapsedRealtime() - startMillis;
        log.log(code - 1, elapsed, null, null);
    }
}
