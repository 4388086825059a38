package unnamed;

/** Runs after a response is delivered. */
public interface CompletionTask extends Runnable {
}
