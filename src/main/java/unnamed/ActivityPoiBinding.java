/*
 * Binds the Poi screen layout. The constructor looks up the toolbar, tab strip, pager, banner and
 * remove-ads icon, tags the root and asks for a first pass. executeBindings then sets the banner's
 * visibility from AppSession.shouldShowAds(). dirtyFlags links a rebind request to the pass that
 * runs it, and it is read and written only under this object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.view.PagerSlidingTabStrip;

public final class ActivityPoiBinding extends DataBindingBase {
   /**
    * Maps each tagged view id to its slot in the array that mapBindings returns; slots 0 and 1
    * hold the root layout and the banner, which have no entry here.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public final AdView adView;
   public final ImageView removeAdsIcon;
   public final PagerSlidingTabStrip tabs;
   public final View toolbar;
   public final ViewPager viewPager;
   public long dirtyFlags;

   static {
      VIEW_IDS.put(R.id.toolbar, 2);
      VIEW_IDS.put(R.id.tabs, 3);
      VIEW_IDS.put(R.id.viewPager, 4);
      VIEW_IDS.put(R.id.llAdView, 5);
      VIEW_IDS.put(R.id.ivRemoveAds, 6);
   }

   public ActivityPoiBinding(View root) {
      super(null, root, 0);
      Object[] bindings = DataBindingBase.mapBindings(root, 7, VIEW_IDS);
      AdView adView = (AdView) bindings[1];
      ImageView removeAdsIcon = (ImageView) bindings[6];
      LinearLayout rootLayout = (LinearLayout) bindings[0];
      LinearLayout adContainer = (LinearLayout) bindings[5];
      PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) bindings[3];
      View toolbar = (View) bindings[2];
      ViewPager viewPager = (ViewPager) bindings[4];
      this.adView = adView;
      this.removeAdsIcon = removeAdsIcon;
      this.tabs = tabs;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
      // All bits are set while the fields are filled in; the locked block below replaces this with
      // 2 before the first pass is requested.
      this.dirtyFlags = -1L;
      this.adView.setTag(null);
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      long changed = flags & 3L;
      if (changed != 0L && changed != 0L) {
         flags |= !AppSession.shouldShowAds() ? 8L : 4L;
      }
      long changedAgain = flags & 3L;
      // Stays 0 (View.VISIBLE) unless shouldShowAds() is false, so the banner shows by default.
      int visibility = 0;
      if (changedAgain != 0L) {
         boolean showAds = AppSession.shouldShowAds();
         if (changedAgain != 0L) {
            flags |= !showAds ? 32L : 16L;
         }
         if (!showAds) {
            // View.GONE
            visibility = 8;
         }
      }
      // The banner is touched only when bit 1 or bit 2 is dirty; the constructor's value of 2
      // makes this true for the first pass.
      if ((flags & 3L) != 0L) {
         this.adView.setVisibility(visibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }
}
