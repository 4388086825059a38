/*
 * Handles the answer to one upload. onSuccess sends any non-200 answer through onError, so server
 * refusals and network errors share one path: the base handler, then the failure toast.
 */
package unnamed;

import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.R;

/**
 * Answer of a track upload from the shared-tracks screen. A code of 200 means the server stored
 * the track: the user is told and the list of own tracks is reloaded. Any other answer or a
 * network error is shown as a failure.
 */
public final class TrackUploadRunner extends ApiCallback<AddTrackResponse> {
    public final DownloadTracksActivity activity;

    public TrackUploadRunner(DownloadTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddTrackResponse body) {
        if (body.getCode() != 200) {
            // The server's message becomes the exception text passed to the base onError.
            onError(new IllegalStateException(body.getMessage()));
            return;
        }
        AppUtils.showToast(activity, activity.getString(R.string.upload_finished), "center");
        // Tab 11 is the own-tracks tab, which TracksCallback fills.
        activity.reloadTab(11);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        AppUtils.showToast(activity, activity.getString(R.string.upload_failed), "center");
    }
}
