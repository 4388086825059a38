/*
 * Copies the chosen document into the cache, then extracts it into dir: through zip4j with the
 * app's zip password when encrypted is set, and through AppUtils.unzip otherwise. Any exception on
 * the way is reported once to onFailure on the main thread; otherwise onSuccess follows.
 */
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
                // Both extraction paths take a File, so the URI's stream is first copied to a
                // fixed cache name, replacing any earlier copy.
                val copy = File(appContext.cacheDir, "restore.zip")
                // A null input stream makes !! throw, and that error reaches onFailure like any
                // other.
                appContext.contentResolver.openInputStream(uri)!!.use { input ->
                    FileOutputStream(copy).use { input.copyTo(it) }
                }
                if (encrypted) {
                    ZipFile(copy, AppKey.getZipPassword(appContext).toCharArray()).extractAll(target.path)
                } else {
                    // An entry that would land outside the folder is refused.
                    AppUtils.unzip(copy, target)
                }
                copy.delete()
                main.post { callback.onSuccess() }
            } catch (e: Exception) {
                e.printStackTrace()
                main.post { callback.onFailure(e) }
            }
        }
        executor.shutdown()
    }
}
