/*
 * Bridge object registered with a WebView. Methods marked @JavascriptInterface run on the
 * WebView's own background thread, not the UI thread, so each one posts its change to the
 * activity's UI thread.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import com.dorvivel.tracks.DownloadTracksDetailActivity;

/**
 * Called by the preview page under the name "Android". The page reports when the track is drawn,
 * which lets the screen share a picture of it, and may show a warning about the track.
 */
public final class TrackJsInterface {
    public final DownloadTracksDetailActivity activity;

    public TrackJsInterface(DownloadTracksDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only methods with this annotation are visible to the page's script.
     */
    @JavascriptInterface
    public void gpxLoaded() {
        activity.runOnUiThread(() -> activity.gpxLoaded = true);
    }

    @JavascriptInterface
    public void showWarning(String message) {
        // The page's message is put into tvWarning as given.
        activity.runOnUiThread(() -> activity.binding.tvWarning.setText(message));
    }
}
