/*
 * Concrete final wrapper that only forwards its holder to the base class.
 */
package unnamed;

public final class SafeContextWrapper extends ContextWrapperBase {
    public SafeContextWrapper(final ContextHolder contextHolder) {
        super(contextHolder);
    }
}
