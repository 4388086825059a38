package unnamed;

/**
 * The future an operation completes once its work has run: set on success, setException on
 * failure.
 */
public final class ResultCompleter extends OutputFuture {
}
