/*
 * An immutable box around one Object, which may be null, exposed as a public field.
 */
package unnamed;

/** Wraps one value. */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
