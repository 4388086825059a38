/*
 * Callback for a view that shows one recording's figures.
 */
package unnamed;

/**
 * Shows the figures of a recording.
 */
public interface ItemBinder {
    void bindItem(RecordingInfo recordingInfo);
}
