/*
 * Holds the handler that events go through, plus two mutable fields for the last surface and its
 * time, which start as null and zero.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

/**
 * Posts a video renderer's events on handler (none without a listener thread) and keeps the
 * last rendered surface and its time.
 */
public final class VideoEventDispatcher {
    public final Handler handler;
    public Surface renderedSurface;
    public long renderedTimeMs;

    public VideoEventDispatcher(Handler handler) {
        this.handler = handler;
    }
}
