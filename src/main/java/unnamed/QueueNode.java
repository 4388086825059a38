package unnamed;

/** A thread waiting on a future. */
public final class QueueNode {
}
