// Stand-in for Firebase Crashlytics (not served): a worker, its executor and its task queue.
package unnamed;

public final class CrashWorker {
    public final Object executor;
    public final Object queue;

    public CrashWorker(TaskQueue queue) {
        this.queue = queue;
        this.executor = queue.executor;
    }
}
