/*
 * Ad listener that only logs a failed banner load, with its tag and the error message.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The banner listener of every screen; the tag names the screen (0 About, 1 DownloadTracks,
 * 2 Fans, 3 Favorite, 4 File, 5 GoogleEarth, 6 Main, 8 MyTracks, 9 Poi, 10 Settings,
 * 11 TrackDetail, 12 TrackPhoto, 13 Web). A banner that fails to load leaves the screen as it is.
 */
public class BannerAdListener extends AdListener {
    public final int tag;
    public final Object target;

    public BannerAdListener(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Same fields as the first constructor, with the arguments in the other order.
     */
    public BannerAdListener(Object target, int tag) {
        this(tag, target);
    }

    /** For listeners that belong to no screen. */
    public BannerAdListener(int tag) {
        this(tag, null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only this event is handled; the other ad events keep AdListener's empty defaults.
        Log.d("Ads", "Banner " + tag + " not loaded: " + error.getMessage());
    }
}
