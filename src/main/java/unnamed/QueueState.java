package unnamed;

/** A future's state that waiting threads and listeners are queued on. */
public class QueueState {
}
