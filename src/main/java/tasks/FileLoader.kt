/*
 * Runs one media store query for a single folder on a new single-thread executor and hands the
 * resulting MediaFile list to the callback through a main-thread Handler. The work starts in the
 * constructor and nothing is kept on the instance. If the query throws a RuntimeException, the
 * callback still runs, with an empty list.
 */
package tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import models.MediaFile
import java.util.concurrent.Executors

/** Lists, off the main thread, the files of fileType in one folder; the callback runs on the main thread. */
class FileLoader(fileType: String, folderId: String, context: Context, callback: Callback) {

    interface Callback {
        fun onFilesLoaded(files: List<MediaFile>)
    }

    init {
        // The task keeps only the application context.
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            val files = ArrayList<MediaFile>()
            try {
                MediaQuery.query(appContext, fileType, folderId).mapTo(files) { it.first }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            main.post { callback.onFilesLoaded(files) }
        }
        // shutdown lets the submitted task finish and then ends the thread, so no executor
        // outlives the load.
        executor.shutdown()
    }
}
