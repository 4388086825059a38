/*
 * Queues at most one animation-frame step at a time for a bottom or a side sheet. The constructor
 * picks the step runnable once from bottom, each request records its target state before posting,
 * and settleTo only records the final side sheet state.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Drives a sheet's settle animation one frame at a time (the settle runnables are
 * DispatchRunnable3 kind 2 for bottom sheets and BackgroundTask kind 26 for side sheets). While a
 * step is posted, isPosted (bottom) or pending (side) stays set so that no second one is queued.
 */
public final class SheetSettler {
    public final View view;
    /** The sheet's behavior, for bottom sheets a BottomSheetBehavior. */
    public final Object behavior;
    public final DragHelper dragHelper;
    public boolean isPosted;
    public boolean pending;
    public int targetState;
    public int target;
    /** The side sheet's state; 2 is settling. */
    public int state;
    private final Runnable step;

    public SheetSettler(View view, Object behavior, DragHelper dragHelper, boolean bottom) {
        this.view = view;
        this.behavior = behavior;
        this.dragHelper = dragHelper;
        // Chosen once, so every post from either method queues this same runnable.
        this.step = bottom ? new DispatchRunnable3(2, this) : new BackgroundTask(26, this);
    }

    /** Posts the next bottom sheet settle step toward the given state. */
    public void continueSettlingToState(int state) {
        // Updated even while a step is posted: calling with 3 and then with 4 before the frame
        // posts once and leaves targetState at 4.
        this.targetState = state;
        if (!this.isPosted) {
            ViewCompat.postOnAnimation(this.view, this.step);
            this.isPosted = true;
        }
    }

    /** Posts the next side sheet settle step toward the given state. */
    public void dispatch(int state) {
        // Same rule for side sheets: a repeat call only replaces target.
        this.target = state;
        if (!this.pending) {
            ViewCompat.postOnAnimation(this.view, this.step);
            this.pending = true;
        }
    }

    /** Ends a side sheet settle in the given state. */
    public void settleTo(int state) {
        this.state = state;
    }
}
