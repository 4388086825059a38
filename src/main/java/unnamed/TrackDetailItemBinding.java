/*
 * Follows generated data binding code. The constructor finds the row's views by id through
 * mapBindings, stores itself as the root's tag, marks everything dirty and asks for a rebind,
 * after which updateViews resets the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/track_detail_item: one waypoint of a track's detail list. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class TrackDetailItemBinding extends DataBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root and
     * is not listed.
     */
    public static final SparseIntArray idToTag;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView infoText;
    public final ImageView photoButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.tvStepName, 1);
        idToTag.put(R.id.tvStepTime, 2);
        idToTag.put(R.id.tvStepInfo, 3);
        idToTag.put(R.id.ivStepPhoto, 4);
    }

    public TrackDetailItemBinding(View root) {
        super(null, root, 0);
        // 5 slots: the root plus the four ids above.
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.nameText = (TextView) views[1];
        this.timeText = (TextView) views[2];
        this.infoText = (TextView) views[3];
        this.photoButton = (ImageView) views[4];
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Tagging the root with this binding lets it be found again from the view instead of being
        // built a second time.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Written under the lock because updateViews and hasPendingUpdates lock the same
            // object when they touch the flags.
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
            // Any nonzero flag means a rebind is still due; after updateViews this returns false.
            return this.dirtyFlags != 0L;
        }
    }
}
