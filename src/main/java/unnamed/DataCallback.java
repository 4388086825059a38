package unnamed;


/**
 * Receives the data a fetcher loaded, or why loading failed.
 */
public interface DataCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception exception);
}
