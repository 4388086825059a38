/*
 * Data binding for the map download screen: the constructor pulls the layout's views out by slot,
 * keeps those it needs in fields and tags the root with itself. Its only bound value is the ad
 * view's visibility, driven by the ad-free-rewarded session flag. Dirty bit 2 marks that
 * visibility as stale; the constructor sets it and requests a rebind, and executeBindings takes
 * and clears the flags under the object lock before applying the change.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

public final class ActivityDownloadMapBinding extends DataBindingBase {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; the constructor reads
     * each view back by these slot numbers, so changing a slot here needs the matching cast
     * changed too.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public final AdView adView;
    public final LinearLayout adViewLayout;
    public final MaterialButton cancelButton;
    /**
     * Pending-change bits; bit 2 means the ad view visibility needs recomputing.
     */
    public long dirtyFlags;
    public final MaterialButton downloadButton;
    public final LinearLayout downloadProgressLayout;
    public final TextView fileNameView;
    public final TextView fileSizeView;
    public final TextView filePathView;
    public final TextView finishView;
    public final LinearLayout buttonLayout;
    public final TextView progressStatusView;
    public final ProgressBar progressBar;
    public final MaterialButton stopButton;
    public final View toolbarView;

    static {
        SparseIntArray viewIdMap = new SparseIntArray();
        VIEW_ID_MAP = viewIdMap;
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.file_name, 3);
        viewIdMap.put(R.id.file_size, 4);
        viewIdMap.put(R.id.file_path, 5);
        viewIdMap.put(R.id.download_progress, 6);
        viewIdMap.put(R.id.progressbar, 7);
        viewIdMap.put(R.id.progress_status, 8);
        viewIdMap.put(R.id.tvFinish, 9);
        viewIdMap.put(R.id.llButton, 10);
        viewIdMap.put(R.id.cancel_button, 11);
        viewIdMap.put(R.id.download_button, 12);
        viewIdMap.put(R.id.stop_button, 13);
        viewIdMap.put(R.id.llAdView, 14);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The snapshot and reset happen together under the lock, so a change flagged concurrently
        // stays pending for the next pass rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        long dirtyFlags = flags & 2L;
        if (dirtyFlags != 0) {
            if (dirtyFlags != 0) {
                if (AppSession.isAdFreeRewarded()) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
        }
        long dirtyFlags2 = flags & 2L;
        // This runs only when bit 2 was set: the ad view is shown when
        // AppSession.isAdFreeRewarded() returns true, and otherwise set to GONE, which takes no
        // layout space.
        if (dirtyFlags2 != 0) {
            this.adView.setVisibility(AppSession.isAdFreeRewarded() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public ActivityDownloadMapBinding(View root) {
        super((Object) null, root, 0);
        // 15 is the slot count, one more than the highest slot (14) in VIEW_ID_MAP.
        Object[] bindings = DataBindingBase.mapBindings(root, 15, VIEW_ID_MAP);
        AdView adView = (AdView) bindings[1];
        MaterialButton cancelButton = (MaterialButton) bindings[11];
        MaterialButton downloadButton = (MaterialButton) bindings[12];
        LinearLayout downloadProgressLayout = (LinearLayout) bindings[6];
        TextView fileNameView = (TextView) bindings[3];
        TextView filePathView = (TextView) bindings[5];
        TextView fileSizeView = (TextView) bindings[4];
        LinearLayout buttonLayout = (LinearLayout) bindings[0];
        LinearLayout adViewContainer = (LinearLayout) bindings[14];
        LinearLayout adViewLayout = (LinearLayout) bindings[10];
        TextView progressStatusView = (TextView) bindings[8];
        ProgressBar progressBar = (ProgressBar) bindings[7];
        MaterialButton stopButton = (MaterialButton) bindings[13];
        View toolbarView = (View) bindings[2];
        TextView finishView = (TextView) bindings[9];
        // All bits are set while the fields are assigned, then narrowed to bit 2 under the lock
        // below.
        this.dirtyFlags = -1L;
        this.adView = adView;
        adView.setTag(null);
        this.cancelButton = cancelButton;
        this.downloadButton = downloadButton;
        this.downloadProgressLayout = downloadProgressLayout;
        this.fileNameView = fileNameView;
        this.filePathView = filePathView;
        this.fileSizeView = fileSizeView;
        this.buttonLayout = buttonLayout;
        this.buttonLayout.setTag(null);
        this.adViewLayout = adViewContainer;
        this.progressStatusView = progressStatusView;
        this.progressBar = progressBar;
        this.stopButton = stopButton;
        this.toolbarView = toolbarView;
        this.finishView = finishView;
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        // Requests a rebind so the pending bit 2 leads to the ad visibility being applied.
        requestRebind();
    }
}
