/*
 * A value key compared by name, so two keys with equal names find the same map entry.
 */
package unnamed;

/**
 * The key of a stored entry.
 */
public final class EntryKey {
    public final String name;

    public EntryKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // A null name throws NullPointerException here and in hashCode.
        return other instanceof EntryKey && ((EntryKey) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
}
