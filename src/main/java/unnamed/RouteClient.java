/*
 * Looks up ground height at a latitude and longitude by reading four samples from the matching
 * tile file and blending them bilinearly. Tiles are found through a name-to-file map built by
 * scanning the hgt folder, and the map is rebuilt whenever a name is missing. The track
 * constructor uses this lookup to rewrite _ELE for every point of one track inside a single
 * database transaction, then reports on the main thread. The flag constructor fills only key and
 * defaultValue and leaves folder null, so an elevation lookup on such an object finds no tile and
 * throws.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Locale;

/**
 * The elevation lookup: heights come from the SRTM height tiles (.hgt) that the user put in the
 * app's external files folder "hgt/" (subfolders included). A tile covers one degree, is named
 * after its south-west corner (N46E007.hgt) and holds 1201 x 1201 or 3601 x 3601 big-endian
 * 16-bit heights in metres, north row first; -32768 marks a void.
 *
 * The same name also carries a remote flag of the ads SDK: a key with its default value.
 */
public final class RouteClient {
    /**
     * The void marker as a signed 16-bit value, the form readShort returns. elevationAt leaves
     * such samples out of the average.
     */
    public static final int VOID = -32768;

    public final File folder;
    public final String key;
    public final Object defaultValue;
    /**
     * Built lazily by findTile. Keys are upper-case tile names without the .hgt extension. The map
     * is only reached through the synchronized elevationAt.
     */
    private HashMap<String, File> tiles;

    public RouteClient(Context context) {
        this.folder = new File(context.getExternalFilesDir(null), "hgt");
        this.key = null;
        this.defaultValue = null;
    }

    /**
     * Corrects the altitudes of a stored track: on a background thread every point of trackId gets
     * the height of the elevation data at its position. The callback hears on the main thread
     * whether any point was corrected (false when no height tile covers the track).
     */
    public RouteClient(Context context, int trackId, ToggleListener callback) {
        this(context);
        Context appContext = context.getApplicationContext();
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        // All database work runs on this thread; only the final result crosses back, through the
        // main-looper handler.
        new Thread(() -> {
            int corrected = 0;
            android.database.sqlite.SQLiteDatabase db = TrackDatabase.getWritableDatabase2(appContext);
            android.database.Cursor cursor = db.query("trackInfo", new String[]{"_ID", "_LAT", "_LNG"}, "_TRACK = ?",
                    new String[]{String.valueOf(trackId)}, null, null, null);
            // All updates share one transaction: they are committed together at endTransaction,
            // and an exception escaping the loop rolls every one of them back.
            db.beginTransaction();
            try {
                while (cursor.moveToNext()) {
                    // Catching per point keeps the loop going. Example: a track that runs from a
                    // covered tile into an uncovered one gets only its covered points updated.
                    try {
                        double elevation = elevationAt(cursor.getDouble(1), cursor.getDouble(2));
                        android.content.ContentValues values = new android.content.ContentValues();
                        values.put("_ELE", elevation);
                        db.update("trackInfo", values, "_ID = ?", new String[]{String.valueOf(cursor.getLong(0))});
                        corrected++;
                    } catch (IOException e) {
                        // A point outside the elevation data keeps its altitude.
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                cursor.close();
            }
            // Reports true only if at least one point was updated; a track with no stored points
            // also reports false.
            boolean success = corrected > 0;
            main.post(() -> callback.onEnabledChanged(success));
        }, "correct-altitude").start();
    }

    public RouteClient(String key, Object defaultValue, int valueType, int source) {
        this.folder = null;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** A flag's value: no remote settings reach the ads code, so it is the default. */
    public Object getValue() {
        return defaultValue;
    }

    public Object get() {
        return getValue();
    }

    /**
     * The default is boxed, so getValue and get return a Boolean.
     */
    public static RouteClient ofBoolean(String key, boolean defaultValue) {
        return new RouteClient(key, Boolean.valueOf(defaultValue), 1, 21);
    }

    /**
     * Tile name for a point, for example 46.5, 7.2 gives "N46E007" and -0.5, -0.5 gives "S01W001".
     */
    public static String tileName(double latitude, double longitude) {
        // floor is used rather than a cast so that negative coordinates go to the tile to their
        // south-west: -0.5 floors to -1, whereas a cast would give 0 and the wrong tile.
        int lat = (int) Math.floor(latitude);
        int lon = (int) Math.floor(longitude);
        // Latitude is padded to two digits and longitude to three. Locale.US keeps the digits
        // ASCII whatever the device language.
        return String.format(Locale.US, "%s%02d%s%03d", lat >= 0 ? "N" : "S", Math.abs(lat),
                lon >= 0 ? "E" : "W", Math.abs(lon));
    }

    /**
     * Height in metres, interpolated between the four surrounding samples; voids are left out.
     * Throws IOException when no tile covers the point or all four samples are voids.
     */
    public synchronized double elevationAt(double latitude, double longitude) throws IOException {
        File tile = findTile(tileName(latitude, longitude));
        if (tile == null) {
            throw new IOException("No height tile for " + latitude + "," + longitude);
        }
        long length = tile.length();
        // The grid size follows from the file length at two bytes per sample: a 2884802-byte file
        // gives sqrt(1442401) = 1201.
        int size = (int) Math.round(Math.sqrt(length / 2.0));
        // Rejects a file whose length is not exactly twice a square number, and a grid too small
        // to interpolate between two samples per side.
        if ((long) size * size * 2 != length || size < 2) {
            throw new IOException("Not a height tile: " + tile);
        }
        // Rows run from north to south, so the latitude fraction is flipped. Example: latitude
        // 46.25 in a 1201 tile gives row (1 - 0.25) * 1200 = 900, and longitude 7.5 gives column
        // 600.
        double row = (1.0 - (latitude - Math.floor(latitude))) * (size - 1);
        double col = (longitude - Math.floor(longitude)) * (size - 1);
        // A whole-degree latitude gives row size-1 (the southern edge). r0 is clamped to size-2 so
        // that the r0+1 neighbour stays inside the tile; fr then becomes 1, and the last row gets
        // the full weight.
        int r0 = Math.min((int) Math.floor(row), size - 2);
        int c0 = Math.min((int) Math.floor(col), size - 2);
        double fr = row - r0;
        double fc = col - c0;
        try (RandomAccessFile file = new RandomAccessFile(tile, "r")) {
            int[] heights = {
                    sample(file, size, r0, c0), sample(file, size, r0, c0 + 1),
                    sample(file, size, r0 + 1, c0), sample(file, size, r0 + 1, c0 + 1)};
            // The four bilinear weights always sum to 1. Example: fr 0.25 and fc 0.5 give 0.375,
            // 0.375, 0.125 and 0.125.
            double[] weights = {(1 - fr) * (1 - fc), (1 - fr) * fc, fr * (1 - fc), fr * fc};
            double sum = 0.0;
            double weight = 0.0;
            for (int i = 0; i < 4; i++) {
                if (heights[i] != VOID) {
                    sum += heights[i] * weights[i];
                    weight += weights[i];
                }
            }
            // Dividing by the weight of the samples that exist renormalises around voids. Example:
            // if only the first sample (weight 0.375) is valid, the result is that sample's own
            // height.
            if (weight == 0.0) {
                throw new IOException("Void in height tile " + tile);
            }
            return sum / weight;
        }
    }

    private static int sample(RandomAccessFile file, int size, int row, int col) throws IOException {
        // Samples are stored row by row at two bytes each: row 900, column 600 of a 1201 tile is
        // at (900 * 1201 + 600) * 2 = 2163000 bytes. readShort reads big-endian, as the tiles are
        // stored.
        file.seek(((long) row * size + col) * 2);
        return file.readShort();
    }

    private File findTile(String name) {
        // A name missing from the map triggers a full rescan, so tiles copied in later are picked
        // up; a lookup for a tile that does not exist rescans every time.
        if (tiles == null || !tiles.containsKey(name)) {
            tiles = new HashMap<>();
            index(folder, 0);
        }
        return tiles.get(name);
    }

    private void index(File dir, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        // Also stops on a folder that cannot be listed (listFiles gives null). Folders nested more
        // than three levels below hgt are never entered.
        if (files == null || depth > 3) {
            return;
        }
        for (File file : files) {
            String fileName = file.getName();
            if (file.isDirectory()) {
                index(file, depth + 1);
            } else if (fileName.toLowerCase(Locale.US).endsWith(".hgt")) {
                // Keys drop the extension and are upper-cased, so n46e007.HGT is found as N46E007.
                // When two folders hold the same name, the file listed last wins.
                tiles.put(fileName.substring(0, fileName.length() - 4).toUpperCase(Locale.US), file);
            }
        }
    }
}
