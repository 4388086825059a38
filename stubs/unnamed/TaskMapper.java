// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal).
// Kind 0 ends a logged task when its future completes (finish on success, fail then finish on
// failure); other kinds provide their source.
package unnamed;

public final class TaskMapper implements Callback, InstanceProvider {
    public final int kind;
    public final Object source;
    public final EventTracker tracker;

    public TaskMapper(TaskLogger logger, EventTracker tracker) {
        this.kind = 0;
        this.source = logger;
        this.tracker = tracker;
    }

    public TaskMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.tracker = null;
    }

    @Override
    public void onSuccess(Object result) {
        tracker.finish();
    }

    @Override
    public void onFailure(Throwable cause) {
        tracker.fail(cause);
        tracker.finish();
    }

    @Override
    public Object get() {
        return source;
    }
}
