/*
 * A hand-written data binding for the activity layout. It resolves the tagged views once in its
 * constructor and keeps a dirty bit, which a rebind clears.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.view.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdView;

/**
 * Binding of layout/activity_download_track: the tab strip and pager of the shared-track lists. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class DownloadTrackBinding extends DataBindingBase {
    /**
     * Maps view ids to slots 1 to 4 of the array that mapBindings returns; slot 0 holds the root
     * LinearLayout.
     */
    public static final SparseIntArray idToTag;
    public final Toolbar toolbar;
    public final PagerSlidingTabStrip tabStrip;
    public final ViewPager viewPager;
    public final AdView adView;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.tabs, 2);
        idToTag.put(R.id.viewPager, 3);
        idToTag.put(R.id.adView, 4);
    }

    public DownloadTrackBinding(View root) {
        super(null, root, 0);
        // Size 5 covers the root plus the four ids mapped above.
        Object[] views = DataBindingBase.mapBindings(root, 5, idToTag);
        this.toolbar = (Toolbar) views[1];
        this.tabStrip = (PagerSlidingTabStrip) views[2];
        this.viewPager = (ViewPager) views[3];
        this.adView = (AdView) views[4];
        // -1 marks every flag dirty while the views are being wired.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Stored under the dataBinding tag, so the binding can be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // With no expressions, one bit is enough to make hasPendingUpdates report the first
            // pass as due until updateViews runs.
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
