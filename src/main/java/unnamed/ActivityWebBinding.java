/*
 * Binds the web screen layout. The constructor finds the toolbar, web view, banner and ad image,
 * tags the root and asks for a first pass. executeBindings then sets the visibility of the banner
 * and the image from AppSession.isAdFreeRewarded(). dirtyFlags, read and cleared under this
 * object's lock, links a rebind request to the pass that runs it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

public final class ActivityWebBinding extends DataBindingBase {
    /**
     * Ids of the views that mapBindings puts in slots 3 to 5; slots 0 to 2 hold the root, the ad
     * image and the banner.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final AdView adView;
    public final ImageView adImage;

    public final View toolbar;
    public final WebView webView;

    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.webview, 4);
        VIEW_IDS.put(R.id.llAdView, 5);
    }

    public ActivityWebBinding(View view) {
        super(null, view, 0);
        Object[] mapped =
                DataBindingBase.mapBindings(view, 6, VIEW_IDS);
        AdView adView = (AdView) mapped[2];
        ImageView adImage = (ImageView) mapped[1];
        LinearLayout llAdView = (LinearLayout) mapped[5];
        View toolbar = (View) mapped[3];
        WebView webView = (WebView) mapped[4];

        this.adView = adView;
        this.adImage = adImage;
        this.toolbar = toolbar;
        this.webView = webView;

        dirtyFlags = -1L;

        this.adView.setTag(null);
        this.adImage.setTag(null);
        ((RelativeLayout) mapped[0]).setTag(null);

        view.setTag(R.id.dataBinding, (ActivityWebBinding) this);

        synchronized (this) {
            // Bit 1 is the bit the pass checks before writing any view, so setting it makes the
            // first pass apply the ad visibility.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        long flagMask = 1L & dirtyFlags;
        if (flagMask != 0L) {
            if (flagMask != 0L) {
                if (AppSession.isAdFreeRewarded()) {
                    dirtyFlags |= 4L;
                } else {
                    dirtyFlags |= 2L;
                }
            }
        }

        if ((1L & dirtyFlags) != 0L) {
            // 0 is View.VISIBLE and 8 is View.GONE; both views show or hide together, and each one
            // asks AppSession again.
            this.adView.setVisibility(AppSession.isAdFreeRewarded() ? 0 : 8);
            this.adImage.setVisibility(AppSession.isAdFreeRewarded() ? 0 : 8);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
