/*
 * One holder class serves several screens, and kind decides where the constructor stores its
 * argument: kind 15 puts it in items, and every other kind in target. Each callback casts target
 * to the type its kind needs, so calling a callback on a holder of another kind throws
 * ClassCastException.
 */
package unnamed;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksActivity;

/**
 * A holder whose kind says what it holds: 13 a chat id list's click handler for the activity
 * (target), 14 a set of rendered tile keys (items), 15 the map page's undo history (items, a
 * deque of UndoAction), 9 the file list's pending file task (target), 8 the my-tracks list of
 * DownloadTracksActivity (target), which it asks for the next page, 22 the track detail screen
 * (target), which lists the loaded track's steps.
 */
public final class ActionStack implements OnItemClickListener, ScrollListener, TrackLoadListener {
    public final int kind;
    public Object target;
    public Object items;

    public ActionStack(int kind, Object target) {
        this.kind = kind;
        if (kind == 15) {
            this.items = target;
        } else {
            this.target = target;
        }
    }

    /** A tapped chat id is shown, so a long id can be read in full. */
    @Override
    public void onItemClick(TagItem item) {
        // Needs kind 13, whose target is an Activity; the tapped name is also kept in
        // AppSession.currentLabel.
        AppUtils.showToast((android.app.Activity) this.target, item.tagname, "center");
        AppSession.currentLabel = item.tagname;
    }

    /** Kind 8: the next page of the user's own tracks. */
    @Override
    public void onLoadMore() {
        DownloadTracksActivity activity = (DownloadTracksActivity) this.target;
        // startPage decides from the total whether another page exists. Only then is the page
        // number raised before loadMyTracks runs, so the load asks for the next page.
        if (activity.myTracksAdapter.startPage(activity.myTotal)) {
            activity.myPage++;
            activity.loadMyTracks();
        }
    }

    /**
     * Kind 22: the loaded track's steps become the rows of TrackDetailActivity's list, and its
     * figures the screen's view model.
     */
    @Override
    public void bindTrackList(java.util.ArrayList steps, RecordingInfo info, java.util.ArrayList waypoints) {
        com.dorvivel.tracks.TrackDetailActivity activity = (com.dorvivel.tracks.TrackDetailActivity) this.target;
        // The list is replaced in place and the adapter is told once. The view model is set before
        // bit 1 is raised, so the requested rebind reads the new info.
        activity.items.clear();
        activity.items.addAll(steps);
        activity.adapter.notifyDataSetChanged();
        activity.binding.viewModel = info;
        synchronized (activity.binding) {
            activity.binding.dirtyFlags |= 1L;
        }
        activity.binding.requestRebind();
    }
}
