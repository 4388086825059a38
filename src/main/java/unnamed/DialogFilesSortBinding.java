/*
 * Maps the sort dialog's radio group and two buttons into fields. The three radio buttons and the
 * button row get slots but no fields, so callers reach them through sortGroup or the root. The
 * constructor clears the root's tag, attaches itself to the root and forces one bind that only
 * zeroes the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_files_sort. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class DialogFilesSortBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    /** One button per order; the index of the checked one is the order kept in file_sort_item. */
    public final RadioGroup sortGroup;
    public final Button cancelButton;
    public final Button confirmButton;
    public long dirtyFlags;

    static {
        // Slots 1 to 7; only slots 1, 6 and 7 are kept in fields.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.rgSortBy, 1);
        idToTag.put(R.id.rbSortDate, 2);
        idToTag.put(R.id.rbSortName, 3);
        idToTag.put(R.id.rbSortDownloads, 4);
        idToTag.put(R.id.llButton, 5);
        idToTag.put(R.id.btnCancel, 6);
        idToTag.put(R.id.btnConfirm, 7);
    }

    public DialogFilesSortBinding(View root) {
        super(null, root, 0);
        // 8 slots: the root plus slots 1 to 7.
        Object[] views = DataBindingBase.mapBindings(root, 8, idToTag);
        this.sortGroup = (RadioGroup) views[1];
        this.cancelButton = (Button) views[6];
        this.confirmButton = (Button) views[7];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Stays 1 until updateViews zeroes it, so the first bind shows as pending.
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
