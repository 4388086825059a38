/*
 * Looks up the views of the POI search page once, by id, and keeps them in final fields.
 * Construction maps ids to slots through idToTag, fills the fields, marks the binding dirty and
 * asks for a rebind; after updateViews clears the flag, hasPendingUpdates reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.view.multilevelview.MultiLevelRecyclerView;

/**
 * Binding of layout/pager_poi_search: the query, the clear and search buttons and the category tree. suggestionList is the same view as poiList. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class SearchPageBinding extends DataBindingBase {
    /**
     * Maps a view id to its slot in the array that mapBindings returns; slot 0 is the root layout,
     * which has no entry here.
     */
    public static final SparseIntArray idToTag;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ImageView searchButton;
    public final TextView messageText;
    public final MultiLevelRecyclerView poiList;
    public final MultiLevelRecyclerView suggestionList;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.etSearch, 1);
        idToTag.put(R.id.ivClear, 2);
        idToTag.put(R.id.ivSearch, 3);
        idToTag.put(R.id.tvMessage, 4);
        idToTag.put(R.id.rvCategory, 5);
    }

    public SearchPageBinding(View root) {
        super(null, root, 0);
        // Six slots: the root at 0 and the five mapped views at 1 to 5.
        Object[] views = DataBindingBase.mapBindings(root, 6, idToTag);
        this.searchInput = (EditText) views[1];
        this.clearButton = (ImageView) views[2];
        this.searchButton = (ImageView) views[3];
        this.messageText = (TextView) views[4];
        this.poiList = (MultiLevelRecyclerView) views[5];
        this.suggestionList = this.poiList;
        // Starts at -1 and is then set to 1 under the lock, so hasPendingUpdates is true from
        // construction until updateViews runs.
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
        // Locked like every other dirtyFlags access, so a check on another thread sees either the
        // old value or the cleared one.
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
