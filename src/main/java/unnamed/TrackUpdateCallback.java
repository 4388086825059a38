/*
 * Scroll callback for the favourite user's track list. onLoadMore casts target to FavoriteActivity
 * whatever kind holds.
 */
package unnamed;

import com.dorvivel.tracks.FavoriteActivity;

/**
 * Kind 12 asks FavoriteActivity for the next page of the followed user's tracks.
 */
public final class TrackUpdateCallback implements ScrollListener {
    public final int kind;
    public final Object target;

    public TrackUpdateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        FavoriteActivity activity = (FavoriteActivity) this.target;
        // startPage returns false while a page is loading or once total is reached, so offset
        // advances only once per requested page.
        if (activity.adapter.startPage(activity.adapter.total)) {
            activity.offset++;
            activity.searchTracks();
        }
    }
}
