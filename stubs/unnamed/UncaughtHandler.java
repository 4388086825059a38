// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): the uncaught-exception handler's
// state.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UncaughtHandler {
    /** True while a crash is being handled. */
    public final AtomicBoolean handling = new AtomicBoolean(false);
}
