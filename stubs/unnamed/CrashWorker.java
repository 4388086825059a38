// Stand-in for Firebase Crashlytics (firebase-crashlytics is served, but it starts only with a
// Firebase project's settings, which the app does not ship): a worker, its executor and its task
// queue.
package unnamed;

public final class CrashWorker {
    public final Object executor;
    public final Object queue;

    public CrashWorker(TaskQueue queue) {
        this.queue = queue;
        this.executor = queue.executor;
    }
}
