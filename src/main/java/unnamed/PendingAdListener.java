/*
 * Runs when the user dismisses an interstitial. It empties the interstitial's slot and asks the
 * activity to load a replacement. Only for the screenshot slot does it also toast the saved path
 * and, if the setting is on, share the file.
 */
package unnamed;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows an interstitial that MainActivity shows from slot 31 + tag. Once dismissed, the slot is
 * emptied and refilled; the screenshot ad (slot 37) then goes on as an empty slot does: the saved
 * path is shown and, with screenshot sharing on, shared.
 */
public final class PendingAdListener extends FullScreenContentCallback {
    public final int tag;
    public final MainActivity activity;

    public PendingAdListener(int tag, MainActivity activity) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MainActivity activity = this.activity;
        // For example, tag 6 gives slot 37, which is the only slot that takes the screenshot
        // branch below.
        int slot = 31 + tag;
        // The slot is cleared before loadAds, so the dismissed ad is no longer held while a new
        // one loads.
        InterstitialCallback.setMainSlot(activity, slot, null);
        activity.loadAds(slot);
        if (slot == 37) {
            AppUtils.showToast(activity, activity.sharedFilePath, "center");
            if (AppSession.getScreenshotShare()) {
                activity.shareGpxFile(activity.sharedFilePath);
            }
        }
    }
}
