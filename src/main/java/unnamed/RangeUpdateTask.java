package unnamed;

import com.dorvivel.tracks.GoogleEarthActivity;

import java.util.ArrayList;

/**
 * One step of the tour's marker strip: the window of markers [start, end) moves on by one until
 * its end reaches the last marker.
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
        if (end < markers.size() && !activity.isFinishing()) {
            GoogleEarthActivity.updateAdapterRange(start + 1, end + 1, activity, markers);
        }
    }
}
