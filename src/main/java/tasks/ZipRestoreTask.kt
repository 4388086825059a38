package tasks

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.dorvivel.tracks.utility.AppKey
import net.lingala.zip4j.ZipFile
import unnamed.AppUtils
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors
import java.util.zip.ZipInputStream

/**
 * Unpacks, off the main thread, the zip at uri into the folder dir. An encrypted zip is opened
 * with the app's backup password. The callback hears on the main thread how it went.
 */
class ZipRestoreTask(context: Context, encrypted: Boolean, uri: Uri, dir: String, callback: Callback) {

    interface Callback {
        fun onSuccess()
        fun onFailure(exception: Exception)
    }

    init {
        val appContext = context.applicationContext
        val target = File(dir)
        val main = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.submit {
            try {
                target.mkdirs()
                if (encrypted) {
                    val copy = File(appContext.cacheDir, "restore.zip")
                    appContext.contentResolver.openInputStream(uri)!!.use { input ->
                        FileOutputStream(copy).use { input.copyTo(it) }
                    }
                    ZipFile(copy, AppKey.getZipPassword(appContext).toCharArray()).extractAll(target.path)
                    copy.delete()
                } else {
                    appContext.contentResolver.openInputStream(uri)!!.use { input ->
                        ZipInputStream(input).use { zip ->
                            var entry = zip.nextEntry
                            while (entry != null) {
                                val file = File(target, entry.name)
                                // An entry that would land outside the folder is refused.
                                AppUtils.checkZipPath(file, target.canonicalPath)
                                if (entry.isDirectory) {
                                    file.mkdirs()
                                } else {
                                    file.parentFile?.mkdirs()
                                    FileOutputStream(file).use { zip.copyTo(it) }
                                }
                                entry = zip.nextEntry
                            }
                        }
                    }
                }
                main.post { callback.onSuccess() }
            } catch (e: Exception) {
                e.printStackTrace()
                main.post { callback.onFailure(e) }
            }
        }
        executor.shutdown()
    }
}
