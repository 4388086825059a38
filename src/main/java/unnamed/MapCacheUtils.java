/*
 * Computes the disk size of the tile cache folder by walking it recursively. maxCacheSize is a
 * mutable static limit, 256 × 1048576 bytes (256 MiB) by default.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** Size of the offline map tile cache (the "tile_cache" folder in the app's cache). */
public final class MapCacheUtils {
    /** Largest size the tile cache may take, in bytes; the map cache size setting sets it. */
    public static long maxCacheSize = 256L * 1048576L;

    private MapCacheUtils() {
    }

    /** Bytes taken by every file under the tile cache folder; 0 when there is none. */
    public static long getCacheSize(Context context) {
        return sizeOf(new File(context.getCacheDir(), "tile_cache"));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a missing folder or an I/O error, so a cache that doesn't
        // exist counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
