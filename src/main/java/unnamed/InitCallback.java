/*
 * onInitialized reports a successful load; onFailed reports a failure with its cause.
 */
package unnamed;

/**
 * Told when the emoji data has loaded, or failed to.
 */
public interface InitCallback {
    void onInitialized();

    void onFailed(Throwable throwable);
}
