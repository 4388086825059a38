// Stand-in for androidx.dynamicanimation's spring animation and frame handler (served, but the code
// runs the package-private frame handler on the animation's package-private fields): only the
// members the merged classes use.
package unnamed;

import android.util.Property;
import android.view.View;

import java.util.ArrayList;

/**
 * Animates one float property of a view with a SpringModel (androidx dynamicanimation's spring
 * animation). The per-frame work is BackgroundTask kind 1 on the scheduler of
 * the calling thread.
 */
public final class SpringAnimator {
    private static final ThreadLocal<FrameScheduler> schedulers = new ThreadLocal<>();

    public final View view;
    public final Property<View, Float> property;
    public final SpringModel spring;
    public final ArrayList endListeners = new ArrayList();
    public float value;
    public float velocity;
    /** Float.MAX_VALUE when no new target waits for the next frame. */
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    /** 0 before the first frame after a start. */
    public long lastFrameTime;

    public SpringAnimator(View view, Property<View, Float> property, float finalPosition) {
        this.view = view;
        this.property = property;
        this.spring = new SpringModel(finalPosition);
    }

    public static FrameScheduler getScheduler() {
        FrameScheduler scheduler = schedulers.get();
        if (scheduler == null) {
            scheduler = new FrameScheduler();
            schedulers.set(scheduler);
        }
        return scheduler;
    }

    public void applyValue(float newValue) {
        this.property.set(this.view, newValue);
    }
}
