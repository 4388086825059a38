/*
 * Plain holder of the views, flag and scratch rects used to keep an anchor view below the status
 * bar; the constructor fills the fixed parts and leaves the guard view and rects null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * A screen whose anchor view is kept below the status bar: the root it lives in, the anchor, the
 * guard view drawn behind the status bar (made on first need), scratch rects, and whether the top
 * inset is used up here.
 */
public final class InsetsHost {
    public final Context context;
    public final ViewGroup rootGroup;
    public final View anchorView;
    public final boolean consumeTopInset;
    public View statusGuard;
    public Rect anchorRect;
    public Rect tempRect;

    public InsetsHost(Context context, ViewGroup rootGroup, View anchorView, boolean consumeTopInset) {
        this.context = context;
        this.rootGroup = rootGroup;
        this.anchorView = anchorView;
        this.consumeTopInset = consumeTopInset;
    }
}
