/*
 * When run, builds the finished file's path from the screen's download folder and fileName, then
 * hands it to onDownloadFinished on a new thread named map-unpack, so run itself returns at once.
 */
package unnamed;

import com.dorvivel.tracks.DownloadMapActivity;

import java.io.File;

/**
 * Main-thread steps of the download screen. Kind 3: the file has been written completely; it is
 * handed to the screen on a background thread, which unpacks an archive and shows the result.
 */
public final class ActivityTask implements Runnable {
    public final DownloadMapActivity activity;
    public final int kind;

    public ActivityTask(DownloadMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        File file = new File(activity.downloadFolder(), activity.fileName);
        new Thread(() -> activity.onDownloadFinished(file), "map-unpack").start();
    }
}
