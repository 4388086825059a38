/*
 * Resolves one reason row's radio button from two slots, tags the root with this binding, then
 * marks it dirty and asks for a rebind. That rebind only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/item_remove_track_reason. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class ItemRemoveTrackReasonBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final RadioButton reasonButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.rbReason, 1);
    }

    public ItemRemoveTrackReasonBinding(View root) {
        super(null, root, 0);
        // Two slots: 0 is the root and 1 is the radio button placed by idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 2, idToTag);
        this.reasonButton = (RadioButton) views[1];
        // All bits are marked dirty during wiring, then narrowed to bit 1 under the lock before
        // the rebind request.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void updateViews() {
        // Locked so the long write is atomic and visible to hasPendingUpdates on other threads.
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
