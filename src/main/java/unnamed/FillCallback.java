/*
 * Callback with one no-argument method, called once a buffer is full.
 */
package unnamed;

/**
 * Told that a buffer has been filled completely.
 */
public interface FillCallback {
    void onFilled();
}
