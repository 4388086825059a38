// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): the core, which knows when the session
// started and has the worker that writes log lines.
package unnamed;

public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashWorker worker = new CrashWorker(new TaskQueue(DirectExecutor.INSTANCE));
}
