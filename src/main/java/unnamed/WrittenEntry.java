package unnamed;

/**
 * A stored preference: a key and its long value (null when unset).
 */
public final class WrittenEntry {
    public final String key;
    public final Long value;

    public WrittenEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
