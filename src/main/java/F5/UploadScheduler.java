package F5;

import android.content.Context;

import unnamed.CoordinatesRequest;

/**
 * Sends the positions not yet sent, in the background.
 */
public final class UploadScheduler {
    public final Context context;

    public UploadScheduler(Context context) {
        this.context = context;
    }

    public void start() {
        CoordinatesRequest.sendPending(context);
    }
}
