/*
 * The constructor does all the work. It submits one job to a new single-thread executor and shuts
 * the executor down at once, so the thread ends after that job. The callback always runs on the
 * main thread, even when looking up the name throws.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds out, off the main thread, the extension of a file another app hands over: from the path
 * of a file URI, from the name the provider shows for a content URI. The callback gets it on the
 * main thread, with its dot (".gpx"), or null when the name has none.
 */
public class ContentLoader {

    public ContentLoader(Activity activity, Uri uri, FileExtensionCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(() -> {
            String name = null;
            try {
                if ("file".equals(uri.getScheme())) {
                    name = uri.getLastPathSegment();
                } else {
                    name = AppUtils.getDisplayName(activity, uri);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            String extension = null;
            // The last dot counts: archive.tar.gz gives .gz, and a name that starts with its only
            // dot, such as .gpx, gives the whole name.
            if (name != null && name.lastIndexOf('.') >= 0) {
                extension = name.substring(name.lastIndexOf('.'));
            }
            String found = extension;
            main.post(() -> callback.openImportedFile(found));
        });
        executor.shutdown();
    }
}
