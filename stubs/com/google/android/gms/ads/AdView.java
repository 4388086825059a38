// Stand-in for Google Mobile Ads (play-services-ads; served, but the ad service is not rebuilt):
// the banner view. It reaches no ad network: every load ends in the SDK's no-fill failure,
// delivered to the listener on the main thread, and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        if (destroyed) {
            return;
        }
        // The listener is read when the answer arrives, as the SDK does, so one set right after
        // the call still hears it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (!destroyed && listener != null) {
                    listener.onAdFailedToLoad(LoadAdError.noFill());
                }
            }
        });
    }

    /**
     * This does nothing here, where the SDK pauses the ad's refresh and web content.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /** {@link #loadAd} under the names the code calls. */
    public void b(AdRequest request) {
        loadAd(request);
    }

    public void loadRequest(AdRequest request) {
        loadAd(request);
    }

    /** {@link #destroy}, {@link #pause} and {@link #resume} under the names the code calls. */
    public void a() {
        destroy();
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }

    public void destroyAd() {
        destroy();
    }

    public void pauseAd() {
        pause();
    }

    public void resumeAd() {
        resume();
    }
}
