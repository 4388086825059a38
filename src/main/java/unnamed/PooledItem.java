package unnamed;

/** A reusable item that a TaggedWrapper(9) pool hands out and takes back. */
public final class PooledItem {
}
