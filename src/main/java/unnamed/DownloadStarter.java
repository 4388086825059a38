package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file over HTTP on a background thread. The listener is asked for the target file
 * when the transfer starts, told the progress on the main thread (at most every 200 ms) and told
 * the outcome: the finished file on the download thread, so that unpacking it stays off the main
 * thread, or the failure on the main thread. A cancelled download reports nothing.
 */
public final class DownloadStarter {

    /** Receives the events of one download. */
    public interface Listener {
        /** Main thread; answers the file to write. */
        File onDownloadStarted(DownloadTask task);

        /** Main thread; total is -1 when the server gives no length. */
        void onDownloadProgress(long downloaded, long total);

        /** Download thread; the whole body is in file. */
        void onDownloadFinished(File file);

        /** Main thread. */
        void onDownloadFailed(IOException e);
    }

    public final DownloadTask task;

    public DownloadStarter(String url, Listener listener) {
        task = new DownloadTask(url);
        DownloadTask.activeTask = task;
        OkHttpClient client = new OkHttpClient();
        task.call = client.newCall(new Request.Builder().url(url).build());
        task.target = listener.onDownloadStarted(task);
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try (Response response = task.call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                long total = body.contentLength();
                File parent = task.target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long done = 0;
                long lastReport = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(task.target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= 200) {
                            lastReport = now;
                            long reported = done;
                            main.post(() -> listener.onDownloadProgress(reported, total));
                        }
                    }
                }
                long finalDone = done;
                main.post(() -> listener.onDownloadProgress(finalDone, total));
                listener.onDownloadFinished(task.target);
            } catch (IOException e) {
                task.target.delete();
                if (!task.cancelled) {
                    main.post(() -> listener.onDownloadFailed(e));
                }
            } finally {
                if (DownloadTask.activeTask == task) {
                    DownloadTask.activeTask = null;
                }
            }
        }, "map-download");
        thread.start();
    }
}
