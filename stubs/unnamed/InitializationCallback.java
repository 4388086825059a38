// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// told by the ad service once it has started.
package unnamed;

import java.util.List;

public interface InitializationCallback {
    void onInitialized(List list);
}
