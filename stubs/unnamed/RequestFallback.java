// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads a built request directly. */
public interface RequestFallback {
    ListenableFuture loadDirect(RequestContext context, RequestFactory factory, BuiltRequest request);
}
