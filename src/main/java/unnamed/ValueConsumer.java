/*
 * A single-method callback that receives an untyped value, usable as a lambda target.
 */
package unnamed;

/** Takes a value. */
public interface ValueConsumer {
    void accept(Object value);
}
