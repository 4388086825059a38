/*
 * Binds the remove-track dialog, exposing the reason list, the switch and the two buttons. The
 * constructor builds six slots, keeps four of them, registers itself on the root and schedules a
 * rebind that only zeroes the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_remove_track. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class DialogRemoveTrackBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final RecyclerView reasonList;
    public final SwitchCompat fixedToggle;
    public final Button cancelButton;
    public final Button confirmButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.rvReason, 1);
        idToTag.put(R.id.swFixed, 2);
        // llButton takes slot 3 so that the buttons land in slots 4 and 5. The container itself is
        // not kept in a field.
        idToTag.put(R.id.llButton, 3);
        idToTag.put(R.id.btnCancel, 4);
        idToTag.put(R.id.btnConfirm, 5);
    }

    public DialogRemoveTrackBinding(View root) {
        super(null, root, 0);
        // Six slots: the root at 0 plus tags 1 to 5.
        Object[] views = DataBindingBase.mapBindings(root, 6, idToTag);
        this.reasonList = (RecyclerView) views[1];
        // Cast to SwitchCompat, so swFixed must be that widget or a subclass in the layout.
        this.fixedToggle = (SwitchCompat) views[2];
        this.cancelButton = (Button) views[4];
        this.confirmButton = (Button) views[5];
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
