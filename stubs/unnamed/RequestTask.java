// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

import java.util.concurrent.Executor;

/** The parts of one ad request run: factory, context, settings, label, executor, options, listener. */
public final class RequestTask {
    public final RequestFactory factory;
    public final RequestContext context;
    public final RequestSettings settings;
    public final String label;
    public final Executor executor;
    public final Object options;
    public final Object listener;

    public RequestTask(RequestFactory factory, RequestContext context, RequestSettings settings, String label, Executor executor, Object options, Object listener) {
        this.factory = factory;
        this.context = context;
        this.settings = settings;
        this.label = label;
        this.executor = executor;
        this.options = options;
        this.listener = listener;
    }
}
