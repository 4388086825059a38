/*
 * Binds the photo-on-map dialog's close icon and two buttons to fields and registers itself on the
 * root. The constructor finds the views by slot, marks the binding dirty and requests a rebind.
 * updateViews only clears the dirty state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;

import com.dorvivel.tracks.R;

/** Binding of layout/dialog_photo_map: showing the device's photos on the map. */
public final class PhotoMapDialogBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView closeButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.ivPhotoMapClose, 1);
        idToTag.put(R.id.btPhotoMapShow, 2);
        // Slots 1 to 3 must match the indexes cast in the constructor. Together with slot 0 they
        // give the count 4.
        idToTag.put(R.id.btPhotoMapHide, 3);
    }

    public PhotoMapDialogBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 4, idToTag);
        this.closeButton = (ImageView) views[1];
        this.primaryButton = (MaterialButton) views[2];
        this.secondaryButton = (MaterialButton) views[3];
        // Set to all bits during setup and then to 1 under the lock, so a pending rebind shows
        // until updateViews clears it.
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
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
