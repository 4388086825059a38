/*
 * Holds a video renderer's mutable frame state next to the dispatcher it reports through; every
 * field starts at null, false or zero.
 */
package unnamed;

import android.view.Surface;

/**
 * The frame state of a video renderer: the surface it shows on, whether the first frame was
 * rendered, the dropped frame counts and who is woken for pending work.
 */
public final class VideoRenderer {
    public final VideoEventDispatcher eventDispatcher;
    public Surface displaySurface;
    public WakeupListener wakeupListener;
    public boolean renderedFirstFrame;
    public int droppedInputFrames;
    public int droppedOutputFrames;

    public VideoRenderer(VideoEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /**
     * Adds to running totals rather than replacing them, so each call passes only the newly
     * dropped frames; for example, calls with 2 and then 3 input frames leave droppedInputFrames
     * at 5.
     */
    public void updateDroppedFrames(int droppedInput, int droppedOutput) {
        droppedInputFrames += droppedInput;
        droppedOutputFrames += droppedOutput;
    }
}
