/*
 * One callback class serves both share and delete requests, chosen by kind. onSuccess casts the
 * body to the matching response type, so a kind must be paired with the right request. A bad
 * response is routed through onError, which lets the base class handle the failure before showing
 * a centred toast.
 */
package unnamed;

import android.content.Intent;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksDetailActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.utility.AppKey;

/**
 * Server answers of DownloadTracksDetailActivity. kind 0 is createShare: the link is shown under
 * the preview, copied and offered to other apps. kind 1 is deleteTrack: the screen closes with
 * result 98 and "removeBy" telling whether the admin or the uploader removed the track.
 */
public final class TrackActionCallback extends ApiCallback<Object> {
    public final DownloadTracksDetailActivity activity;
    public final Object subject;
    public final int kind;

    public TrackActionCallback(DownloadTracksDetailActivity activity, Object subject, int kind) {
        this.activity = activity;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object body) {
        if (kind == 0) {
            CreateShareResponse response = (CreateShareResponse) body;
            // A 200 without a URL also counts as a failure, since there is nothing to show or
            // share.
            if (response.getCode() != 200 || response.getUrl() == null) {
                onError(new IllegalStateException(response.getMessage()));
                return;
            }
            String url = response.getUrl();
            activity.binding.tvWarning.setText(url);
            activity.binding.tvWarning.setClickable(true);
            // Copied before the chooser opens, so the link is on the clipboard even if the user
            // cancels sharing.
            activity.copyToClipboard(url);
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, url);
            // createChooser makes the system show the app picker every time instead of using a
            // default app.
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
            return;
        }
        // Any kind other than 0 is handled as a delete.
        DeleteTrackResponse response = (DeleteTrackResponse) body;
        if (response.getCode() != 200) {
            onError(new IllegalStateException(response.getMessage()));
            return;
        }
        // Counts as admin only when the signed-in user is the admin and not the uploader; an admin
        // who removes their own upload is reported as Uploader.
        boolean admin = AppKey.getAdminEmail(activity).equals(AppSession.getUserEmail())
                && !AppSession.getUserEmail().equals(((GpxTrack) subject).getGpxUploader());
        // The caller reads result code 98 and the removeBy extra in its activity result.
        activity.setResult(98, new Intent().putExtra("removeBy", admin ? "Admin" : "Uploader"));
        activity.finish();
    }

    @Override
    public void onError(Throwable t) {
        // The base handling runs first, then the toast.
        super.onError(t);
        AppUtils.showToast(activity, activity.getString(kind == 0 ? R.string.share_failed : R.string.delete_failed), "center");
    }
}
