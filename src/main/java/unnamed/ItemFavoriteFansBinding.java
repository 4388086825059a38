/*
 * Holds the views of one fan row, passed in already resolved by the builder. viewsWithIds maps
 * each layout id to its slot so that the builder can place each view. The dirty flags and their
 * lock are the only state.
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
 * Binding of layout/item_favorite_fans: one fan of a user. DataBinderMapperImpl builds it from the slots of
 * viewsWithIds (root 0, photo 1, text column 2, join date 3, following count 4, name 5). It has
 * no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ItemFavoriteFansBinding extends DataBindingBase {
    public static final SparseIntArray viewsWithIds;
    public final ImageView photoView;
    public final RelativeLayout rootLayout;
    public final TextView followingView;
    public final TextView joinDateView;
    public final TextView nameView;
    /**
     * Nonzero means an update is pending. Only updateViews sets it back to zero, and nothing in
     * this class raises it.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivPhoto, 1);
        viewsWithIds.put(R.id.llText, 2);
        viewsWithIds.put(R.id.tvJoinDate, 3);
        viewsWithIds.put(R.id.tvFollowing, 4);
        viewsWithIds.put(R.id.tvName, 5);
    }

    public ItemFavoriteFansBinding(View root, ImageView photoView, RelativeLayout rootLayout, TextView followingView, TextView joinDateView, TextView nameView) {
        super(null, root, 0);
        this.photoView = photoView;
        this.rootLayout = rootLayout;
        this.followingView = followingView;
        this.joinDateView = joinDateView;
        this.nameView = nameView;
    }

    @Override
    public void updateViews() {
        // Written under the instance lock, which hasPendingUpdates also takes. The 64-bit write is
        // therefore never seen half done, and a reader on another thread sees the clear.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        // Same lock as the writers, so this reads the latest flags.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
