package unnamed;

/**
 * An entry of an EntryStore; it counts the users that hold it.
 */
public final class StoreEntry {
    public int holders;
}
