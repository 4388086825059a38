/*
 * Writes a byte count, formatted by Formatter.formatShortFileSize with a rounded value and a unit
 * chosen for the device locale, into fileSizeView.
 */
package unnamed;

import android.text.format.Formatter;

import com.dorvivel.tracks.DownloadMapActivity;

/**
 * Shows the size of the file to download, as the server reported it, on the download screen.
 */
public final class SizeUpdateRunnable implements Runnable {
    public final DownloadMapActivity activity;
    public final long size;

    public SizeUpdateRunnable(DownloadMapActivity activity, long size) {
        this.activity = activity;
        this.size = size;
    }

    @Override
    public void run() {
        // Touches a view, so it must run on the main thread.
        activity.binding.fileSizeView.setText(Formatter.formatShortFileSize(activity, size));
    }
}
