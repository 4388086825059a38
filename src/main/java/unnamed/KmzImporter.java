/*
 * Constructing the importer starts the import. The unpack runs on a pool thread, and the result
 * goes to host through ZipExtractTask.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unpacks a KMZ (a zip) read from a content Uri into targetDir on a background thread, then
 * looks for its .kml file there; host hears the file name, or nothing when the archive could not
 * be unpacked or holds no .kml.
 */
public final class KmzImporter {
    public final ZipExtractTask task;

    public KmzImporter(Context context, boolean flatten, Uri uri, String targetDir, EditorHost host) {
        this.task = new ZipExtractTask(context, uri, targetDir, flatten, host);
        ExecutorService executor = Executors.newCachedThreadPool();
        // Any kind without its own branch in BackgroundTask extracts a zip archive.
        executor.execute(new BackgroundTask(28, this.task));
        // shutdown() lets the submitted job finish but accepts no more, so the pool's thread ends
        // once the extraction does.
        executor.shutdown();
    }
}
