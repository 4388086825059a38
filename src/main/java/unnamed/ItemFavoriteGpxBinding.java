/*
 * Holds the views of one followed user's track row, passed in already resolved. viewsWithIds gives
 * the builder each view's slot, and the dirty flags are the only other state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/item_favorite_gpx: a track of a followed user. DataBinderMapperImpl builds it from the slots of
 * viewsWithIds (root 0, date 1, download count 2, name 3). It has no binding expressions, so a
 * rebind only clears the dirty flags.
 */
public final class ItemFavoriteGpxBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final TextView countView;
    public final TextView dateView;
    public final TextView nameView;
    /**
     * Nonzero means an update is pending. updateViews is the only method that resets it.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvGpxDate, 1);
        viewsWithIds.put(R.id.tvCount, 2);
        viewsWithIds.put(R.id.tvGpxName, 3);
    }

    public ItemFavoriteGpxBinding(View root, LinearLayout rootLayout, TextView countView, TextView dateView, TextView nameView) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.dateView = dateView;
        this.nameView = nameView;
    }

    @Override
    public void updateViews() {
        // Locked so the long write is atomic and visible to hasPendingUpdates on another thread.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        // Reads under the same lock as updateViews, so a clear made on another thread shows here.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
