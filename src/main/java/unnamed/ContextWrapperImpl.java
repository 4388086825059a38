/*
 * Final ContextWrapperBase subclass that only hands its ContextHolder to the superclass.
 */
package unnamed;

public final class ContextWrapperImpl extends ContextWrapperBase {
    public ContextWrapperImpl(ContextHolder contextHolder) {
        super(contextHolder);
    }
}
