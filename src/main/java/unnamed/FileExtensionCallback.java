/*
 * Callback with one method that receives the extension of a file opened from another app, or null.
 */
package unnamed;

/**
 * Told the extension (".gpx", ".kml", ".kmz" ...) of a file opened from another app, or null
 * when it could not be found out.
 */
public interface FileExtensionCallback {
    void openImportedFile(String extension);
}
