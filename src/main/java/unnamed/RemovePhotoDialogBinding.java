/*
 * Finds the dialog's four views once, in the constructor, and exposes them as final fields.
 * dirtyFlags is the only mutable state, and every read and every write after construction happen
 * under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/dialog_remove_photo: a confirmation with a title, a message, and cancel and
 * confirm buttons. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class RemovePhotoDialogBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final TextView titleView;
    public final TextView messageView;
    public final Button cancelButton;
    public final Button confirmButton;
    public long dirtyFlags;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
        // root LinearLayout, and 5 is the size of the array.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.textViewTitle, 1);
        idToTag.put(R.id.textViewMessage, 2);
        idToTag.put(R.id.btCancel, 3);
        idToTag.put(R.id.btOK, 4);
    }

    public RemovePhotoDialogBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.titleView = (TextView) views[1];
        this.messageView = (TextView) views[2];
        this.cancelButton = (Button) views[3];
        this.confirmButton = (Button) views[4];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting 1 makes hasPendingUpdates report true until updateViews resets the flags to 0.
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
