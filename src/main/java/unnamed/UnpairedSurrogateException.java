/*
 * An unchecked error carrying only a message, so handlers of IllegalArgumentException catch it
 * too.
 */
package unnamed;

/** A string has a lone surrogate, so it has no UTF-8 form. */
public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(String message) {
        super(message);
    }
}
