/*
 * A factory that builds a new DatabaseProvider on each provide call. It combines the default
 * DatabaseOptions with the values its context, config and id providers return at that moment.
 */
package unnamed;

public final class DatabaseProviderFactory implements InstanceFactory {

    public final InstanceProvider contextProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider idProvider;

    public DatabaseProviderFactory(ContextProvider contextProv, ConfigProvider configProv, IdProvider idProv) {
        this.contextProvider = contextProv;
        this.configProvider = configProv;
        this.idProvider = idProv;
    }

    @Override
    public final DatabaseProvider provide() {
        DatabaseOptions obj = DatabaseDefaults.DEFAULT;
        // The default options pass through Validators.requireNonNull before any provider is
        // queried.
        Validators.requireNonNull(obj);
        return new DatabaseProvider(obj, ((ContextProvider) this.contextProvider).get(), ((ConfigProvider) this.configProvider).get(), ((IdProvider) this.idProvider).provide(), 7);
    }
}
