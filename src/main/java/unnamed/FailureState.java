/*
 * Immutable wrapper of a failure cause. toString gives FAILURE (timeout) for the message timeout,
 * and FAILURE (null) when there is no message.
 */
package unnamed;

/**
 * State of an operation that failed, with its cause.
 */
public final class FailureState {
    public final Throwable throwable;

    public FailureState(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "FAILURE (" + throwable.getMessage() + ")";
    }
}
