// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): the crash-time task that sends reports
// with its reporter.
package unnamed;

public final class CrashHandlerTask {
    public final CrashReporter reporter;

    public CrashHandlerTask(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
