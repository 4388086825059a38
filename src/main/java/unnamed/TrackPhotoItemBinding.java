/*
 * Binding for one photo row. Unlike a binding that maps its own views, it receives the photo and
 * title views ready-made and neither tags the root nor requests a rebind. dirtyFlags starts at
 * zero, so hasPendingUpdates stays false until something sets it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/track_photo_item: the root RelativeLayout at slot 0, the photo at 1 and its
 * title at 2. DataBinderMapperImpl maps the views and builds it from them.
 */
public final class TrackPhotoItemBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds;
    public final ImageView photo;
    public final TextView title;
    public long dirtyFlags;

    static {
        // Gives the slot each id fills in the mapped view array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.photo, 1);
        viewsWithIds.put(R.id.title, 2);
    }

    public TrackPhotoItemBinding(View root, ImageView photo, TextView title) {
        super(null, root, 0);
        this.photo = photo;
        this.title = title;
    }

    @Override
    public void updateViews() {
        synchronized (this) {
            // Cleared under the instance lock so hasPendingUpdates on another thread sees the new
            // value.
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
