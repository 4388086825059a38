package unnamed;

/** The part that type 14 of TaggedDataHolder keeps on API 33 and later; it holds no state. */
public final class ContentReceiverApi33 {
}
