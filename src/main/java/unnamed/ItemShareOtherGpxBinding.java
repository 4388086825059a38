/*
 * Holds the views of one row for a track shared by another user, passed in already resolved: the
 * uploader's photo and name, plus the track's name, date and download count. viewsWithIds gives
 * the builder each view's slot, and the dirty flags are the only other state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvivel.tracks.R;

/**
 * Binding of layout/item_share_other_gpx: a track shared by another user, with its uploader.
 * DataBinderMapperImpl builds it from the slots of viewsWithIds (root 0, uploader photo 1, text
 * column 2, download count 3, date 4, name 5, uploader 6). It has no binding expressions, so a
 * rebind only clears the dirty flags.
 */
public final class ItemShareOtherGpxBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds;
    public final ImageView photoView;
    public final LinearLayout textLayout;
    public final RelativeLayout rootLayout;
    public final TextView countView;
    public final TextView dateView;
    public final TextView nameView;
    public final TextView uploaderView;
    /**
     * Nonzero means an update is pending. Only updateViews clears it.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivPhoto, 1);
        viewsWithIds.put(R.id.llText, 2);
        viewsWithIds.put(R.id.tvCount, 3);
        viewsWithIds.put(R.id.tvGpxDate, 4);
        viewsWithIds.put(R.id.tvGpxName, 5);
        viewsWithIds.put(R.id.tvUploader, 6);
    }

    /**
     * Callers pass the date view before the count view, the reverse of their slot order (count is
     * slot 3, date is slot 4). Swapping them at the call site would put the date text in the count
     * field.
     */
    public ItemShareOtherGpxBinding(View root, ImageView photoView, LinearLayout textLayout, RelativeLayout rootLayout, TextView dateView, TextView countView, TextView nameView, TextView uploaderView) {
        super(null, root, 0);
        this.photoView = photoView;
        this.textLayout = textLayout;
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.uploaderView = uploaderView;
    }

    @Override
    public void updateViews() {
        // Locked so the 64-bit write is atomic and visible to hasPendingUpdates.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        // Uses the same lock as the clear in updateViews.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
