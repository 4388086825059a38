package unnamed;

/**
 * The scope a named step runs in; it is not kept.
 */
public final class UploadScope {
}
