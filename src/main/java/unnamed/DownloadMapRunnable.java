/*
 * Sets the download screen's size text to the unknown-size string. run never checks kind, so every
 * instance does the same thing. It touches a view, so it must run on the main thread.
 */
package unnamed;

import com.dorvivel.tracks.DownloadMapActivity;
import com.dorvivel.tracks.R;

/**
 * Main-thread steps of the download screen. Kind 2: the size of the file could not be asked, so
 * it is shown as unknown.
 */
public final class DownloadMapRunnable implements Runnable {
    public final DownloadMapActivity activity;
    public final int kind;

    public DownloadMapRunnable(DownloadMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.binding.fileSizeView.setText(activity.getString(R.string.file_size_unknown));
    }
}
