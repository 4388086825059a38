/*
 * Supplies a ServiceInstance from a wrapped provider, reporting to ErrorLogger and returning null
 * when the wrapped one yields null. The context constructor wires a memoized chain: a clock, a
 * task mapper, linked and indexed factories, their combination, and then another ProviderFactory3
 * around it.
 */
package unnamed;

public final class ProviderFactory3 implements InstanceProvider {
    public final InstanceProvider provider;

    public ProviderFactory3(InstanceProvider provider) {
        this.provider = provider;
    }

    public ProviderFactory3(ModuleContext context) {
        Clock clock = new Clock(21, context);
        InstanceProvider mapper = ProviderCache.memoize(new TaskMapper(27, clock));
        InstanceProvider linked = ProviderCache.memoize(new LinkedFactory(clock, mapper));
        InstanceProvider indexed = ProviderCache.memoize(new IndexedFactory(0, clock));
        InstanceProvider combined = ProviderCache.memoize(new CombinedFactory(linked, indexed, clock));
        this.provider = ProviderCache.memoize(new ProviderFactory3(combined));
    }

    @Override
    public Object get() {
        // A result that is not a ServiceInstance throws ClassCastException here.
        ServiceInstance instance = (ServiceInstance) this.provider.get();
        if (instance != null) {
            return instance;
        }
        ErrorLogger.report("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
}
