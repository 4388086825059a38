/*
 * Extends Material's swipe-to-dismiss behavior only to expose its state. Every direction that is
 * set passes through setSwipeDirection, which copies it into the public field before forwarding
 * it. The field starts at SWIPE_DIRECTION_ANY.
 */
package unnamed;

import android.view.View;

/**
 * Material's swipe-to-dismiss behavior, keeping the swipe direction and the dismiss listener where
 * the accessibility dismiss action (ViewHolderAdapter.dismiss) reads them.
 */
public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public ViewHolderAdapter listener;

    @Override
    public void setSwipeDirection(int direction) {
        this.swipeDirection = direction;
        super.setSwipeDirection(direction);
    }
}
