/*
 * Retrofit handler for the favourite screen's paged list, reusing TracksCallback's helpers. The
 * running total is kept on the adapter instead of the activity.
 */
package unnamed;

import com.dorvivel.tracks.FavoriteActivity;

/**
 * One page of the tracks of the user shown by FavoriteActivity.
 */
public final class TracksLoadCallback extends ApiCallback<TrackResponse> {
    public final FavoriteActivity activity;

    public TracksLoadCallback(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TrackResponse body) {
        TracksAdapter adapter = activity.adapter;
        // With no adapter the old total is taken as 0, and the server's count is then dropped
        // because there is nowhere to store it.
        int total = TracksCallback.addPage(activity.tracks, adapter, body, adapter == null ? 0 : adapter.total);
        if (adapter != null) {
            adapter.total = total;
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        TracksCallback.failPage(activity.tracks, activity.adapter);
    }
}
