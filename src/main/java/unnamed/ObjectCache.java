/*
 * Holds only a fixed int that tells one cache slot from another.
 */
package unnamed;

/** A shared cache slot; kind says which cache it is. */
public final class ObjectCache {
    public final int kind;

    public ObjectCache(int kind) {
        this.kind = kind;
    }
}
