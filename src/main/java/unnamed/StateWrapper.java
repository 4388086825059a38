/*
 * Hands a WrappedState straight to WrapperBase and adds no behaviour of its own.
 */
package unnamed;

public final class StateWrapper extends WrapperBase {
    public StateWrapper(WrappedState state) {
        super(state);
    }
}
