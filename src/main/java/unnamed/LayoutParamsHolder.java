/*
 * Extends FrameLayout params with one slot, so the parent layout keeps a child's behavior together
 * with the child.
 */
package unnamed;

import android.widget.FrameLayout;

/**
 * Layout params of an InsetsLayout child: the behavior attached to it, or null.
 */
public class LayoutParamsHolder extends FrameLayout.LayoutParams {
    public Object behavior;

    public LayoutParamsHolder(int width, int height) {
        super(width, height);
    }
}
