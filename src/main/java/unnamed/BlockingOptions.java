package unnamed;

/**
 * Options of a blocking counter; none are read, every counter starts at zero.
 */
public final class BlockingOptions {
}
