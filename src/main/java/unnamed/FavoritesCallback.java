/*
 * Uses the same paging handshake as the fans list, for followed users: drop the loading row,
 * append the page on code 200, then clear loading and stop the pull-to-refresh spinner.
 */
package unnamed;

import com.dorvivel.tracks.DownloadTracksActivity;

/**
 * One page of the followed users for tab 12 of DownloadTracksActivity.
 */
public final class FavoritesCallback extends ApiCallback<ResponseGetFavorite> {
    public final DownloadTracksActivity activity;

    public FavoritesCallback(DownloadTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseGetFavorite body) {
        AdapterBase.endPage(activity.favoriteUsers);
        if (body.getCode() == 200) {
            activity.favoriteTotal = body.getCount();
            if (body.getFavorite() != null && body.getFavorite().getList() != null) {
                activity.favoriteUsers.addAll(body.getFavorite().getList());
            }
        }
        done();
        // Runs only on success and after done, so the hint sees the new total; 12 is the tab
        // passed to updateSearchHint.
        activity.updateSearchHint(12);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        AdapterBase.endPage(activity.favoriteUsers);
        done();
    }

    public void done() {
        FavoriteUsersAdapter adapter = activity.favoriteUsersAdapter;
        if (adapter != null) {
            adapter.loading = false;
            adapter.notifyDataSetChanged();
        }
        // Stopping the refresh indicator here covers both success and error.
        activity.pagerFavoriteListBinding.swipeRefresh.setRefreshing(false);
    }
}
