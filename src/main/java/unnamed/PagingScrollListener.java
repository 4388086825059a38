/*
 * On each downward scroll, reads the loading flag, the threshold and the next-page listener from
 * whichever adapter type kind selects. It calls that listener when the last visible row is within
 * threshold rows of the end.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the adapter's next-page listener for the next page once the last rows come into view.
 * kind 0 serves TracksAdapter, 1 FansAdapter and 2 FavoriteUsersAdapter.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final AdapterBase adapter;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public PagingScrollListener(AdapterBase adapter, LinearLayoutManager layoutManager, int kind) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls and purely sideways ones are ignored, since only scrolling toward the end
        // can bring the last rows into view.
        if (dy <= 0) {
            return;
        }
        int total = layoutManager.getItemCount();
        int last = layoutManager.findLastVisibleItemPosition();
        boolean loading;
        int threshold;
        ScrollListener listener;
        switch (kind) {
            case 0:
                loading = ((TracksAdapter) adapter).loading;
                threshold = ((TracksAdapter) adapter).threshold;
                listener = ((TracksAdapter) adapter).onLoadMoreListener;
                break;
            case 1:
                loading = ((FansAdapter) adapter).loading;
                threshold = ((FansAdapter) adapter).threshold;
                listener = ((FansAdapter) adapter).loadMoreListener;
                break;
            // Any kind other than 0 or 1 is read as a FavoriteUsersAdapter, so kind must match the
            // adapter passed in or the cast throws.
            default:
                loading = ((FavoriteUsersAdapter) adapter).loading;
                threshold = ((FavoriteUsersAdapter) adapter).threshold;
                listener = ((FavoriteUsersAdapter) adapter).pagingListener;
                break;
        }
        // Example: with 20 items, threshold 5 and last visible position 15, 15 + 5 >= 20, so the
        // next page is requested; at position 14 it is not. No call is made while the adapter's
        // loading flag is set, or when the list is empty.
        if (listener != null && !loading && total > 0 && last + threshold >= total) {
            listener.onLoadMore();
        }
    }
}
