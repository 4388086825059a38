// Stand-in for Firebase Crashlytics (not served): the uncaught-exception handler's state.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UncaughtHandler {
    /** True while a crash is being handled. */
    public final AtomicBoolean handling = new AtomicBoolean(false);
}
