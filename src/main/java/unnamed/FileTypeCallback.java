/*
 * Callback with one method that receives a picked file's extension, or null.
 */
package unnamed;

/**
 * Receives the type of a picked file on the main thread: its extension such as ".gpx", or null
 * when the type is not one the app reads.
 */
public interface FileTypeCallback {
    void onResult(String extension);
}
