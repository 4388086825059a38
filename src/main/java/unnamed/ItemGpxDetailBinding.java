/*
 * Resolves the root of a track detail row, tags the root with this binding, then marks the binding
 * dirty and asks for a rebind. Because there are no expressions, that rebind only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/item_gpx_detail. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class ItemGpxDetailBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
    }

    public ItemGpxDetailBinding(View root) {
        super(null, root, 0);
        // A one-slot array; idToTag is empty, so only slot 0, the root, is filled.
        Object[] views = DataBindingBase.mapBindings(root, 1, idToTag);
        // All bits are marked dirty while the views are wired. The flag is then narrowed to bit 1
        // under the lock before the rebind request.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // The dataBinding tag ties this binding to its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested last, after the tag and the dirty flag are in place.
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
