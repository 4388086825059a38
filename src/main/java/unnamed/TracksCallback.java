/*
 * Retrofit answer handler for the own-tracks tab, plus two static helpers that the other track
 * lists' callbacks also use. Both helpers first remove the loading row with AdapterBase.endPage,
 * then clear the adapter's loading flag and redraw. After a failed page, scrolling can therefore
 * ask for the page again.
 */
package unnamed;

import com.dorvivel.tracks.DownloadTracksActivity;

import java.util.ArrayList;

/**
 * One page of the user's own tracks for tab 11 of DownloadTracksActivity. The static helpers are
 * shared by every track list: a page replaces the loading row with its tracks, and code 200 is
 * the server's success.
 */
public final class TracksCallback extends ApiCallback<TrackResponse> {
    public final DownloadTracksActivity activity;

    public TracksCallback(DownloadTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TrackResponse body) {
        // myTotal feeds the next startPage check, and the hint for tab 11 is refreshed after the
        // list changes.
        activity.myTotal = addPage(activity.myTracks, activity.myTracksAdapter, body, activity.myTotal);
        activity.updateSearchHint(11);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        failPage(activity.myTracks, activity.myTracksAdapter);
    }

    /**
     * Returns the new total: the server's count on success, else the old total.
     */
    public static int addPage(ArrayList list, TracksAdapter adapter, TrackResponse body, int total) {
        AdapterBase.endPage(list);
        // Pages append, so earlier pages stay in the list. A missing file or gpx array adds no
        // rows but still takes the server's count.
        if (body.getCode() == 200) {
            total = body.getCount();
            if (body.getFile() != null && body.getFile().getGpx() != null) {
                for (TrackResponse.File.Gpx gpx : body.getFile().getGpx()) {
                    list.add(GpxTrack.from(gpx));
                }
            }
        }
        // A null adapter only skips the redraw; the list is still updated.
        if (adapter != null) {
            adapter.loading = false;
            adapter.notifyDataSetChanged();
        }
        return total;
    }

    public static void failPage(ArrayList list, TracksAdapter adapter) {
        AdapterBase.endPage(list);
        if (adapter != null) {
            adapter.loading = false;
            adapter.notifyDataSetChanged();
        }
    }
}
