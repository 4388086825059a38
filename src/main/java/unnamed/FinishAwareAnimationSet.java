/*
 * An AnimationSet wrapper that delays the end of a view transition until its animation has truly
 * stopped being drawn. Every getTransformation call sets keepRunning. Once the wrapped animation
 * reports it is over, ended is set and run is posted for the next animation frame. run re-posts
 * itself while frames keep arriving, then calls endViewTransition on the target and sets done,
 * after which getTransformation returns false.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import androidx.core.view.ViewCompat;

public final class FinishAwareAnimationSet extends AnimationSet implements Runnable {
    public boolean keepRunning = true;
    public boolean ended;
    public boolean done;
    public final ViewGroup parent;
    public final View target;

    public FinishAwareAnimationSet(Animation animation, ViewGroup parent, View target) {
        // false lets each child animation keep its own interpolator instead of sharing the set's.
        super(false);
        this.parent = parent;
        this.target = target;

        this.addAnimation(animation);
        // Posting at construction starts the run loop even if the parent never draws this
        // animation, so the transition still ends after two passes.
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation t) {
        keepRunning = true;
        if (ended) {
            // After the animation ends, this returns true until run has ended the transition, so
            // the view stays drawn with its last transformation.
            return !done;
        } else {
            if (!super.getTransformation(currentTime, t)) {
                ended = true;
                ViewCompat.postOnAnimation(parent, this);
            }
            return true;
        }
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        keepRunning = true;
        if (ended) {
            return !done;
        } else {
            if (!super.getTransformation(currentTime, outTransformation, scale)) {
                ended = true;
                ViewCompat.postOnAnimation(parent, this);
            }
            return true;
        }
    }

    // Re-posts itself while the animation is still running, then ends the view transition
    @Override
    public final void run() {
        boolean ended = this.ended;
        ViewGroup parent = this.parent;
        // keepRunning is cleared on each pass, so one pass with no getTransformation call in
        // between shows that drawing has stopped.
        if (!ended && keepRunning) {
            keepRunning = false;
            parent.post(this);
        }
        else {
            parent.endViewTransition(this.target);
            this.done = true;
        }
    }
}
