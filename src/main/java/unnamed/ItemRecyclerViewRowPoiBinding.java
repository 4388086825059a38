/*
 * Resolves the name, category and elevation texts of one point-of-interest row from four slots. It
 * tags the root with this binding and marks it dirty, then asks for a rebind. With no expressions,
 * that rebind only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/item_recycler_view_row_poi: one point of interest found by a search. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ItemRecyclerViewRowPoiBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final TextView nameText;
    public final TextView categoryText;
    public final TextView elevationText;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvPoiName, 1);
        idToTag.put(R.id.tvPoiCategory, 2);
        idToTag.put(R.id.tvPoiElevation, 3);
    }

    public ItemRecyclerViewRowPoiBinding(View root) {
        super(null, root, 0);
        // Four slots: 0 is the root, and 1 to 3 are the name, category and elevation texts placed
        // by idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 4, idToTag);
        this.nameText = (TextView) views[1];
        this.categoryText = (TextView) views[2];
        this.elevationText = (TextView) views[3];
        // All bits are marked dirty while the fields are set, then narrowed to bit 1 under the
        // lock.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested only after the tag and the dirty flag are set.
        requestRebind();
    }

    @Override
    public void updateViews() {
        // Locked so the 64-bit write is atomic and a reader on another thread sees the clear.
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
