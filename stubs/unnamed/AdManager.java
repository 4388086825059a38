// Stand-in for Google Mobile Ads internals (play-services-ads is served, but keeps these internal):
// preloads ads of one unit. No ad network is reached, so it never has an ad: its loads end at once
// with nothing.
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class AdManager {
    public final Object clientApi;
    public final Context context;
    public final int sdkVersion;
    public final RequestQueue requestQueue;
    public final AdRequest request;
    public final AdListener listener;
    public final ScheduledExecutorService executor;
    public final Object requestFactory;
    public final TimeoutConfig timeouts;
    public final AdSettings settings;
    public final int format;
    public final ConfigSource requestSupplier;
    public final String adUnitId = "";
    public final AdState state = new AdState();
    public AidlStubBase exhaustedListener;
    public AidlStubBase exhaustedCallback;
    public EventLogger eventLogger;

    public AdManager(Object clientApi, Context context, int sdkVersion, RequestQueue requestQueue, final AdRequest request,
            AdListener listener, ScheduledExecutorService executor, Object requestFactory, TimeoutConfig timeouts,
            AdSettings settings, int format) {
        this.clientApi = clientApi;
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.requestQueue = requestQueue;
        this.request = request;
        this.listener = listener;
        this.executor = executor;
        this.requestFactory = requestFactory;
        this.timeouts = timeouts;
        this.settings = settings;
        this.format = format;
        this.requestSupplier = new ConfigSource() {
            @Override
            public Object get() {
                return request;
            }
        };
    }

    /** Logs what became of the manager's loads. */
    public interface EventLogger {
        void logEvent(String adUnit, String source, long time, int count, int failures, Object error, AdState state, String key);
    }

    /** Starts preloading; with no ad network, nothing is loaded. */
    public void start() {
        update();
    }

    public void update() {
    }

    /** Ends preloading. */
    public void finish() {
    }

    /** How many ads are preloaded: none. */
    public int getCount() {
        return 0;
    }

    public String getKey() {
        return adUnitId + "#" + format;
    }
}
