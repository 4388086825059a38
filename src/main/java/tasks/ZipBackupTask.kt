/*
 * Writes every readable file of the chosen folders into a zip, entry by entry, through the content
 * resolver, on its own single-thread executor. The folder list is copied before the task starts.
 * The result is posted once to the main thread as a single success flag.
 */
package tasks

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import models.MediaFolder
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes, off the main thread, the files of the given folders into a zip at uri, each under
 * "folder name/file name". The callback hears on the main thread whether it worked.
 */
class ZipBackupTask(context: Context, folders: List<MediaFolder>, uri: Uri, callback: Callback) {

    interface Callback {
        fun onComplete(success: Boolean)
    }

    init {
        val appContext = context.applicationContext
        val source = ArrayList(folders)
        val main = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            var success = false
            try {
                // A null output stream skips the block, and success stays false.
                appContext.contentResolver.openOutputStream(uri)?.use { out ->
                    ZipOutputStream(out).use { zip ->
                        val names = HashSet<String>()
                        for (folder in source) {
                            for (path in folder.filePaths) {
                                val file = File(path)
                                // Paths that are missing or are not regular files are skipped
                                // without failing the backup.
                                if (!file.isFile) continue
                                // Two buckets that are both named "Hikes" and both hold x.gpx give
                                // the same "Hikes/x.gpx", and the second file is left out.
                                val name = folder.folderName + "/" + file.name
                                // The same folder name twice would give a duplicate entry.
                                if (!names.add(name)) continue
                                zip.putNextEntry(ZipEntry(name))
                                FileInputStream(file).use { it.copyTo(zip) }
                                zip.closeEntry()
                            }
                        }
                    }
                    // Set only after the zip stream has closed, so an error while finishing the
                    // archive still reports false.
                    success = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val done = success
            main.post { callback.onComplete(done) }
        }
        executor.shutdown()
    }
}
