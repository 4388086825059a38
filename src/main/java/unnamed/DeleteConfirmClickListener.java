/*
 * Ties one dialog and one activity to a click: the dialog is dismissed first, then the activity's
 * selectedGpx is deleted.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.dorvivel.tracks.DownloadTracksDetailActivity;

/**
 * The uploader confirmed the delete: the dialog closes and the track is deleted on the server.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final DialogInterface dialog;
    public final DownloadTracksDetailActivity activity;

    public DeleteConfirmClickListener(DialogInterface dialog, DownloadTracksDetailActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // selectedGpx is read at click time, not when the listener was built, so the track deleted
        // is whichever one the activity selected last.
        activity.deleteTrack(activity.selectedGpx);
    }
}
