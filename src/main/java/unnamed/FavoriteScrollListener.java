/*
 * Maps a tapped row to a followed user and opens that user's page, logging the trimmed search text
 * first.
 */
package unnamed;

import com.dorvivel.tracks.DownloadTracksActivity;

/**
 * A tapped followed user in the favorites tab of DownloadTracksActivity opens that user's page;
 * the search text that led to it is kept in the history when it is not blank.
 */
public final class FavoriteScrollListener implements ScrollListener {
    public final DownloadTracksActivity activity;

    public FavoriteScrollListener(DownloadTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackSelected(int mode, int position) {
        String text = activity.pagerFavoriteListBinding.searchInput.getText().toString().trim();
        // Nothing is logged when the history is absent or the trimmed text is empty; for example,
        // "  " trims to an empty string.
        if (activity.searchHistory != null && text.length() > 0) {
            activity.searchHistory.logEvent("my_favorite", text);
        }
        ResponseGetFavorite.Favorite.Data user = (ResponseGetFavorite.Favorite.Data) activity.favoriteUsers.get(position);
        // Copies target, name and photo into a FavoriteItem, so the page is opened from those
        // three values alone.
        DownloadTracksActivity.openFavorite(activity, new FavoriteItem(user.getTarget(), user.getName(), user.getPhoto()));
    }
}
