/*
 * Moves the saving of one marker window off the main thread. It seeds a MarkerImageJob with the
 * first index to save, then starts a new thread for DispatchTask 19.
 */
package unnamed;

import com.dorvivel.tracks.GoogleEarthActivity;

import java.util.ArrayList;

/**
 * One step of the tour's marker strip, once the window of markers [start, end) is shown: its rows
 * are saved off the main thread as marker_<start>.png, marker_<start + 1>.png ... (DispatchTask
 * 19), then the next window is shown (BackgroundTask 9) until the last marker is saved.
 */
public final class RangeUpdateTask implements Runnable {
    public final int start;
    public final int end;
    public final GoogleEarthActivity activity;
    public final ArrayList markers;

    public RangeUpdateTask(int start, int end, GoogleEarthActivity activity, ArrayList markers) {
        this.start = start;
        this.end = end;
        this.activity = activity;
        this.markers = markers;
    }

    @Override
    public void run() {
        // A finishing activity starts no thread, and that also stops the chain of windows.
        if (!activity.isFinishing()) {
            MarkerImageJob job = new MarkerImageJob(activity, activity.binding.rvMarker);
            // imageIndex starts at start, so the first file saved for window [5, 10) is
            // marker_5.png.
            job.imageIndex = start;
            // A new Thread is started for every window. AdapterRange carries start, end, the
            // activity and the markers on to the next step.
            new Thread(new DispatchTask(19, job, new AdapterRange(start, end, activity, markers))).start();
        }
    }
}
