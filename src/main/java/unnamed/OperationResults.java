/*
 * Holds the single shared SuccessState that success is reported with.
 */
package unnamed;

/**
 * The outcome posted by an operation that finished without error.
 */
public final class OperationResults {
    public static final SuccessState SUCCESS = new SuccessState();

    private OperationResults() {
    }
}
