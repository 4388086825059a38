/*
 * The constructor starts the read at once on a one-off executor, so creating the object is the
 * whole call. run reads the stream fully into memory, decodes it as UTF-8, and posts the text to
 * the main looper for saveDocument.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads a GPX or KML document opened from another app as UTF-8 text on a background thread and
 * hands it to the listener on the main thread. A document that cannot be read arrives as "".
 */
public final class TrackFileReader implements Runnable {
    public final Context context;
    public final Uri uri;
    public final ItemListener listener;

    public TrackFileReader(Context context, Uri uri, ItemListener listener) {
        this.context = context;
        this.uri = uri;
        this.listener = listener;
        ExecutorService executor = Executors.newCachedThreadPool();
        executor.execute(this);
        // shutdown lets the queued read finish and then lets the pool's thread end.
        executor.shutdown();
    }

    @Override
    public void run() {
        String content;
        // try-with-resources closes the stream even on failure; if the resolver returns null,
        // in.read throws and the catch turns that into an empty string.
        try (InputStream in = this.context.getContentResolver().openInputStream(this.uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            content = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            content = "";
        }
        // Copied to a final local so the lambda can capture it.
        final String text = content;
        new Handler(Looper.getMainLooper()).post(() -> this.listener.saveDocument(text));
    }
}
