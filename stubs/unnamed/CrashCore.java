// Stand-in for Firebase Crashlytics (not served): the core, which knows when the session started
// and has the worker that writes log lines.
package unnamed;

public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashWorker worker = new CrashWorker(new TaskQueue(DirectExecutor.INSTANCE));
}
