/*
 * Holds only an immutable integer kind set at construction; the class has no field for a value.
 */
package unnamed;

/** A shared value slot; kind says which value it is. */
public final class ValueCache {
    public final int kind;

    public ValueCache(int kind) {
        this.kind = kind;
    }
}
