/*
 * Resolves the root, price and description of one subscription row from three slots. It tags the
 * root with this binding and marks it dirty, then asks for a rebind, which only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/item_subscription. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class ItemSubscriptionBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final LinearLayout itemLayout;
    public final TextView price;
    public final TextView description;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvPrice, 1);
        idToTag.put(R.id.tvDescription, 2);
    }

    public ItemSubscriptionBinding(View root) {
        super(null, root, 0);
        // Three slots: 0 is the root, which also becomes itemLayout, then 1 the price and 2 the
        // description, as placed by idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 3, idToTag);
        this.itemLayout = (LinearLayout) views[0];
        this.price = (TextView) views[1];
        this.description = (TextView) views[2];
        // All bits are marked dirty while the fields are set, then narrowed to bit 1 under the
        // lock before the rebind.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requested only once the tag and dirty flag are in place.
        requestRebind();
    }

    @Override
    public void updateViews() {
        // Locked so the long write is atomic and its clear is seen by other threads.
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
