/*
 * Binds the photo screen's toolbar and view pager to fields and registers itself on the root. The
 * constructor marks the binding dirty and requests a rebind; updateViews then simply clears the
 * flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.dorvivel.tracks.R;

/**
 * Binding of layout/activity_photo: the photos of one waypoint. It has no binding expressions, so a rebind only clears the dirty flags.
 */
public final class PhotoBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final Toolbar toolbar;
    public final ViewPager photoPager;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 1);
        // The slots 1 and 2 are the indexes read back in the constructor. A new view needs the
        // next slot, and the count passed to mapBindings must rise with it.
        idToTag.put(R.id.photoPager, 2);
    }

    public PhotoBinding(View root) {
        super(null, root, 0);
        Object[] views = DataBindingBase.mapBindings(root, 3, idToTag);
        this.toolbar = (Toolbar) views[1];
        this.photoPager = (ViewPager) views[2];
        // All bits are set during field setup, then narrowed to 1 under the lock, so the first
        // rebind is still pending when requestRebind runs.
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
