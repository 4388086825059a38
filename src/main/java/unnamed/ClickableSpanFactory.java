/*
 * A click handler attached to the linked digits of a TWD grid coordinate. Its handler runs no code
 * for any kind, so clicks leave all state unchanged.
 */
package unnamed;

import android.view.View;

/**
 * The click action of the linked digits of a TWD grid coordinate: kind 0 the easting's, kind 1
 * the northing's. The digits are set off as links to be read at a glance; a click changes
 * nothing.
 */
public final class ClickableSpanFactory implements View.OnClickListener {
    public final int kind;

    public ClickableSpanFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
