/*
 * Builds a new loader on each get() call, with kind picking the type. Kind 1 gives a
 * SessionLoader, kind 0 gives a SettingsLoader whose last argument is 0, and any other kind gives
 * a SettingsLoader whose last argument is 1. Every branch pulls the settings provider, logger and
 * shared RequestToken from the fields at call time.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements ObjectFactory {
    public final ConfigHolder config;
    public final int kind;
    public final BaseProvider primary;
    /**
     * Read as a Context for the settings loaders and as an EventTypeFactory for the session
     * loader, so its type must match the kind.
     */
    public final BaseProvider context;
    public final BaseProvider secondary;

    public ComponentFactory(int kind, ProviderHandle primary, ProviderHandle secondary, ConfigHolder config, ConfigHolder context) {
        this.kind = kind;
        this.config = config;
        this.primary = primary;
        this.context = context;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                SettingsProvider settingsProvider = (SettingsProvider) this.primary.get();
                Context context = (Context) this.context.get();
                return new SettingsLoader((RequestToken) this.config.instance, settingsProvider, context, (TaskLogger) this.secondary.get(), 0);
            case 1:
                SettingsProvider settingsProvider1 = (SettingsProvider) this.primary.get();
                return new SessionLoader((RequestToken) this.config.instance, settingsProvider1, (EventTypeFactory) this.context.get(), (TaskLogger) this.secondary.get());
            default:
                SettingsProvider settingsProvider2 = (SettingsProvider) this.primary.get();
                Context context2 = (Context) this.context.get();
                return new SettingsLoader((RequestToken) this.config.instance, settingsProvider2, context2, (TaskLogger) this.secondary.get(), 1);
        }
    }
}
