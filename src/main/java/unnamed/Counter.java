package unnamed;

import android.os.SystemClock;

/**
 * Merged small time source. Kind 9 reads the wall clock, kind 6 the time since boot; the other
 * kinds (11 for billing requests, 17 as the default message key) only mark their use and read the
 * wall clock too.
 */
public final class Counter {
    public final int kind;

    public Counter(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return this.kind == 6 ? SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
