/*
 * All the work starts in the constructor. The list is copied and the query normalised on the
 * calling thread, then a new thread filters and posts the result back through a main-looper
 * Handler. Each call starts its own thread, so results of overlapping calls may arrive in any
 * order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Filters the stored tracks off the main thread by type and by name, and hands the tracks that
 * pass to the listener on the main thread. Filter types: 0 recorded, 1 planned, 2 coordinates,
 * 3 recorded and planned, 4 recorded and coordinates, 5 planned and coordinates, 6 and 7 every
 * type. The name matches when it contains the query, ignoring case and spaces.
 */
public final class TrackFilterTask {

    /** Told the tracks that passed the filter. */
    public interface Listener {
        void onTracksFiltered(ArrayList tracks);
    }

    public TrackFilterTask(String query, int filterType, ArrayList allTracks, Context context, Listener listener) {
        // Copying first keeps later changes to allTracks from reaching the running filter.
        ArrayList source = new ArrayList(allTracks);
        // Locale.ROOT keeps lowercasing the same on every device locale; for example, the query
        // "My Walk" becomes "mywalk" and matches a track named "My walk 2".
        String needle = query.replace(" ", "").toLowerCase(Locale.ROOT);
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList result = new ArrayList();
            for (Object item : source) {
                TrackRecord track = (TrackRecord) item;
                if (!typeAccepted(filterType, track.getTrackType())) {
                    continue;
                }
                String name = track.getTrackName().replace(" ", "").toLowerCase(Locale.ROOT);
                // An empty query, or one of spaces alone, lets every track of an accepted type
                // through.
                if (needle.isEmpty() || name.contains(needle)) {
                    result.add(track);
                }
            }
            main.post(() -> listener.onTracksFiltered(result));
        }, "track-filter").start();
    }

    /**
     * For example, filter 4 with track type 1: record and coordinates are both false, so the track
     * is left out.
     */
    private static boolean typeAccepted(int filterType, int trackType) {
        boolean record = trackType == 0;
        boolean plan = trackType == 1;
        boolean coordinates = trackType == 2;
        switch (filterType) {
            case 0:
                return record;
            case 1:
                return plan;
            case 2:
                return coordinates;
            case 3:
                return record || plan;
            case 4:
                return record || coordinates;
            case 5:
                return plan || coordinates;
            // Covers 6, 7 and any other value, and lets even unknown track types through.
            default:
                return true;
        }
    }
}
