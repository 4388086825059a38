/*
 * Touches views, so run must execute on the main thread; kind picks which of the two layouts is
 * shown.
 */
package unnamed;

import android.view.View;

import com.dorvivel.tracks.DownloadMapActivity;

/**
 * Shows the download screen's state. Kind 0: a download is running, so the progress and the stop
 * button show. Kind 1: no download runs, so the download and cancel buttons show.
 */
public final class StatusUpdateRunnable implements Runnable {
    public final DownloadMapActivity activity;
    public final int kind;

    public StatusUpdateRunnable(DownloadMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityDownloadMapBinding binding = activity.binding;
        // No binding means no views to change, so run returns without effect.
        if (binding == null) {
            return;
        }
        // Any kind other than 0 counts as idle.
        boolean running = kind == 0;
        binding.downloadProgressLayout.setVisibility(running ? View.VISIBLE : View.GONE);
        binding.stopButton.setVisibility(running ? View.VISIBLE : View.GONE);
        binding.downloadButton.setVisibility(running ? View.GONE : View.VISIBLE);
        binding.cancelButton.setVisibility(running ? View.GONE : View.VISIBLE);
        if (running) {
            // The finish view is hidden only while running; when idle it keeps whatever visibility
            // it had.
            binding.finishView.setVisibility(View.GONE);
        }
    }
}
