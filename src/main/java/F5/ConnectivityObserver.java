package F5;

import android.content.Context;

import unnamed.ImageSaveParams;

/**
 * Network watch of the older send-coordinates service: ImageSaveParams's, which sends pending
 * positions when the network returns.
 */
public final class ConnectivityObserver {
    public final ImageSaveParams observer;

    public ConnectivityObserver(Context context) {
        this.observer = new ImageSaveParams(context);
    }

    public void start() {
        observer.start();
    }

    public void stop() {
        observer.stop();
    }
}
