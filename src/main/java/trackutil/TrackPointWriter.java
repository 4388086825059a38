package trackutil;

import android.content.Context;

import unnamed.TrackDatabase;

public final class TrackPointWriter {
    private TrackPointWriter() {
    }

    /**
     * One point of track trackId in greenTracks.db; longitude comes before latitude.
     */
    public static void writePoint(Context context, double longitude, double latitude, double elevation, String time,
            long trackId, String carrier, int stop) {
        TrackDatabase.insertTrackPoint(context, longitude, latitude, elevation, time, trackId, carrier, stop);
    }
}
