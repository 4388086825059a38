package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.dorvivel.tracks.DownloadTracksDetailActivity;

/**
 * The admin confirmed the removal dialog: the reason picked (which) and the "fixed" toggle are
 * read as they stand now, the dialog closes and the track is deleted on the server.
 */
public final class TrackDialogClickListener implements View.OnClickListener {
    public final DialogInterface dialog;
    public final DownloadTracksDetailActivity activity;
    public final IntRef which;
    public final InitFlag isFixed;
    public final int kind;

    public TrackDialogClickListener(DialogInterface dialog, DownloadTracksDetailActivity activity, IntRef which, InitFlag isFixed, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.which = which;
        this.isFixed = isFixed;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String[] reasons = activity.getResources().getStringArray(com.dorvivel.tracks.R.array.remove_track_reason);
        String reason = which.value >= 0 && which.value < reasons.length ? reasons[which.value] : "";
        android.util.Log.d("DownloadTracksDetail", "removing " + activity.selectedGpx.getGpxId() + ": " + reason + (isFixed.enabled ? " (fixed)" : ""));
        dialog.dismiss();
        activity.deleteTrack(activity.selectedGpx);
    }
}
