// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// the SDK's start-up state and the listeners waiting for it.
package unnamed;

import com.google.android.gms.ads.initialization.AdapterStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdsInitializer {
    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitializationListener> pendingListeners = new ArrayList<>();

    public static InitializationState toInitializationState(List statuses) {
        Map<String, AdapterStatus> map = new HashMap<>();
        if (statuses != null) {
            for (Object item : statuses) {
                final AdapterStatusParcel status = (AdapterStatusParcel) item;
                map.put(status.name, new AdapterStatus() {
                    @Override
                    public String getDescription() {
                        return status.description;
                    }
                });
            }
        }
        return new InitializationState(map);
    }
}
