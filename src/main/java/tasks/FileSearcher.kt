/*
 * Filters a copy of the given list on a new single-thread executor and posts the matches, in their
 * original order, to the callback on the main thread. Both sides are lowercased with Locale.ROOT,
 * so the match does not depend on the device language.
 */
package tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import models.MediaFile
import java.util.Locale
import java.util.concurrent.Executors

/** Keeps, off the main thread, the files whose name contains filter (any case); the callback runs on the main thread. */
class FileSearcher(filter: String, files: List<MediaFile>, context: Context, callback: Callback) {

    interface Callback {
        fun onSearchCompleted(files: List<MediaFile>)
    }

    init {
        // A blank filter becomes "", which every name contains, so every file is returned; " Gpx "
        // becomes "gpx" and matches "Trail.GPX".
        val needle = filter.trim().lowercase(Locale.ROOT)
        val source = ArrayList(files)
        val main = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            val found = source.filter { it.fileName.lowercase(Locale.ROOT).contains(needle) }
            main.post { callback.onSearchCompleted(found) }
        }
        executor.shutdown()
    }
}
