/*
 * Tracks a status per ad source, under the object's lock, for one request. trackAll starts the
 * clock and adds every named source with an Integer.MAX_VALUE placeholder state. registerCallback
 * sets a source to state 9 and attaches a listener to its future. markDone sets state 8 until the
 * request finishes. finishRequest records the elapsed time and reports the given source.
 * getSummary and isDone read the resulting states.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestTracker {
    public final AdSettings clock;
    public final AdStore store;
    public final boolean enabled;
    public final AdReporter reporter;
    public final TrackerConfig config;
    public long startTime;
    public long lastDuration;
    public boolean finished;
    public final LinkedHashMap entries;

    public RequestTracker(final AdSettings clock, final AdStore store, final AdReporter reporter, final TrackerConfig config) {
        this.entries = new LinkedHashMap();
        this.clock = clock;
        this.store = store;
        // The flag is read once here, so later flag changes do not affect this tracker.
        this.enabled = (boolean)SdkRuntime.INSTANCE.flags.get(ConfigKeys.TRACK_REQUESTS);
        this.reporter = reporter;
        this.config = config;
    }
    
    public final synchronized void resetTimer() {
        this.startTime = SystemClock.elapsedRealtime();
    }
    
    public final synchronized void trackAll(final List list) {
        // Restarts the timer, so getDuration later measures from the most recent trackAll or
        // resetTimer.
        this.startTime = SystemClock.elapsedRealtime();
        for (final AdSource source : (List<AdSource>)list) {
            final String name = source.name;
            // Sources with a null or empty name are skipped. Integer.MAX_VALUE marks an entry that
            // getSummary leaves out.
            if (!TextUtils.isEmpty(name)) {
                // Adding a source again replaces its status but keeps its original position in
                // iteration order.
                this.entries.put(source, new SourceStatus(name, source.extras, Integer.MAX_VALUE, 0L, null));
            }
        }
    }
    
    public final synchronized void finishRequest(final AdSource source) {
        // Elapsed milliseconds since the last timer start: started at 1000 and finished at 1450
        // gives 450.
        this.lastDuration = SystemClock.elapsedRealtime() - this.startTime;
        if (source != null) {
            this.reporter.report(source);
        }
        // From now on, markDone no longer changes any status.
        this.finished = true;
    }
    
    public final synchronized void markDone(final AdSource source) {
        final SourceStatus status = (SourceStatus)this.entries.get(source);
        // Unknown sources, and any call made after finishRequest, are ignored.
        if (status != null && !this.finished) {
            status.state = 8;
        }
    }
    
    public final synchronized long getDuration() {
        return this.lastDuration;
    }
    
    public final synchronized String getSummary() {
        final ArrayList list = new ArrayList();
        for (final Map.Entry entry : (Set<Map.Entry>)this.entries.entrySet()) {
            final SourceStatus status = (SourceStatus)entry.getValue();
            if (status.state != Integer.MAX_VALUE) {
                list.add(status.toString());
            }
        }
        // Statuses appear in insertion order, joined with "_"; an empty result gives an empty
        // string.
        return TextUtils.join("_", list);
    }
    
    public final boolean isDone(final AdSource source) {
        synchronized (this) {
            final SourceStatus status = (SourceStatus)this.entries.get(source);
            int state;
            // A source that was never tracked counts as state 0, so isDone returns false for it.
            if (status == null) {
                state = 0;
            }
            else {
                state = status.state;
            }
            return state == 8;
        }
    }
    
    public final synchronized void registerCallback(final AdResult adResult, final AdSource source, final ListenableFuture listenableFuture, final TraceEvent traceEvent) {
        final ResponseDetails details = (ResponseDetails)adResult.response.details;
        final long now = SystemClock.elapsedRealtime();
        final String name = source.name;
        // Unlike trackAll, a name that is empty but not null is still tracked here.
        if (name != null) {
            this.entries.put(source, new SourceStatus(name, source.extras, 9, 0L, null));
            final LoadListener listener = new LoadListener(this, now, details, source, name, traceEvent, adResult);
            // The listener is handed to the BACKGROUND executor when the future completes, not run
            // on the caller's thread.
            listenableFuture.addListener(new ListenerTask(0, listenableFuture, listener), AdExecutors.BACKGROUND);
        }
    }
}
