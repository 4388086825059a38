/*
 * Routes the outcome of an interstitial ad load to whichever screen started it. onAdLoaded picks
 * the screen by its class and stores the ad in that screen's field, cast to the type the field
 * holds. onAdFailedToLoad clears the same field, so the screen will not try to show an old ad.
 * MainActivity has seven such fields, and setMainSlot chooses one from the tag. ViewActivity is
 * the only screen that shows the ad at once, so its intent handling waits until the ad closes or
 * fails to load.
 */
package unnamed;

import android.util.Log;

import com.dorvivel.tracks.DownloadMapActivity;
import com.dorvivel.tracks.DownloadTracksDetailActivity;
import com.dorvivel.tracks.GoogleEarthActivity;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.PoiActivity;
import com.dorvivel.tracks.TrackDetailActivity;
import com.dorvivel.tracks.TrackPhotoActivity;
import com.dorvivel.tracks.ViewActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The interstitial load callback of every screen. A loaded ad is kept in the screen's slot until
 * the screen shows it; a failed load empties the slot. The ViewActivity shows its ad at once and
 * handles the incoming intent when the ad is dismissed or, here, when none loaded. MainActivity
 * passes the ad unit number as the tag; it picks the slot (31 to 37).
 */
public class InterstitialCallback extends InterstitialAdLoadCallback {
    /**
     * For MainActivity this is the ad unit number, 31 to 37; for other screens it only appears in
     * the failure log.
     */
    public final int tag;
    public final Object target;

    public InterstitialCallback(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Object target = this.target;
        // The checks run in a fixed order and the first matching class wins; a target of none of
        // these classes leaves the ad unused.
        if (target instanceof MainActivity) {
            setMainSlot((MainActivity) target, tag, (PendingAd) ad);
        } else if (target instanceof DownloadMapActivity) {
            ((DownloadMapActivity) target).adTracker = (AdTracker) ad;
        } else if (target instanceof DownloadTracksDetailActivity) {
            ((DownloadTracksDetailActivity) target).adState = (ds4) ad;
        } else if (target instanceof GoogleEarthActivity) {
            ((GoogleEarthActivity) target).interstitialAd = (InterstitialAdHandle) ad;
        } else if (target instanceof MyTracksActivity) {
            ((MyTracksActivity) target).interstitialAd = (unnamed.InterstitialAd) ad;
        } else if (target instanceof PoiActivity) {
            ((PoiActivity) target).pendingItem = (PendingItem) ad;
        } else if (target instanceof TrackDetailActivity) {
            ((TrackDetailActivity) target).helper = (TrackHelper) ad;
        } else if (target instanceof TrackPhotoActivity) {
            ((TrackPhotoActivity) target).helper = (TrackHelper) ad;
        } else if (target instanceof ViewActivity) {
            ViewActivity activity = (ViewActivity) target;
            // The full-screen callback is attached before show, so that dismissing the ad reaches
            // the activity.
            ad.setFullScreenContentCallback(new FullScreenCallbackAdapter(activity, 6));
            ad.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The tag in the log tells which ad unit failed; for example, tag 33 logs Interstitial 33
        // not loaded followed by the error message.
        Log.d("Ads", "Interstitial " + tag + " not loaded: " + error.getMessage());
        // With no ad to wait for, ViewActivity handles its intent right away; every other screen
        // just loses its pending ad.
        Object target = this.target;
        if (target instanceof MainActivity) {
            setMainSlot((MainActivity) target, tag, null);
        } else if (target instanceof DownloadMapActivity) {
            ((DownloadMapActivity) target).adTracker = null;
        } else if (target instanceof DownloadTracksDetailActivity) {
            ((DownloadTracksDetailActivity) target).adState = null;
        } else if (target instanceof GoogleEarthActivity) {
            ((GoogleEarthActivity) target).interstitialAd = null;
        } else if (target instanceof MyTracksActivity) {
            ((MyTracksActivity) target).interstitialAd = null;
        } else if (target instanceof PoiActivity) {
            ((PoiActivity) target).pendingItem = null;
        } else if (target instanceof TrackDetailActivity) {
            ((TrackDetailActivity) target).helper = null;
        } else if (target instanceof TrackPhotoActivity) {
            ((TrackPhotoActivity) target).helper = null;
        } else if (target instanceof ViewActivity) {
            ((ViewActivity) target).handleIncomingIntent();
        }
    }

    /** Puts an ad (or null) in MainActivity's slot for the given ad unit (31 to 37). */
    public static void setMainSlot(MainActivity activity, int slot, PendingAd ad) {
        // Any tag outside 31 to 37 falls to default and changes nothing, so a new ad unit needs
        // its own case and field.
        switch (slot) {
            case 31:
                activity.pendingAd31 = ad;
                break;
            case 32:
                activity.pendingAd32 = ad;
                break;
            case 33:
                activity.pendingAd33 = ad;
                break;
            case 34:
                activity.pendingAd34 = ad;
                break;
            case 35:
                activity.pendingAd35 = ad;
                break;
            case 36:
                activity.pendingAd36 = ad;
                break;
            case 37:
                activity.pendingAd37 = ad;
                break;
            default:
                break;
        }
    }
}
