// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the outcome of start-up: the state of each mediation adapter.
package unnamed;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Map;

public final class InitializationState implements InitializationStatus {
    public final Map<String, AdapterStatus> statuses;

    public InitializationState(Map<String, AdapterStatus> statuses) {
        this.statuses = statuses;
    }

    @Override
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statuses;
    }
}
