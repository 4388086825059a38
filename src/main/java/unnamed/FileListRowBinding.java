/*
 * View binding for a file list row. It maps the icon, name and info views from the inflated root
 * into fields by id, then keeps a dirty flag guarded by the object's lock. With no expressions to
 * evaluate, updateViews only zeroes the flag, and hasPendingUpdates reports whether the flag is
 * nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/file_list_row: one file of the listed type. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class FileListRowBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView fileIcon;
    public final TextView nameText;
    public final TextView infoText;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.ivFile, 1);
        idToTag.put(R.id.tvFileName, 2);
        idToTag.put(R.id.tvFileInfo, 3);
    }

    public FileListRowBinding(View root) {
        super(null, root, 0);
        // Slot 0 is the root, and idToTag sends the three ids to slots 1 to 3, which gives four
        // slots in all.
        Object[] views = DataBindingBase.mapBindings(root, 4, idToTag);
        this.fileIcon = (ImageView) views[1];
        this.nameText = (TextView) views[2];
        this.infoText = (TextView) views[3];
        // -1 marks every bit while the fields are being filled. It is replaced by 1 just below.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero flag set under the lock before requestRebind keeps hasPendingUpdates true
            // until updateViews clears it.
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
