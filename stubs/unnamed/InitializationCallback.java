// Stand-in for Google Mobile Ads internals (not served): told by the ad service once it has started.
package unnamed;

import java.util.List;

public interface InitializationCallback {
    void onInitialized(List list);
}
