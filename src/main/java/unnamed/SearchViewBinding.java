/*
 * Data binding for a search screen layout: finds the layout's views once through the id map, keeps
 * the ones other code uses, and tracks pending work in dirtyFlags. No variables are bound, so
 * executing bindings only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvivel.tracks.R;

public final class SearchViewBinding extends DataBindingBase {
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 has no entry here and is
     * read as the LinearLayout at os[0].
     */
    public static final SparseIntArray viewIdMap;
    public final ImageView clearOthersButton;
    public final ImageView searchHistoryButton;
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final SwipeRefreshLayout swipeContainer;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.search, 1);
        sparseIntArray.put(R.id.ivSearchHistory, 2);
        sparseIntArray.put(R.id.ivClearOthersSearch, 3);
        sparseIntArray.put(R.id.swipe_container, 4);
        sparseIntArray.put(R.id.recycler_view, 5);
        sparseIntArray.put(R.id.processLayout, 6);
        sparseIntArray.put(R.id.txtPercentage, 7);
        sparseIntArray.put(R.id.progressBar, 8);
    }
    public SearchViewBinding(View view) {
        // Nine slots: slot 0 plus the eight ids mapped above.
        this(view, DataBindingBase.mapBindings(view, 9, viewIdMap));
    }

    private SearchViewBinding(View view, Object[] os) {
        super((Object) null, view, 0);
        ImageView imageView = (ImageView) os[3];
        this.clearOthersButton = imageView;
        ImageView imageView2 = (ImageView) os[2];
        this.searchHistoryButton = imageView2;
        LinearLayout linearLayout = (LinearLayout) os[6];
        ProgressBar progressBar = (ProgressBar) os[8];
        RecyclerView recyclerView2 = (RecyclerView) os[5];
        this.recyclerView = recyclerView2;
        EditText editText = (EditText) os[1];
        this.searchInput = editText;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) os[4];
        this.swipeContainer = swipeRefreshLayout;
        TextView textView = (TextView) os[7];
        // dirtyFlags starts at -1, then is set to 1 under the lock before requestRebind() is
        // called, so the binding reports pending work from creation on.
        this.dirtyFlags = -1;
        ((LinearLayout) os[0]).setTag(null);
        // The root view keeps this binding under the R.id.dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            // Any non-zero value, including the initial -1 or 1, counts as pending.
            if (this.dirtyFlags != 0) {
                z = true;
            }
            if (z) {
                return true;
            }
            return false;
        }
    }
}
