/*
 * The constructor maps the five ids to array slots 1 to 5, keeps those views as typed fields,
 * registers this binding on root and asks for a first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/list_photo_row: one gallery photo placed on the map. c is the root view. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ListPhotoRowBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView photoImage;
    public final TextView nameText;
    public final TextView datetimeText;
    public final TextView deletedLabel;
    public final ImageView actionImage;
    public final View c;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.ivPhoto, 1);
        idToTag.put(R.id.tvPhotoName, 2);
        idToTag.put(R.id.tvPhotoDatetime, 3);
        idToTag.put(R.id.tvPhotoDeleted, 4);
        idToTag.put(R.id.ivPhotoAction, 5);
    }

    public ListPhotoRowBinding(View root) {
        super(null, root, 0);
        // Six slots: 0 is the root LinearLayout, and 1 to 5 follow idToTag, so ivPhoto lands in
        // views[1] and ivPhotoAction in views[5].
        Object[] views = DataBindingBase.mapBindings(root, 6, idToTag);
        this.photoImage = (ImageView) views[1];
        this.nameText = (TextView) views[2];
        this.datetimeText = (TextView) views[3];
        this.deletedLabel = (TextView) views[4];
        this.actionImage = (ImageView) views[5];
        this.c = root;
        // Set to -1 first and then to 1 under the lock, so hasPendingUpdates reports true until
        // updateViews resets the flag to 0.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // The root's own tag is cleared first, and the binding is then stored under
        // R.id.dataBinding, so the layout can be matched back to this object.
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
