// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): writes one log line, stamped with the
// time since the session started.
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class LogMessageTask implements Runnable {
    public final CrashCore core;
    public final long elapsed;
    public final String message;

    public LogMessageTask(CrashCore core, long elapsed, String message) {
        this.core = core;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        FirebaseCrashlytics.getInstance().log(elapsed + " " + message);
    }
}
