package unnamed;

/**
 * Builds a KeysetKey in place. build() hands out instance itself, so ensureMutable() must run
 * before each change: after a build it first moves to a copy, and the built key stays as it was.
 */
public final class KeysetKeyBuilder {
    public KeysetKey instance;
    private boolean built;

    public KeysetKeyBuilder(KeysetKey instance) {
        this.instance = instance;
    }

    public void ensureMutable() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public KeysetKey build() {
        built = true;
        return instance;
    }
}
