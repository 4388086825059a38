/*
 * Binds the pager_favorite_list layout. The constructor maps the root's tagged views into an array
 * of seven and keeps the search field, two image views, the swipe container and the list. It then
 * tags the root with this binding and requests a first rebind; since there are no expressions,
 * updateViews only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/pager_favorite_list. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class PagerFavoriteListBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ImageView optionButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        // Slot 1, the search bar, is mapped but not kept in a field; slot 0 is the root.
        idToTag.put(R.id.searchBar, 1);
        idToTag.put(R.id.search, 2);
        idToTag.put(R.id.ivClearMyFavoriteSearch, 3);
        idToTag.put(R.id.ivSearchHistory, 4);
        idToTag.put(R.id.swipe_container, 5);
        idToTag.put(R.id.recycler_view, 6);
    }

    public PagerFavoriteListBinding(View root) {
        super(null, root, 0);
        // Seven slots: the root plus the six mapped ids.
        Object[] views = DataBindingBase.mapBindings(root, 7, idToTag);
        this.searchInput = (EditText) views[2];
        this.clearButton = (ImageView) views[3];
        this.optionButton = (ImageView) views[4];
        this.swipeRefresh = (SwipeRefreshLayout) views[5];
        this.recyclerView = (RecyclerView) views[6];
        // dirtyFlags goes from -1 to 1 before the rebind; updateViews later sets it to 0, and from
        // then on hasPendingUpdates returns false.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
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
