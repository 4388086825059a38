/*
 * Single callback that receives each refreshed RecordingInfo to display.
 */
package unnamed;

/**
 * Shows new figures of the track being recorded (task 19 of MapTaskRunnable, on the main thread).
 */
public interface RecordingUpdater {
    void update(RecordingInfo info);
}
