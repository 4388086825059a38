/*
 * Factory whose get() returns one of two products, depending on which constructor set mode. Mode 0
 * reads its four providers to build a RefreshTask, submits it to the shared TaskExecutors executor
 * and returns the resulting ListenableFuture; mode 1 builds a SessionHelper. The same fields hold
 * different provider types in each mode and are cast back when used, so each field must be filled
 * by the matching constructor.
 */
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProviderFactory implements Provider3 {
    public final Provider4 contextProvider;
    public final int mode;
    public final Provider4 sessionProvider;
    public final SettingsProvider settings;
    public final Provider4 clockProvider;

    public ProviderFactory(Provider4 provider4, Provider4 provider42, SettingsProvider settingsProvider, Provider4 provider43) {
        this.mode = 0;
        this.contextProvider = provider4;
        this.sessionProvider = provider42;
        this.settings = settingsProvider;
        this.clockProvider = provider43;
    }

    /**
     * Mode 1 stores its providers out of parameter order: the ContextProvider goes into
     * sessionProvider and the second Provider2 into clockProvider.
     */
    public ProviderFactory(Provider2 provider2, SettingsProvider settingsProvider, ContextProvider contextProvider, Provider2 provider22) {
        this.mode = 1;
        this.contextProvider = provider2;
        this.settings = settingsProvider;
        this.sessionProvider = contextProvider;
        this.clockProvider = provider22;
    }

    public SessionHelper createSessionHelper() {
        return new SessionHelper((SessionStore) this.contextProvider.get(), this.settings.get(), ((ContextProvider) this.sessionProvider).getContext(), (ClientBuilder) this.clockProvider.get(), 1);
    }

    @Override
    public final Object get() {
        // Mode 0 builds the refresh future, mode 1 the session helper.
        switch (this.mode) {
            case 0:
                RemoteService remoteService = (RemoteService) this.contextProvider.get();
                Context context = ((ContextProvider) this.sessionProvider).getContext();
                SettingsValues settingsValues = this.settings.get();
                // clockProvider supplies a timestamp in milliseconds, which is compared with the
                // current time below.
                long longValue = ((Long) this.clockProvider.get()).longValue();
                TaskExecutor executor = TaskExecutors.executor;
                ProvisionChecks.checkNotNull(executor);
                ConfigKey configKey = ConfigKeys.requiredParamsHash;
                SdkRuntime instance = SdkRuntime.INSTANCE;
                int intValue = ((Integer) instance.config.get(configKey)).intValue();
                // -1 accepts any parameters; otherwise they must hash to the configured value.
                boolean mismatch = intValue != -1 && !Integer.toString(intValue).equals(Encoder.encode(Encoder.digest(settingsValues.params)));
                if (!mismatch) {
                    Logger2.INSTANCE.clock.getClass();
                    // The RefreshTask gets flag 1 only when the parameter hash matches and the
                    // timestamp is younger than the configured maxAgeMillis; e.g. with a limit of
                    // 60000, a timestamp 30000 ms old gives 1 and one 90000 ms old gives 0.
                    if (System.currentTimeMillis() - longValue < ((Integer) instance.config.get(ConfigKeys.maxAgeMillis)).intValue()) {
                        ListenableFuture future = executor.submit(new RefreshTask(remoteService, context, 1));
                        ProvisionChecks.checkNotNull(future);
                        return future;
                    }
                }
                ListenableFuture future = executor.submit(new RefreshTask(remoteService, context, 0));
                ProvisionChecks.checkNotNull(future);
                return future;
            default:
                return createSessionHelper();
        }
    }
}
