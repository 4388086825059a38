/*
 * Resolves the title text and colour view of one options-sheet entry from three slots. It then
 * tags the root with this binding and marks it dirty before asking for a rebind, which only clears
 * the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/item_my_tracks_function: one option of a track's options sheet. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ItemMyTracksFunctionBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final TextView titleText;
    public final View colorView;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvFunction, 1);
        idToTag.put(R.id.vFunctionColor, 2);
    }

    public ItemMyTracksFunctionBinding(View root) {
        super(null, root, 0);
        // Three slots: 0 is the root, 1 the title text and 2 the colour view, following idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 3, idToTag);
        this.titleText = (TextView) views[1];
        // The colour view is kept as a plain View, so any view type in that slot fits.
        this.colorView = (View) views[2];
        // All bits are marked dirty during wiring, then narrowed to bit 1 under the lock so the
        // rebind has pending work.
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
        // Locked so the long write is atomic and its clear is visible to hasPendingUpdates.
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
