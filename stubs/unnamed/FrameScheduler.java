// Stand-in for androidx.dynamicanimation's spring animation and frame handler (served, but the code
// runs the package-private frame handler on the animation's package-private fields): only the
// members the merged classes use.
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Runs spring animators once per display frame (the frame handler of androidx.dynamicanimation,
 * package-private in the library). Each frame is one run of BackgroundTask kind 1; the next frame is asked
 * for only while an animator is left. On API 33+ the animator duration scale is followed.
 */
public final class FrameScheduler {
    /** The scheduler that BackgroundTask kind 1 works on; it is this one. */
    public static final class Holder {
        public Object value;
    }

    public final Holder holder = new Holder();
    public final ArrayList callbacks = new ArrayList();
    public final TimeMap timeMap = new TimeMap();
    public float durationScale = 1.0f;
    public boolean dirty;
    /** primary holds the registered DurationScaleListener, or null. */
    public final MultiTaskHelper listenerHolder = new MultiTaskHelper(0, (Object) null, (Object) null);
    /** wrapped holds the Choreographer of the thread that made this scheduler. */
    public final EditorWrapper choreoHolder = new EditorWrapper(0, false);
    public final BackgroundTask runner;

    public FrameScheduler() {
        this.holder.value = this;
        this.choreoHolder.wrapped = Choreographer.getInstance();
        this.runner = new BackgroundTask(1, this);
    }
}
