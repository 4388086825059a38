// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Runs an ad request and keeps the one it is working on. */
public interface RequestExecutor {
    Object getCurrentRequest();

    ListenableFuture executeRequest(RequestContext context, RequestFactory factory);
}
