/*
 * Finds the fans screen's views through idToTag: the search field, the clear icon, the search icon
 * (held as actionButton), the list and the ad view. Construction sets bit 1 and requests a rebind.
 * updateViews clears the bits, and hasPendingUpdates reports whether any remain.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvivel.tracks.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding of layout/activity_fans. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class ActivityFansBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final EditText searchInput;
    public final ImageView ivClearSearch;
    public final ImageView actionButton;
    public final RecyclerView recyclerView;
    public final AdView adView;
    public long dirtyFlags;

    static {
        // Slots 1 to 7. The toolbar (1) and the search bar (2) are mapped but not kept in fields.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.searchBar, 2);
        idToTag.put(R.id.search, 3);
        idToTag.put(R.id.ivClearSearch, 4);
        idToTag.put(R.id.ivSearch, 5);
        idToTag.put(R.id.recycler_view, 6);
        idToTag.put(R.id.adView, 7);
    }

    public ActivityFansBinding(View root) {
        super(null, root, 0);
        // Eight slots. Slot 0 is read too and cast to LinearLayout, so it must hold one.
        Object[] views = DataBindingBase.mapBindings(root, 8, idToTag);
        this.searchInput = (EditText) views[3];
        this.ivClearSearch = (ImageView) views[4];
        this.actionButton = (ImageView) views[5];
        this.recyclerView = (RecyclerView) views[6];
        this.adView = (AdView) views[7];
        // Every bit is set during construction, and 1 just before the rebind request.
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
