/*
 * Binds the about screen's inflated layout: it looks up the views once, keeps references to the ad
 * banner, the remove-ads image and the toolbar, and on each rebind sets the banner's visibility
 * from AppSession.isAdFreeRewarded(). The constructor marks the binding dirty and requests a
 * rebind, executeBindings takes and clears the dirty bits under the lock, and hasPendingBindings
 * reports whether any bits are still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

public final class AboutBinding extends DataBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slots 0 and 1, the root
     * LinearLayout and the banner, are not listed here.
     */
    public static final SparseIntArray idToTag;
    public final AdView adView;
    public final ImageView imageView;
    public final View toolbar;
    /**
     * Bit 2 is the pending first bind set by the constructor, and zero means nothing is left to
     * bind.
     */
    public long dirtyFlags;

    static {
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 2);
        idToTag.put(R.id.version, 3);
        idToTag.put(R.id.email, 4);
        idToTag.put(R.id.portuguese_translator, 5);
        idToTag.put(R.id.dutch_translator, 6);
        idToTag.put(R.id.blog, 7);
        idToTag.put(R.id.textViewGooglePlay, 8);
        idToTag.put(R.id.facebook, 9);
        idToTag.put(R.id.gmaps_url, 10);
        idToTag.put(R.id.twd67, 11);
        idToTag.put(R.id.mapsforge, 12);
        idToTag.put(R.id.achartengine, 13);
        idToTag.put(R.id.android_maps_extensions, 14);
        idToTag.put(R.id.compass, 15);
        idToTag.put(R.id.compass2, 16);
        idToTag.put(R.id.llAdView, 17);
        idToTag.put(R.id.ivRemoveAds, 18);
    }

    public AboutBinding(View root) {
        super(null, root, 0);
        Object[] temp;
        temp = DataBindingBase.mapBindings(root, 19, idToTag);
        this.dirtyFlags = -1L;
        this.adView = (AdView) temp[1];
        this.imageView = (ImageView) temp[18];
        this.toolbar = (View) temp[2];
        this.adView.setTag(null);
        LinearLayout local = (LinearLayout) temp[0];
        local.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 held while mapping with bit 2 alone, so the first executeBindings
            // runs the visibility update.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int i;
        long i2;
        boolean flag0;
        boolean flag1;
        long l;
        long[] temp;
        i = 0;
        l = 0L;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bits 1 and 2 trigger work; bits 4, 8, 16 and 32 are added to the local copy only
        // and are never written back to dirtyFlags.
        i2 = dirty & 0x3L;
        if ((i2 == 0)) {
            i2 = dirty;
        } else {
            flag0 = AppSession.isAdFreeRewarded();
            if (i2 == l) {
                i2 = dirty;
            } else {
                temp = new long[1];
                temp[0] = (flag0 ? 4L : 8L);
                i2 = ((dirty | (temp[0])));
            }
        }
        if (((i2 & 3) != 0)) {
            flag1 = AppSession.isAdFreeRewarded();
            if (!((i2 & 3) == 0)) {
                temp = new long[1];
                temp[0] = (flag1 ? 16L : 32L);
                i2 = (i2 | (temp[0]));
            }
            // Visibility stays 0 (View.VISIBLE) when isAdFreeRewarded() is true and becomes 8
            // (View.GONE) when it is false.
            if (!flag1) {
                i = 8;
            }
        }
        if ((i2 & 3) != l) {
            this.adView.setVisibility(Integer.valueOf(i));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean result;
        synchronized (this) {
            result = (this.dirtyFlags == 0) ? false : true;
        }
        return result;
    }
}
