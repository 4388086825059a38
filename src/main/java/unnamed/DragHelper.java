/*
 * A thin wrapper that exposes only the state test, the settle step and the abort of an androidx
 * ViewDragHelper.
 */
package unnamed;

import androidx.customview.widget.ViewDragHelper;

/**
 * The drag helper of a sheet, seen through the three calls the settle jobs make.
 */
public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** True while a drag or a settle is in progress. */
    public boolean isActive() {
        return this.helper.getViewDragState() != ViewDragHelper.STATE_IDLE;
    }

    /** Advances a settle by one step; false once it has ended. */
    public boolean continueSettling() {
        // Passing true posts the final switch to idle instead of making it inside this call.
        return this.helper.continueSettling(true);
    }

    /** Only the idle state (0) can be set from outside: it ends any drag or settle. */
    public void setDragState(int state) {
        // Any state other than idle is ignored.
        if (state == ViewDragHelper.STATE_IDLE) {
            this.helper.abort();
        }
    }
}
