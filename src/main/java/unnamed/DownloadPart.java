/*
 * Runs one ranged HTTP GET on its own thread and writes the bytes straight into its slice of the
 * target file. All parts share one DownloadState, whose atomic downloaded counter totals progress
 * across threads. Progress and failures are posted to the main thread, while completion is called
 * on the download thread itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the bytes from start (inclusive) to end (exclusive) of a file into the already sized
 * target file, at their own offsets. Progress goes to the owner on the main thread; the last part
 * to finish hands the whole file to the owner on this thread, and a failure goes to it on the main
 * thread.
 */
public final class DownloadPart extends Thread {
    public final DownloadState state;
    public final int index;
    public final long start;
    public final long end;
    public final RandomAccessFile file;

    public DownloadPart(DownloadState state, int index, long start, long end, RandomAccessFile file) {
        // The thread name carries the part index, for example map-download-2, which tells the
        // parts apart in thread dumps.
        super("map-download-" + index);
        this.state = state;
        this.index = index;
        this.start = start;
        this.end = end;
        this.file = file;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        // end is exclusive while HTTP ranges are inclusive, hence the minus one. Clamping to
        // totalLength stops the last part from asking past the file; for example, start 0, end
        // 1048576 and totalLength 500000 give bytes=0-499999.
        long last = Math.min(end, state.totalLength) - 1;
        Request request = new Request.Builder().url(state.url).header("Range", "bytes=" + start + "-" + last).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // Any non-2xx status or a missing body becomes an IOException, which is reported
            // through onDownloadFailed.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + state.url);
            }
            long lastReport = 0;
            try (InputStream in = body.byteStream()) {
                // Seeking to start puts this part's bytes at their own offset, so the parts can
                // finish in any order.
                file.seek(start);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    file.write(buffer, 0, read);
                    long done = state.downloaded.addAndGet(read);
                    long now = System.currentTimeMillis();
                    // lastReport starts at 0, so the first chunk always reports. After that, each
                    // part posts progress at most once every 200 ms.
                    if (now - lastReport >= 200) {
                        lastReport = now;
                        main.post(() -> state.owner.onDownloadProgress(done, state.totalLength));
                    }
                }
            } finally {
                // Closing here releases the file even when a read or write throws.
                file.close();
            }
            long done = state.downloaded.get();
            // A last report after the loop makes sure the final count shows even if the throttle
            // skipped it.
            main.post(() -> state.owner.onDownloadProgress(done, state.totalLength));
            // Completion is reported by a part that finds the shared total at or above
            // totalLength; parts that finish earlier see less and skip it.
            if (done >= state.totalLength) {
                state.owner.onDownloadFinished(new File(state.path));
            }
        } catch (IOException e) {
            main.post(() -> state.owner.onDownloadFailed(e));
        }
    }
}
