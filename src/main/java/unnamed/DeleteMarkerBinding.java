/*
 * Maps the dialog's views once into typed fields that callers use to fill the message and wire the
 * buttons. The id views are found through idToTag and the root row is found by its tag. The
 * binding then marks itself dirty and requests a first bind, which updateViews answers by clearing
 * the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_del_marker: asks before a marker is deleted. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class DeleteMarkerBinding extends DataBindingBase {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the tagged root, and slot
     * 2 (llButton) is mapped but kept in no field.
     */
    public static final SparseIntArray idToTag;
    public final TextView message;
    public final Button cancelButton;
    public final Button deleteButton;
    /** Whether the marker's photos are deleted with it. */
    public final CheckBox checkBox;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvMessage, 1);
        idToTag.put(R.id.llButton, 2);
        idToTag.put(R.id.btnCancel, 3);
        idToTag.put(R.id.btnConfirm, 4);
        idToTag.put(R.id.cbDeletePhotos, 5);
    }

    public DeleteMarkerBinding(View root) {
        super(null, root, 0);
        // 6 is the slot count, one more than the highest slot in idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 6, idToTag);
        this.message = (TextView) views[1];
        this.cancelButton = (Button) views[3];
        this.deleteButton = (Button) views[4];
        this.checkBox = (CheckBox) views[5];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Stores the binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Stays nonzero until updateViews runs, so hasPendingUpdates reports the first bind as
            // pending.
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
