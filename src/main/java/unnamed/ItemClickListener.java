/*
 * Per-row tap handler. It finds the row listener of the target adapter by the adapter's concrete
 * type, then forwards the mode and position to it.
 */
package unnamed;

import android.view.View;

/**
 * A tap on a row of a paged list, passed to the adapter's row listener with the mode (1 the row,
 * 2 the user shown in it) and the row position.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final AdapterBase target;
    public final int position;
    public final int mode;

    public ItemClickListener(AdapterBase target, int position, int mode) {
        this.target = target;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time, not when the row is bound, so a listener set or
        // cleared later is honoured. A target other than the three adapter types fails the cast.
        ScrollListener listener;
        if (target instanceof TracksAdapter) {
            listener = ((TracksAdapter) target).onItemClickListener;
        } else if (target instanceof FansAdapter) {
            listener = ((FansAdapter) target).itemListener;
        } else {
            listener = ((FavoriteUsersAdapter) target).scrollListener;
        }
        // With no listener set, the tap is ignored.
        if (listener != null) {
            listener.onTrackSelected(mode, position);
        }
    }
}
