/*
 * Completes one task in exactly one of two ways: with a value or with a failure.
 */
package unnamed;

/**
 * Completes a task with a value or an exception.
 */
public interface ResultSink {
    void setResult(Object result);

    void setException(Exception exception);
}
