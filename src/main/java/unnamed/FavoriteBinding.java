/*
 * View binding for the followed-user page, built once from an inflated root. The static table maps
 * view ids to slots in the array that mapBindings fills, and the constructor takes the typed views
 * from those slots. Slot 0 is the root LinearLayout, which has no id entry. The dirty flags start
 * set so that the first rebind runs, and updateViews simply clears them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvivel.tracks.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding of layout/activity_favorite: one followed user's page and track list. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class FavoriteBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final ImageView photoView;
    public final TextView titleView;
    public final Button addButton;
    public final EditText searchInput;
    public final ImageView clearSearchButton;
    public final ImageView searchButton;
    public final ImageView filterButton;
    public final RecyclerView recyclerView;
    public final AdView adView;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.llUser, 2);
        idToTag.put(R.id.ivPhoto, 3);
        idToTag.put(R.id.tvTitle, 4);
        idToTag.put(R.id.btnAdd, 5);
        idToTag.put(R.id.searchBar, 6);
        idToTag.put(R.id.search, 7);
        idToTag.put(R.id.ivClearSearch, 8);
        idToTag.put(R.id.ivSearch, 9);
        idToTag.put(R.id.ivFilter, 10);
        idToTag.put(R.id.recycler_view, 11);
        idToTag.put(R.id.adView, 12);
    }

    public FavoriteBinding(View root) {
        super(null, root, 0);
        // 13 is the slot count: the root plus the twelve ids. Slots 1, 2 and 6 are filled but not
        // kept as fields.
        Object[] views = DataBindingBase.mapBindings(root, 13, idToTag);
        this.photoView = (ImageView) views[3];
        this.titleView = (TextView) views[4];
        this.addButton = (Button) views[5];
        this.searchInput = (EditText) views[7];
        this.clearSearchButton = (ImageView) views[8];
        this.searchButton = (ImageView) views[9];
        this.filterButton = (ImageView) views[10];
        this.recyclerView = (RecyclerView) views[11];
        this.adView = (AdView) views[12];
        // -1 marks every bit dirty while the fields are assigned; it is narrowed to 1 below.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Every access to dirtyFlags holds this object's lock.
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
