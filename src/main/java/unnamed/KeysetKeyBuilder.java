/*
 * Pairs with KeysetKey.newBuilder: callers set fields on instance directly, and ensureMutable()
 * may be called before each change at no cost.
 */
package unnamed;

/**
 * Builds a KeysetKey in place; build() hands out instance itself. A key is only changed before
 * it is built, so ensureMutable() has nothing to copy.
 */
public final class KeysetKeyBuilder {
    public final KeysetKey instance;

    public KeysetKeyBuilder(KeysetKey instance) {
        this.instance = instance;
    }

    public void ensureMutable() {
    }

    public KeysetKey build() {
        return instance;
    }
}
