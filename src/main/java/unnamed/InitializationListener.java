/*
 * A no-op completion listener for MobileAds.initialize; it only stores the tag, and
 * onInitializationComplete ignores the status.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener that screens hand to MobileAds.initialize; the tag names the screen. Nothing waits
 * for the start-up, so its completion changes nothing.
 */
public class InitializationListener implements OnInitializationCompleteListener {
    public final int tag;

    public InitializationListener(int tag) {
        this.tag = tag;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
