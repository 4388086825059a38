/*
 * Forwards full-screen ad events to one target chosen by type. The activity constructor stores a
 * caller-given type, and each type casts the target to one specific activity class, so the number
 * must match the activity passed; the adapter constructor always uses type 7 with a listener.
 * Dismissal mostly clears the activity's held ad and loads another, while type 7 relays open and
 * close events to the mediation listener on the main thread.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadMapActivity;
import com.dorvivel.tracks.DownloadTracksDetailActivity;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.PoiActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.RewardedActivity;
import com.dorvivel.tracks.TrackPhotoActivity;
import com.dorvivel.tracks.ViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCallbackAdapter extends FullScreenCallback {

    // Selects which screen (or the mediation adapter, 7) the callbacks are forwarded to.
    public final int type;
    public final Object target;

    public FullScreenCallbackAdapter(AbstractAdViewAdapter abstractAdViewAdapter, AdEventListener listener) {
        super(0);
        type = 7;
        target = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type) {
            case 0:
                // Clears the finished ad reference and asks the activity to load a fresh one;
                // cases 1 to 3 follow the same pattern.
                DownloadMapActivity downloadMapActivity = (DownloadMapActivity) target;
                downloadMapActivity.adTracker = null;
                downloadMapActivity.initAds();
                return;
            case 1:
                DownloadTracksDetailActivity downloadTracksDetailActivity = (DownloadTracksDetailActivity) target;
                downloadTracksDetailActivity.adState = null;
                downloadTracksDetailActivity.loadAds();
                return;
            case 2:
                MyTracksActivity myTracksActivity = (MyTracksActivity) target;
                myTracksActivity.interstitialAd = null;
                myTracksActivity.loadAds();
                return;
            case 3:
                PoiActivity poiActivity = (PoiActivity) target;
                poiActivity.pendingItem = null;
                poiActivity.loadAds();
                return;
            case 4:
                RewardedActivity rewardedActivity = (RewardedActivity) target;
                Log.d(rewardedActivity.logTag, "Ad was dismissed.");
                rewardedActivity.rewardedAd = null;
                // While adUnitIndex is below the count from AppSession, another rewarded ad is
                // loaded and the remove button is disabled and dimmed with a loading label;
                // otherwise the reward UI is updated.
                if (rewardedActivity.adUnitIndex < AppSession.getVideoCountRemoveAllAd()) {
                    rewardedActivity.loadRewardedAd();
                    RemoveAdsBinding removeAdsBinding = rewardedActivity.activityBinding;
                    if (removeAdsBinding != null) {
                        removeAdsBinding.activeRemoveButton.setClickable(false);
                        RemoveAdsBinding removeAdsBinding2 = rewardedActivity.activityBinding;
                        if (removeAdsBinding2 != null) {
                            removeAdsBinding2.activeRemoveButton.setAlpha(0.32f);
                            RemoveAdsBinding removeAdsBinding3 = rewardedActivity.activityBinding;
                            if (removeAdsBinding3 != null) {
                                removeAdsBinding3.loadingText.setText(rewardedActivity.getString(R.string.loading));
                                return;
                            } else {
                                // Each binding read must be non-null; a null binding raises an
                                // uninitialized-property exception named binding instead of
                                // continuing.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    RewardedActivity.updateRewardUi(rewardedActivity);
                    return;
                }
            case 5:
                TrackPhotoActivity trackPhotoActivity = (TrackPhotoActivity) target;
                trackPhotoActivity.helper = null;
                trackPhotoActivity.loadAds();
                // The image is shared only after dismissal, once a new ad load has been requested.
                trackPhotoActivity.shareImage();
                return;
            case 6:
                ViewActivity viewActivity = (ViewActivity) target;
                String[] permissions = ViewActivity.READ_STORAGE_PERMISSIONS;
                // Dismissal and a failed show both lead to handling the incoming intent, so the
                // intent is processed whatever the ad outcome.
                viewActivity.handleIncomingIntent();
                return;
            default:
                // Any type outside 0 to 6 lands here, not only 7; getClass fails with
                // NullPointerException if there is no target.
                ItemLoader loader = (ItemLoader) target;
                loader.getClass();
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdClosed.");
                // A RemoteException from the listener is logged and swallowed, so the callback
                // returns normally.
                try {
                    ((MediationListener) loader.listener).onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdsLog.warn("#007 Could not call remote method.", e);
                    return;
                }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdFailure p0) {
        switch (type) {
            // Only types 4 and 6 react to a failed show; the rewarded activity logs and clears its
            // ad, with no reload here.
            case 4:
                Log.d(((RewardedActivity) target).logTag, "Ad failed to show.");
                ((RewardedActivity) target).rewardedAd = null;
                break;
            case 6:
                ViewActivity viewActivity = (ViewActivity) target;
                String[] permissions = ViewActivity.READ_STORAGE_PERMISSIONS;
                viewActivity.handleIncomingIntent();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only types 4 and 7 act on showing; type 7 relays onAdOpened with the same main-thread
        // check and RemoteException handling as closing.
        switch (type) {
            case 4:
                Log.d(((RewardedActivity) target).logTag, "Ad showed fullscreen content.");
                break;
            case 6:
                break;
            case 7:
                ItemLoader loader = (ItemLoader) target;
                loader.getClass();
                Checks.checkMainThread("#008 Must be called on the main UI thread.");
                AdsLog.debug("Adapter called onAdOpened.");
                try {
                    ((MediationListener) loader.listener).onAdOpened();
                    break;
                } catch (RemoteException e) {
                    AdsLog.warn("#007 Could not call remote method.", e);
                    break;
                }
            default:
                return;
        }
    }

    /**
     * Pairs an activity with the type that selects its handling in each callback.
     */
    public FullScreenCallbackAdapter(BaseAppCompatActivity baseAppCompatActivity, int i) {
        super(0);
        type = i;
        target = baseAppCompatActivity;
    }
}
