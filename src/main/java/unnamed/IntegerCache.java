/*
 * Holds only its kind, which is set once at construction.
 */
package unnamed;

/** A shared cache slot; kind says which cache it is. */
public final class IntegerCache {
    public final int kind;

    public IntegerCache(int kind) {
        this.kind = kind;
    }
}
