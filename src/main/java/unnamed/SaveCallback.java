/*
 * A single completion signal with no arguments; it carries neither a result nor an error.
 */
package unnamed;

/**
 * Told when a background save or copy has finished.
 */
public interface SaveCallback {
    void onDone();
}
