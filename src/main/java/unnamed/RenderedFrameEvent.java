/*
 * Packages a frame event as a Runnable so that an executor or handler can run it later; running it
 * records the surface and the time on the dispatcher, overwriting the previous pair.
 */
package unnamed;

import android.view.Surface;

/** The event that a frame was rendered on surface at timeMs (elapsed realtime). */
public final class RenderedFrameEvent implements Runnable {
    public final VideoEventDispatcher dispatcher;
    public final Surface surface;
    public final long timeMs;

    public RenderedFrameEvent(VideoEventDispatcher dispatcher, Surface surface, long timeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.timeMs = timeMs;
    }

    @Override
    public void run() {
        dispatcher.renderedSurface = surface;
        dispatcher.renderedTimeMs = timeMs;
    }
}
