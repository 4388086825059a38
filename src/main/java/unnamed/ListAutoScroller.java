/*
 * Holds the state that the scroll frame job reads: the list to scroll, the ramp that gives the
 * speed, and three flags for starting, resetting and cancelling.
 */
package unnamed;

import android.widget.ListView;

/**
 * Scrolls a popup list while a drag holds near its edge. DispatchRunnable3 kind 1 is the frame
 * job: it scrolls by the ramped speed while animating is set and shouldAnimate() agrees.
 */
public final class ListAutoScroller {
    public final PopupListView targetView;
    public final ListView listView;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(PopupListView targetView) {
        this.targetView = targetView;
        this.listView = targetView;
    }

    /** True while the list can still scroll in the ramp's direction. */
    public boolean shouldAnimate() {
        // A zero velocity gives direction -1, but the zero test below then returns false, so the
        // direction never matters for zero.
        int direction = this.scroller.targetVelocity > 0 ? 1 : -1;
        return this.scroller.targetVelocity != 0 && this.listView.canScrollList(direction);
    }
}
