// Stand-in for androidx.dynamicanimation's spring animation and frame handler (served, but the code
// runs the package-private frame handler on the animation's package-private fields): only the
// members the merged classes use.
package unnamed;

import android.animation.ValueAnimator;

/**
 * Keeps a FrameScheduler's duration scale equal to the system animator duration scale (API 33+).
 */
public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final FrameScheduler scheduler;

    public DurationScaleListener(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onChanged(float scale) {
        this.scheduler.durationScale = scale;
    }
}
