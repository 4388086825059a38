// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** The step after a request was loaded: the executor resolves the outcome. */
public final class RequestContinuation {
    public final GraphRenderer executor;
    public final RequestContext context;
    public final RequestTask task;
    public final RequestFactory factory;
    public final BuiltRequest request;
    public final int kind;

    public RequestContinuation(GraphRenderer executor, RequestContext context, RequestTask task, RequestFactory factory, BuiltRequest request, int kind) {
        this.executor = executor;
        this.context = context;
        this.task = task;
        this.factory = factory;
        this.request = request;
        this.kind = kind;
    }

    public ListenableFuture apply(Object outcome) {
        return executor.resolveRequest((RequestOutcome) outcome, context);
    }
}
