// Stand-in for Firebase Crashlytics (not served): the handler that records exceptions with its
// reporter.
package unnamed;

public final class CrashHandler {
    public final CrashReporter reporter;

    public CrashHandler(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
