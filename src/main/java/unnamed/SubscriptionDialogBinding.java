/*
 * Finds the close icon and the product list once in the constructor, keeps them in final fields
 * and tracks pending updates with one dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_subscription: the subscriptions on offer. */
public final class SubscriptionDialogBinding extends DataBindingBase {
    /**
     * Built once per class load: the close icon takes slot 1 and the product list slot 2.
     */
    public static final SparseIntArray idToTag;
    public final ImageView closeButton;
    public final RecyclerView productList;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.ivSubscriptionClose, 1);
        idToTag.put(R.id.rvProducts, 2);
    }

    public SubscriptionDialogBinding(View root) {
        super(null, root, 0);
        // 3 slots: 0 for the view whose tag is cleared below, 1 and 2 from idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 3, idToTag);
        this.closeButton = (ImageView) views[1];
        this.productList = (RecyclerView) views[2];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the lock that updateViews and hasPendingUpdates use; nonzero until
            // updateViews runs.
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
