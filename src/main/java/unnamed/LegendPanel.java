/*
 * Data binding for the centre legend. The constructor collects the views by id, registers itself
 * on root and requests one rebind; after that, the dirty flag is the only state kept.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvivel.tracks.R;

/** Binding of layout/map_center: the cross-hair legend at the map centre (legendView and legendLayout are the same view). */
public final class LegendPanel extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final View legendView;
    public final View legendLayout;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.llLegend, 1);
    }

    public LegendPanel(View root) {
        super(null, root, 0);
        // Index 0 is the root, and index 1 is the view with id llLegend, as idToTag maps it.
        Object[] views = DataBindingBase.mapBindings(root, 2, idToTag);
        this.legendView = (View) views[1];
        this.legendLayout = this.legendView;
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marking the binding dirty makes hasPendingUpdates true until the requested rebind
            // runs updateViews.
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
