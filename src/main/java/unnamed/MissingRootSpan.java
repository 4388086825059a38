/*
 * Provides a root span for traces that have no real root. createRoot draws a new trace id, runs
 * any registered span hooks, and attaches the shared MISSING_ROOT_ERROR as the span's failure.
 * Child spans opened from it take it as their parent, and startSpan always opens them sampled.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Root span that stands in for a missing root; it always reports a fixed failure.
 */
public final class MissingRootSpan extends Span implements SessionOpener {

    /**
     * One factory instance, built with 7, is shared as the failure of every span that createRoot
     * makes.
     */
    public static final MissingRootErrorFactory MISSING_ROOT_ERROR = new MissingRootErrorFactory(7);

    public final Exception error;

    public MissingRootSpan(UUID traceId, String debugString, Exception error, SessionListener listener) {
        super("<missing root>", traceId, debugString, listener);
        this.error = error;
    }

    public static MissingRootSpan createRoot(SessionListener listener) {
        final UUID traceId = TraceIdGenerator.GENERATOR.next();
        final String debugString = Span.formatId(traceId);
        // Hooks are run only when the current list is non-empty.
        AbstractCollection hooks = (HookList) SpanHooks.CURRENT.get();
        if (!hooks.isEmpty()) {
            hooks.forEach(new HookRunner(0));
        }
        return new MissingRootSpan(traceId, debugString, MISSING_ROOT_ERROR, listener);
    }

    @Override
    public Exception getFailure() {
        return error;
    }

    @Override
    public ChildSpan openSession(String name, SessionConfig traceConfig, boolean sample, SessionListener listener) {
        if (sample) {
            AtomicReference hooks = SpanHooks.CURRENT;
        }
        return new ChildSpan(name, this, traceConfig, sample, listener);
    }

    @Override
    public Session startSpan(String name, SessionConfig traceConfig, SessionListener listener) {
        AtomicReference hooks = SpanHooks.CURRENT;
        return openSession(name, traceConfig, true, listener);
    }

    @Override
    public SessionConfig getTraceOptions() {
        // Trace options are always the fixed default, regardless of any span state.
        return SamplingDecision.DEFAULT;
    }
}
