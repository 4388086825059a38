/*
 * Mutable state holder. The animator runs from 0 to 1, and animationState starts at 0, hidden.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * The fast-scroll thumb of a list; animationState is 0 hidden, 1 showing, 2 shown, 3 hiding.
 * DispatchRunnable3 kind 11 fades it out after a pause.
 */
public final class FastScrollIndicator {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
}
