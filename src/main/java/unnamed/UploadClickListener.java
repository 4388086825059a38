/*
 * Handles the confirm tap of the upload dialog. It reads the typed name, then builds and encrypts
 * the request on the main thread. Next it copies the chosen file's bytes into a string on a new
 * thread. The result is posted back to the main looper, where either a toast reports the file as
 * unreadable or a MultiTaskHelper holding the key receives the text.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Confirms the upload sheet: the picked GPX file is read off the main thread and handed, with the
 * encrypted RequestAddTrack under "key", to the upload of MultiTaskHelper.onTextReady.
 */
public final class UploadClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DownloadTracksActivity activity;
    public final Uri uri;
    public final String gpxDate;
    public final DialogUploadBinding binding;

    public UploadClickListener(Dialog dialog, DownloadTracksActivity activity, Uri uri, String gpxDate, DialogUploadBinding binding) {
        this.dialog = dialog;
        this.activity = activity;
        this.uri = uri;
        this.gpxDate = gpxDate;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String name = binding.nameInput.getText().toString().trim();
        // A blank or whitespace-only name is empty after trim, so the tap does nothing and the
        // dialog stays open.
        if (name.length() == 0) {
            return;
        }
        dialog.dismiss();
        RequestAddTrack request = new RequestAddTrack(activity.getPackageName(), name, AppSession.getUserEmail(), gpxDate);
        // The key is built before the thread starts, so the worker only touches the content
        // resolver and the values it captured.
        String key = AppUtils.encrypt(activity, new JsonConverter().toJson(request, RequestAddTrack.class));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String text;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                // Ends when read returns -1 at end of stream; each chunk of up to 8192 bytes is
                // appended in order.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                text = out.toString("UTF-8");
            } catch (IOException | SecurityException | NullPointerException e) {
                // A missing file, a denied permission or a null stream from openInputStream all
                // land here as null, which the posted step turns into the toast.
                text = null;
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            String content = text;
            main.post(() -> {
                if (content == null) {
                    AppUtils.showToast(activity, activity.getString(R.string.file_not_exists), "center");
                } else {
                    new MultiTaskHelper(0, activity, key).onTextReady(content);
                }
            });
        }).start();
    }
}
