/*
 * Runs when the create-document picker returns. It opens an output stream on the chosen URI, then
 * either writes the KML string directly or hands the stream to TaskHolder, which zips the export
 * folder. In the text case this callback closes the stream; in the archive case the TaskHolder
 * completion lambda closes it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dorvivel.tracks.GoogleEarthActivity;
import com.dorvivel.tracks.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a Google Earth tour into the document the user created. Kind 0: the KML text
 * (activity.extraText). Kind 1: a KMZ, the zipped "export" folder (doc.kml and its images), which
 * is removed once written. A cancelled pick writes nothing.
 */
public final class ExportResultCallback implements ActivityResultCallback {
    public final GoogleEarthActivity activity;
    public final int kind;

    public ExportResultCallback(GoogleEarthActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.data;
        // Checked before the content resolver is used; resultCode is never consulted.
        if (data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try {
            OutputStream out = activity.getContentResolver().openOutputStream(uri);
            // openOutputStream can return null when the provider cannot open the URI; nothing is
            // written then.
            if (out == null) {
                return;
            }
            if (kind == 0) {
                String kml = activity.extraText;
                // A null extraText produces an empty file instead of failing. The text is encoded
                // as UTF-8.
                out.write((kml != null ? kml : "").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                out.close();
                AppUtils.showSnackbar(activity, activity.getString(R.string.save));
                return;
            }
            // Concatenation with the app-specific external files directory gives a path ending in
            // /export/.
            File exportDir = new File(activity.getExternalFilesDir(null) + "/export/");
            // The lambda closes the stream whatever its flag says. Only when the flag is true is
            // the folder deleted and the snackbar shown. runOnUiThread moves the snackbar onto the
            // main thread whichever thread calls the lambda.
            new TaskHolder(exportDir, out, enabled -> {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (enabled) {
                    AppUtils.deleteRecursively(exportDir);
                    activity.runOnUiThread(() -> AppUtils.showSnackbar(activity, activity.getString(R.string.save)));
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
