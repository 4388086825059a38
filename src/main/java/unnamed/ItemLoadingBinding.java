/*
 * Resolves the loading row's root and progress bar from two slots, tags the root with this
 * binding, then marks the binding dirty and asks for a rebind. That rebind only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/item_loading. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class ItemLoadingBinding extends DataBindingBase {
    public static final int LAYOUT_INDEX = 72;
    public static final SparseIntArray idToTag;
    public final ProgressBar progressBar;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.progressBar, 1);
    }

    public ItemLoadingBinding(View root) {
        super(null, root, 0);
        // Slot 0 is the root and slot 1 is the progress bar, placed there by idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 2, idToTag);
        this.progressBar = (ProgressBar) views[1];
        // All bits are marked dirty while the views are wired, then narrowed to bit 1 under the
        // lock before the rebind is requested.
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
        // Locked so the long write is atomic and visible to readers on other threads.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        // Uses the same lock as the clear in updateViews.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
