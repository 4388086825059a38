/*
 * View binding for the offline map list screen, with the same pattern as the other bindings: an
 * id-to-slot table, a mapBindings call that fills the slot array, and typed fields cast from it.
 * Slot 0 is the root LinearLayout.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvivel.tracks.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding of layout/activity_files: the offline map list and the banner. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class FileBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final Toolbar toolbar;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final AdView adView;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.container, 2);
        idToTag.put(R.id.recyclerView, 3);
        idToTag.put(R.id.adView, 4);
    }

    public FileBinding(View root) {
        super(null, root, 0);
        // 5 slots: the root plus four ids, and every view with an id is kept as a field.
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.toolbar = (Toolbar) views[1];
        this.container = (FrameLayout) views[2];
        this.recyclerView = (RecyclerView) views[3];
        this.adView = (AdView) views[4];
        // All bits are dirty during setup; the value is then reduced to 1 so that the requested
        // rebind runs once.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Registers the binding on its root view so that later lookups by view return it.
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
