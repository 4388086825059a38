/*
 * Builds typed fields for the file-name text, the check box and the two buttons from one
 * mapBindings pass. After mapping, the constructor clears the root's tag and attaches the binding
 * to the root under R.id.dataBinding. It then requests a first rebind with flag 1 set.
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
 * Binding of layout/dialog_del_photo: asks before a photo is taken off the map, naming its file; the check box also deletes the file. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class DialogDelPhotoBinding extends DataBindingBase {
    /**
     * The button row takes slot 3 but is not stored; the buttons sit in slots 4 and 5.
     */
    public static final SparseIntArray idToTag;
    public final TextView fileNameText;
    public final CheckBox checkBox;
    public final Button cancelButton;
    public final Button deleteButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvFileName, 1);
        idToTag.put(R.id.cbDeleteFile, 2);
        idToTag.put(R.id.llButton, 3);
        idToTag.put(R.id.btnCancel, 4);
        idToTag.put(R.id.btnConfirm, 5);
    }

    public DialogDelPhotoBinding(View root) {
        super(null, root, 0);
        // Six slots: 0 for the tagged root and 1 to 5 from idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 6, idToTag);
        this.fileNameText = (TextView) views[1];
        this.checkBox = (CheckBox) views[2];
        this.cancelButton = (Button) views[4];
        this.deleteButton = (Button) views[5];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 stays set until updateViews zeroes it, so the first bind reports as pending.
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
        // Read under the same lock that writes take, so a reset made on one thread is seen by a
        // check on another.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
