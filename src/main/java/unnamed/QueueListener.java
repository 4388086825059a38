package unnamed;

/** A listener queued on a future. */
public final class QueueListener {
}
