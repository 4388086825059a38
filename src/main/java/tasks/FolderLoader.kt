/*
 * Groups every media file of the type by bucket, on a new single-thread executor, and posts the
 * folders to the callback on the main thread. Each folder collects the paths of its files. On a
 * RuntimeException the callback still runs, with the folders gathered so far, which is none when
 * the query itself throws.
 */
package tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import models.MediaFolder
import java.util.concurrent.Executors

/** Lists, off the main thread, the folders holding files of fileType; the callback runs on the main thread. */
class FolderLoader(fileType: String, context: Context, callback: Callback) {

    interface Callback {
        fun onFoldersLoaded(folder: List<MediaFolder>)
    }

    init {
        val appContext = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            // LinkedHashMap keeps folders in the order they first appear. Because the query
            // returns the newest files first, each folder sits where its newest file does, and its
            // paths stay newest first.
            val folders = LinkedHashMap<String, MediaFolder>()
            try {
                for ((file, bucketId, bucketName) in MediaQuery.query(appContext, fileType, null)) {
                    val folder = folders.getOrPut(bucketId) {
                        MediaFolder(bucketId, bucketName)
                    }
                    folder.filePaths.add(file.filePath)
                }
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            main.post { callback.onFoldersLoaded(ArrayList(folders.values)) }
        }
        executor.shutdown()
    }
}
