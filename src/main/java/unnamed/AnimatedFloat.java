/*
 * Eases a float from startValue to endValue over duration milliseconds. Callers set both values,
 * set startTime from SystemClock.elapsedRealtime and clear finished, then call update each frame
 * and read currentValue.
 */
package unnamed;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class AnimatedFloat {
    public float startValue;
    public float endValue;
    public float currentValue;
    public long startTime;
    public boolean finished = true;
    public long duration = 250L;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public final void update() {
        if (finished) return;
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        // A duration of zero finishes on the first update, so the division below never divides by
        // zero.
        if (elapsed >= duration) {
            finished = true;
            currentValue = endValue;
        } else {
            float interpolated = (float) elapsed / (float) duration;
            interpolated = interpolator.getInterpolation(interpolated);
            this.currentValue = FieldFormatter.interpolate(this.endValue, this.startValue, interpolated, this.startValue);
        }

    }
}
