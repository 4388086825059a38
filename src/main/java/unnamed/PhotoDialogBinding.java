/*
 * Binds the photo place dialog's list, position text and action control to fields. The constructor
 * finds them through the id-to-slot table, marks itself dirty and requests a rebind. updateViews
 * only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_photo: the photos of a photo place, its position, and an action. */
public final class PhotoDialogBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final RecyclerView photoList;
    public final TextView positionText;
    public final View actionButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.rvPhoto, 1);
        idToTag.put(R.id.tvPosition, 2);
        // The action control is read as a plain View, so any view type in the layout under
        // btAction will fit.
        idToTag.put(R.id.btAction, 3);
    }

    public PhotoDialogBinding(View root) {
        super(null, root, 0);
        // The count 4 covers slot 0 and the three mapped ids. It must grow along with idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 4, idToTag);
        this.photoList = (RecyclerView) views[1];
        this.positionText = (TextView) views[2];
        this.actionButton = (View) views[3];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Locked like the two methods below, so the pending flag reads consistently across
        // threads. It stays at 1 until updateViews runs.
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
