/*
 * A FutureWrapperBase subclass that adds nothing beyond wrapping its source.
 */
package unnamed;

public final class SafeFutureWrapper extends FutureWrapperBase
{
    public SafeFutureWrapper(final WrappedFuture source) {
        super(source);
    }
}
