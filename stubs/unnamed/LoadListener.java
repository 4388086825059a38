// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// told when one source of an ad load finishes, for its tracker.
package unnamed;

public final class LoadListener {
    public final RequestTracker tracker;
    public final long startTime;
    public final ResponseDetails details;
    public final AdSource source;
    public final String name;
    public final TraceEvent traceEvent;
    public final AdResult result;

    public LoadListener(RequestTracker tracker, long startTime, ResponseDetails details, AdSource source, String name,
            TraceEvent traceEvent, AdResult result) {
        this.tracker = tracker;
        this.startTime = startTime;
        this.details = details;
        this.source = source;
        this.name = name;
        this.traceEvent = traceEvent;
        this.result = result;
    }

    /** The source is done once its load has finished. */
    public void onFinished() {
        tracker.markDone(source);
    }
}
