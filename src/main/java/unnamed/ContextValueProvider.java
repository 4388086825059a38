/*
 * A factory that, on each provide call, reads the current value from its ContextProvider and wraps
 * it in a new ContextHolder built with 0.
 */
package unnamed;

public final class ContextValueProvider implements InstanceFactory {

    public final InstanceProvider contextProvider;

    public ContextValueProvider(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        return new ContextHolder(0, ((ContextProvider) this.contextProvider).get());
    }
}
