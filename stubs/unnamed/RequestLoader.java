// Stand-in for a Google Mobile Ads internal (play-services-ads is served, but keeps it internal):
// the ad request pipeline; ads never fill.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads a built request; the future gives its RequestOutcome. */
public interface RequestLoader {
    ListenableFuture load(BuiltRequest request);
}
