/*
 * Finds the main screen's views once through mapBindings and keeps references to them for the
 * activity. On each rebind it shows or hides the ad row according to AppSession.showAds. The
 * constructor sets dirty bit 1 and requests a rebind, so the first binding applies the banner
 * visibility; a later update needs that bit set again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.view.PagerSlidingTabStrip;
import com.google.android.gms.ads.AdView;

/**
 * Binding of layout/activity_main: the toolbar, the page tabs, the pages, and the banner with its
 * remove-ads button below them. The banner shows only while ads are shown.
 */
public final class ActivityMainBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final View toolbar;
    public final PagerSlidingTabStrip tabs;
    public final ViewPager viewPager;
    public final LinearLayout adLayout;
    public final AdView adView;
    public final ImageView removeAdsButton;
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.tabs, 2);
        idToTag.put(R.id.viewPager, 3);
        idToTag.put(R.id.llAdView, 4);
        idToTag.put(R.id.adView, 5);
        idToTag.put(R.id.ivRemoveAds, 6);
    }

    public ActivityMainBinding(View root) {
        super(null, root, 0);
        // Seven slots: 0 is the root view, and 1 to 6 match the ids in idToTag.
        Object[] views = DataBindingBase.mapBindings(root, 7, idToTag);
        this.toolbar = (View) views[1];
        this.tabs = (PagerSlidingTabStrip) views[2];
        this.viewPager = (ViewPager) views[3];
        this.adLayout = (LinearLayout) views[4];
        this.adView = (AdView) views[5];
        this.removeAdsButton = (ImageView) views[6];
        this.dirtyFlags = -1L;
        ((View) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void updateViews() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change marked while the views
            // update starts a new pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0L) {
            // AppSession.showAds is read at rebind time, so a change there shows only after
            // another rebind.
            this.adLayout.setVisibility(AppSession.showAds() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingUpdates() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
