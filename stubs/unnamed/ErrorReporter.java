// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): FirebaseCrashlytics under the name the
// code uses.
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public static ErrorReporter get() {
        return INSTANCE;
    }

    public static ErrorReporter instance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void record(Throwable throwable) {
        recordException(throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    /** A message that reports a fault that no exception carries. */
    public static void report(String message) {
        FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(message));
    }
}
