/*
 * Finds the detail screen's views through idToTag and keeps the warning text, the web view, three
 * buttons and the ad view in fields. Construction sets bit 1 and requests a rebind. updateViews
 * only clears the bits, and hasPendingUpdates reports whether any remain.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvivel.tracks.R;
import com.google.android.gms.ads.AdView;

/**
 * Binding of layout/activity_download_tracks_detail. It has no binding expressions, so a rebind only clears
 * the dirty flags.
 */
public final class ActivityDownloadTracksDetailBinding extends DataBindingBase {
    public static final SparseIntArray idToTag;
    public final TextView tvWarning;
    public final WebView webView;
    public final Button buttonDownload;
    public final Button buttonShare;
    public final Button buttonDel;
    public final AdView adView;
    public long dirtyFlags;

    static {
        // Slots 1 to 8. The toolbar (1) and llButton (4) are mapped but not kept in fields.
        idToTag = new SparseIntArray();
        idToTag.put(R.id.toolbar, 1);
        idToTag.put(R.id.tvWarning, 2);
        idToTag.put(R.id.webview, 3);
        idToTag.put(R.id.llButton, 4);
        idToTag.put(R.id.button_download, 5);
        idToTag.put(R.id.button_share, 6);
        idToTag.put(R.id.button_del, 7);
        idToTag.put(R.id.adView, 8);
    }

    public ActivityDownloadTracksDetailBinding(View root) {
        super(null, root, 0);
        // Nine slots. Slot 0 is not in idToTag, yet it is cast to LinearLayout, so whatever fills
        // it must be one.
        Object[] views = DataBindingBase.mapBindings(root, 9, idToTag);
        this.tvWarning = (TextView) views[2];
        this.webView = (WebView) views[3];
        this.buttonDownload = (Button) views[5];
        this.buttonShare = (Button) views[6];
        this.buttonDel = (Button) views[7];
        this.adView = (AdView) views[8];
        // All bits are set while the fields are filled, then 1 before the rebind request.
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
