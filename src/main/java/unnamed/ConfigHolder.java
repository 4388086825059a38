/*
 * Wraps a ContextHolder through ContextWrapperBase and adds no behaviour of its own.
 */
package unnamed;

public final class ConfigHolder extends ContextWrapperBase {

    public ConfigHolder(ContextHolder contextHolder) {
        super(contextHolder);
    }
}
