/*
 * Both callbacks default to doing nothing, so a listener overrides only the one call that its
 * adapter field delivers.
 */
package unnamed;

/**
 * Listener of a paged list. A tap on a row passes the mode (1 the row itself, 2 the user shown in
 * it) and the row position; the next page is asked for once the last rows come into view. Each
 * listener answers the one call that its adapter field receives.
 */
public interface ScrollListener {
    default void onTrackSelected(int mode, int position) {
    }

    default void onLoadMore() {
    }
}
