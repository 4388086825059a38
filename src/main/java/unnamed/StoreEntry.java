package unnamed;

/**
 * An entry of an EntryStore.
 */
public final class StoreEntry {
}
