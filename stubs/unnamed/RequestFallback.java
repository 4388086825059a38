// Stand-in for a Google Mobile Ads internal (not served): the ad request pipeline; ads never fill.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads a built request directly. */
public interface RequestFallback {
    ListenableFuture loadDirect(RequestContext context, RequestFactory factory, BuiltRequest request);
}
