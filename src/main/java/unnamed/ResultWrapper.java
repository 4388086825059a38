/*
 * A final ContextWrapperBase subclass that only passes its ContextHolder up to the superclass
 * constructor.
 */
package unnamed;

public final class ResultWrapper extends ContextWrapperBase {
    public ResultWrapper(ContextHolder holder) {
        super(holder);
    }
}
