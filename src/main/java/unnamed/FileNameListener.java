/*
 * Callback with one method that hands a single String result, possibly null, to its receiver.
 */
package unnamed;

/**
 * Receives a text result on the main thread: a file name typed by the user, or a built GPX
 * document (null when building it failed).
 */
public interface FileNameListener {
    void onFileName(String text);
}
