/*
 * Routes callbacks from list scrolling, track rows, marker loading and downloads to one target,
 * casting the target to the type its kind expects. Each method therefore works only for the kind
 * that set that target, and throws ClassCastException otherwise. Holders are built from a target,
 * from an edit text, or with bare slots.
 */
package unnamed;

import com.dorvivel.tracks.DownloadMapActivity;
import com.dorvivel.tracks.FansActivity;

import java.io.File;
import java.io.IOException;

/**
 * Untyped slots whose meaning is fixed by kind. Kind 12 asks FansActivity for the next page of
 * fans. The other kinds keep what their callers hand over: the host of a fragment's result
 * registration (value), a web message port (kind 25, target), the wrapped text field of an edit
 * text (wrapper) and a frozen item list (items). Kind 10 hands the events of a map download
 * (DownloadStarter, DownloadPart) to DownloadMapActivity (target). Kind 18 handles taps on the rows
 * of My tracks (target): a tap opens the track's options, a long tap starts picking tracks with
 * this one ticked. Kind 17 puts the waypoints found around a place on the map of the MapFragment
 * (target).
 */
public final class EditorHolder implements ScrollListener, TrackAdapter.ItemListener, WaypointMarkerLoader.Listener {
    /** Lock shared by the web message ports. */
    public static final Object shared = new Object();
    public final int kind;
    public Object target;
    public Object value;
    public Object items;
    public Object wrapper;

    public EditorHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        // value starts as the same object as target.
        this.value = target;
    }

    /**
     * The emoji helper of an edit text: wrapper holds the text and its processing state, which
     * key listeners and input connections of the text are wrapped with.
     */
    public EditorHolder(android.widget.EditText editText) {
        this.kind = 5;
        this.target = editText;
        EditorWrapper editorWrapper = new EditorWrapper(5, false);
        editorWrapper.target = editText;
        // The text state wraps the same edit text that is stored in target.
        editorWrapper.state = new TextState(editText);
        this.wrapper = editorWrapper;
    }

    /**
     * The flag is ignored and every slot starts null.
     */
    public EditorHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        FansActivity activity = (FansActivity) this.target;
        // startPage decides whether another page is due; when it returns false, neither page nor
        // the list changes.
        if (activity.fansAdapter.startPage(activity.totalCount)) {
            // The counter is raised before loadFans is called.
            activity.page++;
            activity.loadFans();
        }
    }

    public File onDownloadStarted(DownloadTask task) {
        // Called from the DownloadStarter constructor before the HTTP call exists; the returned
        // file becomes the download's target path.
        return ((DownloadMapActivity) this.target).onDownloadStarted(task);
    }

    public void onDownloadProgress(long downloaded, long total) {
        ((DownloadMapActivity) this.target).onDownloadProgress(downloaded, total);
    }

    public void onDownloadFinished(File file) {
        ((DownloadMapActivity) this.target).onDownloadFinished(file);
    }

    public void onDownloadFailed(IOException e) {
        ((DownloadMapActivity) this.target).onDownloadFailed(e);
    }

    @Override
    public void onTrackClick(int position) {
        com.dorvivel.tracks.MyTracksActivity activity = (com.dorvivel.tracks.MyTracksActivity) this.target;
        // While tracks are being picked, the tick boxes take the taps.
        if (!((TrackRecord) activity.tracks.get(position)).isVisible()) {
            com.dorvivel.tracks.MyTracksActivity.showColorPicker(activity, position);
        }
    }

    @Override
    public void onTrackLongClick(int position) {
        com.dorvivel.tracks.MyTracksActivity activity = (com.dorvivel.tracks.MyTracksActivity) this.target;
        // Starts picking with this row ticked, then sets the adapter's count to one, so the tally
        // begins at this single track.
        activity.updateSelection(true, position);
        activity.adapter.selectedCount = 1;
    }

    @Override
    public void onWaypointMarkers(java.util.ArrayList options) {
        MapFragment fragment = (MapFragment) this.target;
        for (Object option : options) {
            // Each marker is added through the wrapped map and kept in the fragment's list in the
            // order of options; a non-MarkerOptionsBuilder entry throws ClassCastException.
            fragment.waypointMarkers.add(((MapDelegateWrapper) fragment.googleMap).addMarker((MarkerOptionsBuilder) option));
        }
    }
}
