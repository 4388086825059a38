/*
 * Data binding for the waypoint marker layout; the icon ImageView is exposed as iconView for
 * callers to fill.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/marker_waypoint: the icon drawn for a waypoint marker. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class MarkerWaypointBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView iconView;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.ivMarker, 1);
    }

    public MarkerWaypointBinding(View root) {
        super(null, root, 0);
        // Two slots: the FrameLayout root at 0, and ivMarker, tagged 1, at 1, which becomes
        // iconView.
        Object[] views = DataBindingBase.mapBindings(root, 2, idToTag);
        this.iconView = (ImageView) views[1];
        this.dirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        // Stored on the root under the binding id, so the binding can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks one pending rebind; hasPendingUpdates reports true until updateViews resets
            // the flags.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void updateViews() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
