/*
 * Animation listener with two modes fixed by the constructor. Mode 0 shows one AnimatedView's view
 * on start and gives it the stored visibility on end unless the animation was cancelled. Mode 1
 * counts ends across an AnimationGroup and reports start and end once each to the group's
 * callback.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationListener extends AnimatorAdapter {

    public final int mode;
    public final Object target;
    /**
     * In mode 1 this holds the number of animators that have ended, not a visibility.
     */
    public int visibility;
    /**
     * Mode 0 sets it on cancel so the end visibility is skipped; mode 1 uses it to mark that the
     * group's start was already reported.
     */
    public boolean ended;

    public ViewAnimationListener(AnimatedView animatedView,
                                 final int visibility) {
        super();
        mode = 0;
        this.target = animatedView;
        this.visibility = visibility;
        ended = false;
    }

    public ViewAnimationListener(AnimationGroup group) {
        super();
        mode = 1;
        this.target = group;
        ended = false;
        visibility = 0;
    }

    @Override
    public final void onAnimationEnd(View view) {
        switch (mode) {
            case 0:
                if (!ended) {
                    ((AnimatedView) target).view.setVisibility(visibility);
                }
                break;
            default:
                AnimationGroup group = (AnimationGroup) target;
                // With three animators, the first two ends are only counted; the third calls the
                // callback with null, resets the count and the flag, and marks the group as not
                // running.
                if (++visibility == group.animators.size()) {
                    final AnimationCallback callback = group.callback;
                    if (callback != null) {
                        callback.onAnimationEnd(null);
                    }

                    visibility = 0;
                    ended = false;
                    group.running = false;
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart() {
        switch (mode) {
            case 0:
                ((AnimatedView) target).view.setVisibility(View.VISIBLE);
                break;
            default:
                if (!ended) {
                    ended = true;
                    final AnimationCallback callback = ((AnimationGroup) target).callback;
                    if (callback != null) {
                        callback.onAnimationStart();
                    }
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel(View view) {
        switch (mode) {
            case 0:
                ended = true;
                break;
            default:
                break;
        }
    }
}
