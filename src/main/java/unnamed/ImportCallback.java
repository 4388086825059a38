/*
 * A single call tells the listener that an import has completed.
 */
package unnamed;

/**
 * Told when an import of settings or data has finished.
 */
public interface ImportCallback {
    void showImportFinished();
}
