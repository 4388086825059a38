/*
 * Finds the subscription screen's single list view at construction and keeps it as a field. The
 * constructor marks the binding dirty and requests a rebind, and updateViews answers by clearing
 * the flag.
 */
package bindings;

import unnamed.DataBindingBase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/activity_subscription: the list of subscription offers. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class SubscriptionBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final RecyclerView recyclerView;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.recycler_view, 1);
    }

    public SubscriptionBinding(View root) {
        super(null, root, 0);
        // There are two slots: slot 0 is read as the LinearLayout whose tag is cleared, and slot 1
        // holds the view registered under recycler_view in idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 2, idToTag);
        this.recyclerView = (RecyclerView) views[1];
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
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        synchronized (this) {
            // True from construction until the first updateViews.
            return this.dirtyFlags != 0L;
        }
    }
}
