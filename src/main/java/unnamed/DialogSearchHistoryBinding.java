/*
 * Binds the search history dialog, keeping its RecyclerView and close button. The constructor maps
 * three slots, registers the binding on the root and requests a rebind. Under the object's lock,
 * updateViews clears the dirty flags and hasPendingUpdates reports whether any remain.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_search_history. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class DialogSearchHistoryBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final RecyclerView recyclerView;
    public final Button closeButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        // Tag 1 must match the RecyclerView cast on slot 1 in the constructor.
        idToTag.put(R.id.recycler_view, 1);
        idToTag.put(R.id.btnClose, 2);
    }

    public DialogSearchHistoryBinding(View root) {
        super(null, root, 0);
        // Three slots: the root plus the two mapped ids.
        Object[] views = DataBindingBase.mapBindings(root, 3, idToTag);
        this.recyclerView = (RecyclerView) views[1];
        this.closeButton = (Button) views[2];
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
            return this.dirtyFlags != 0L;
        }
    }
}
