// Stand-in for pieces of unserved libraries run on an executor, by kind: 1 stores the Remote
// Config settings.
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((RemoteConfigFetcher) first).setConfigSettings((ConfigSettings) second);
                return;
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
