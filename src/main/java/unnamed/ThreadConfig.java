/*
 * Immutable pair of settings. priority takes android.os.Process THREAD_PRIORITY values, where
 * lower numbers mean higher priority, and a null threadPolicy leaves the worker's StrictMode
 * policy as it is.
 */
package unnamed;

import android.os.StrictMode;

/**
 * The priority (android.os.Process) and, when not null, the StrictMode policy that a worker
 * thread takes before running its job (DispatchTask kind 26).
 */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
