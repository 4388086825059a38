// Stand-in for pieces of unserved libraries run on an executor, by kind: 1 stores the Remote
// Config settings; 17 runs a delayed analytics task once its post comes due.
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

    public TaskRunnable(Object first, Object second, int kind, boolean unused) {
        this(kind, first, second);
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((RemoteConfigFetcher) first).setConfigSettings((ConfigSettings) second);
                return;
            default: {
                DelayedTaskScheduler scheduler = (DelayedTaskScheduler) first;
                // Cancelled in the meantime: scheduledAt was reset to 0.
                boolean due = scheduler.scheduledAt != 0;
                scheduler.scheduledAt = 0;
                if (due) {
                    scheduler.run();
                }
            }
        }
    }
}
