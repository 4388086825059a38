package unnamed;

import java.io.File;

/**
 * One running download: its HTTP call (cancelled when the user stops it) and the file it writes.
 * activeTask is the download now running, so only one runs at a time.
 */
public final class DownloadTask {
    public static DownloadTask activeTask;

    public final String url;
    public okhttp3.Call call;
    public File target;
    public volatile boolean cancelled;

    public DownloadTask(String url) {
        this.url = url;
    }

    /** Stops the transfer; the listener hears no failure for a cancelled task. */
    public void cancel() {
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
    }
}
