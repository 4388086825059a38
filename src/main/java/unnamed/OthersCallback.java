/*
 * Handles one page request for other users' tracks. On success it appends the page through
 * TracksCallback.addPage and stores the total that call returns. It then refreshes tab 10's search
 * hint and stops the refresh spinner.
 */
package unnamed;

import com.dorvivel.tracks.DownloadTracksActivity;

/**
 * One page of other users' tracks for tab 10 of DownloadTracksActivity.
 */
public final class OthersCallback extends ApiCallback<TrackResponse> {
    public final DownloadTracksActivity activity;

    public OthersCallback(DownloadTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TrackResponse body) {
        activity.othersTotal = TracksCallback.addPage(activity.othersTracks, activity.othersTracksAdapter, body, activity.othersTotal);
        activity.updateSearchHint(10);
        activity.pagerDownloadOthersBinding.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs first; then the page is marked failed and the spinner is
        // stopped, so it doesn't keep spinning after an error.
        super.onError(t);
        TracksCallback.failPage(activity.othersTracks, activity.othersTracksAdapter);
        activity.pagerDownloadOthersBinding.swipeContainer.setRefreshing(false);
    }
}
