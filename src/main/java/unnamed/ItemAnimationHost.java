/*
 * Keeps item views visible and attached while they animate. Callers unhide or reattach the views,
 * then call postAnimationRunner. However often it is called before the next animation frame, that
 * frame runs itemAnimator.runPending only once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A list view that animates its items after layout: animations are queued on itemAnimator and
 * started on the next animation frame.
 */
public final class ItemAnimationHost {
    public final ViewGroup list;
    public final AnimatorHolder itemAnimator;
    /**
     * True from the moment a runner is posted until that runner starts. It stops a second post
     * within the same frame.
     */
    private boolean posted;

    public ItemAnimationHost(ViewGroup list, AnimatorHolder itemAnimator) {
        this.list = list;
        this.itemAnimator = itemAnimator;
    }

    /** Makes a hidden item view visible again before it animates. */
    public void unhideView(ViewHolderBase holder) {
        holder.itemView.setVisibility(View.VISIBLE);
    }

    /** Keeps an item view attached while it animates. */
    public void addAnimatingView(ViewHolderBase holder) {
        // A view that already has a parent is left where it is, because ViewGroup.addView throws
        // for a child that is already attached.
        if (holder.itemView.getParent() == null) {
            this.list.addView(holder.itemView);
        }
    }

    /** Starts the queued animations on the next frame, once. */
    public void postAnimationRunner() {
        if (!this.posted) {
            this.posted = true;
            this.list.postOnAnimation(() -> {
                // Cleared before runPending, so animations queued while they run can post a new
                // frame.
                this.posted = false;
                this.itemAnimator.runPending();
            });
        }
    }
}
