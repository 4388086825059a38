// Stand-in for Firebase Crashlytics (not served): the crash-time task that sends reports with its
// reporter.
package unnamed;

public final class CrashHandlerTask {
    public final CrashReporter reporter;

    public CrashHandlerTask(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
