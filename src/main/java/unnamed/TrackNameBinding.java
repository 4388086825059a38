/*
 * Binds a name list item. The constructor maps the root LinearLayout to slot 0 and the name
 * TextView to slot 1, gives the TextView to BindingViewHolder, tags the root with this binding and
 * requests a first rebind. executeBindings only clears dirtyFlags, so afterwards
 * hasPendingBindings reports false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvivel.tracks.R;

public final class TrackNameBinding extends BindingViewHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;


    static {
        sViewsWithIds.put(R.id.tvName, 1);
    }

    public TrackNameBinding(View root) {
        // 2 is the size of the bindings array: slot 0 for the root and slot 1 for tvName.
        this(root, mapBindings(root, 2, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private TrackNameBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        final LinearLayout llNameContainer = (LinearLayout) bindings[0];

        this.dirtyFlags = -1;

        llNameContainer.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
