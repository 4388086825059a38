/*
 * Finds the views of the track-file screen once, at construction, and keeps them as fields. A
 * static table maps each view id to its slot in the array that mapBindings fills. The constructor
 * then marks the binding dirty and requests a rebind, which updateViews answers by clearing the
 * flags.
 */
package bindings;

import android.util.SparseIntArray;
import unnamed.DataBindingBase;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dorvivel.tracks.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding of layout/activity_track_file: the folders, then the files, of one file type, with a search field and the banner. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class ActivityTrackFileBinding extends DataBindingBase {
    /**
     * Maps a view id to the slot in the mapped array where that view is stored.
     */
    public static final SparseIntArray idToTag;
    public final Toolbar toolbar;
    public final LinearLayout searchLayout;
    public final EditText searchEditText;
    public final ImageView clearSearchButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView folderList;
    public final RecyclerView fileList;
    public final AdView adView;
    public final ImageView adPlaceholder;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.searchLayout, 2);
        idToTag.put(R.id.searchEditText, 3);
        idToTag.put(R.id.clearSearchButton, 4);
        idToTag.put(R.id.swipeRefresh, 5);
        idToTag.put(R.id.folderList, 6);
        idToTag.put(R.id.fileList, 7);
        idToTag.put(R.id.adView, 8);
        idToTag.put(R.id.adPlaceholder, 9);
    }

    public ActivityTrackFileBinding(View root) {
        super(null, root, 0);
        // There are ten slots: slot 0 is read as the LinearLayout whose tag is cleared, and slots
        // 1 to 9 hold the views listed in idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 10, idToTag);
        this.toolbar = (Toolbar) views[1];
        this.searchLayout = (LinearLayout) views[2];
        this.searchEditText = (EditText) views[3];
        this.clearSearchButton = (ImageView) views[4];
        this.swipeRefresh = (SwipeRefreshLayout) views[5];
        this.folderList = (RecyclerView) views[6];
        this.fileList = (RecyclerView) views[7];
        this.adView = (AdView) views[8];
        this.adPlaceholder = (ImageView) views[9];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set under the same lock that updateViews and hasPendingUpdates take, so a check on
            // another thread sees either the pending state or the cleared one.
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
