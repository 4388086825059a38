/*
 * Builds an AdManager for an ad request, handing each one the same context, executor, request
 * factory, request queue and ad settings, plus a new TimeoutConfig. All collaborators are final
 * fields set once in the constructor. createAdManager turns request.format into an AdFormat and
 * picks a last constructor argument by the format's ordinal. createTimeoutConfig reads two
 * timeouts from the shared SdkRuntime config store on every call. One ClientApi is made per
 * factory and shared by every manager it builds.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;

public final class AdComponentFactory {
    public final AdSettings adSettings;
    public final ClientApi clientApi;
    public final SdkVersion config;
    public final Context context;
    public final RequestFactory requestFactory;
    public final RequestQueue requestQueue;
    public final ScheduledExecutorService scheduledExecutor;
    public final Clock clock;
    public final AdHandlerRegistry adHandlerRegistry;

    public AdComponentFactory(
            Context context,
            SdkVersion config,
            ScheduledExecutorService scheduledExecutor,
            RequestFactory requestFactory,
            RequestQueue requestQueue,
            AdSettings adSettings,
            AdHandlerRegistry adHandlerRegistry,
            Clock clock) {
        this.context = context;
        this.config = config;
        this.scheduledExecutor = scheduledExecutor;
        this.requestFactory = requestFactory;
        // Created here rather than passed in, so every AdManager from this factory gets this same
        // ClientApi instance.
        this.clientApi = new ClientApi();
        this.adSettings = adSettings;
        this.requestQueue = requestQueue;
        this.adHandlerRegistry = adHandlerRegistry;
        this.clock = clock;
    }

    /**
     * Returns null when the format value maps to no AdFormat, or when its ordinal is anything
     * other than 1, 2 or 5; callers must handle null.
     */
    public final AdManager createAdManager(AdRequest request, AdListener adListener) {
        AdFormat adFormat = AdFormat.fromValue(request.format);
        if (adFormat != null) {
            SdkVersion sdkVersionMinor = this.config;
            Context context = this.context;
            // Only the formats at ordinals 1, 2 and 5 are handled
            switch (adFormat.ordinal()) {
                case 1:
                    // Each branch calls createTimeoutConfig, so every manager gets its own
                    // TimeoutConfig built from the config store values current at that moment.
                    return new AdManager(this.clientApi,
                            context,
                            sdkVersionMinor.minor,
                            this.requestQueue,
                            request,
                            adListener,
                            this.scheduledExecutor,
                            this.requestFactory,
                            this.createTimeoutConfig(),
                            this.adSettings,
                            1);
                case 2:
                    return new AdManager(this.clientApi,
                            context,
                            sdkVersionMinor.minor,
                            this.requestQueue,
                            request,
                            adListener,
                            this.scheduledExecutor,
                            this.requestFactory,
                            this.createTimeoutConfig(),
                            this.adSettings,
                            2);
                // Unlike ordinals 1 and 2, which pass their own ordinal, ordinal 5 passes 0 as the
                // last argument.
                case 5:
                    return new AdManager(this.clientApi,
                            context,
                            sdkVersionMinor.minor,
                            this.requestQueue,
                            request,
                            adListener,
                            this.scheduledExecutor,
                            this.requestFactory,
                            this.createTimeoutConfig(),
                            this.adSettings,
                            0);
            }
        }
        return null;
    }

    /**
     * Needs SdkRuntime.instance to be set, since its configStore is read right away; a stored
     * value that is not a Long fails the cast with ClassCastException.
     */
    public final TimeoutConfig createTimeoutConfig() {
        SdkRuntime sharedRuntime = SdkRuntime.instance;
        return new TimeoutConfig(
                (Long) sharedRuntime.configStore.get(ConfigKeys.PRIMARY_TIMEOUT),
                (Long) sharedRuntime.configStore.get(ConfigKeys.SECONDARY_TIMEOUT),
                this.adSettings,
                clock);
    }
}
