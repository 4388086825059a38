/*
 * Copies a content URI into the cache folder on a background thread and reports either the copied
 * File or the exception to the callback. The constructor does all the work. It starts a
 * single-thread executor, submits the copy and shuts the executor down. Both callback methods run
 * on that background thread, never on the main thread, so a receiver must switch threads itself
 * before touching views.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Copies a picked document into the app's cache folder on a background thread, under the name the
 * provider shows, then hands the copy to the callback on that same thread.
 */
public final class FileImporter {

    /** Told once the copy is done or has failed; runs on the import thread. */
    public interface Callback {
        void onFileImported(File file);

        void onImportFailed(Exception e);
    }

    public FileImporter(Context context, Uri uri, Callback callback) {
        Context appContext = context.getApplicationContext();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            try {
                // A null or empty display name falls back to "import". Two imports under the same
                // name overwrite each other in the cache.
                String name = AppUtils.getDisplayName(appContext, uri);
                if (name == null || name.isEmpty()) {
                    name = "import";
                }
                // new File(name).getName() keeps only the last path part, so a display name
                // "a/b.gpx" is written as b.gpx directly in the cache folder.
                File target = new File(appContext.getCacheDir(), new File(name).getName());
                try (InputStream in = appContext.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(target)) {
                    // openInputStream may return null. That case is turned into an exception so
                    // that onImportFailed is called rather than the copy.
                    if (in == null) {
                        throw new java.io.FileNotFoundException(uri.toString());
                    }
                    Checks2.copy(in, out, 8192);
                }
                // This is reached only after try-with-resources has closed both streams, so the
                // file handed over is complete. Any exception thrown before this point goes to
                // onImportFailed instead.
                callback.onFileImported(target);
            } catch (Exception e) {
                callback.onImportFailed(e);
            }
        });
        // shutdown lets the task already submitted run to its end. It only refuses new tasks, so
        // the thread ends once the copy is done.
        executor.shutdown();
    }
}
