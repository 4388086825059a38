package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import com.dorvivel.tracks.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The choice for an opened track file: 0 shows it on the map, 1 also keeps a copy in the app's
 * gpx folder (under its file name), then shows it.
 */
public final class GpxActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Uri uri;

    public GpxActionListener(int kind, MainActivity activity, Uri uri) {
        this.kind = kind;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Uri shown = this.uri;
        if (which == 1) {
            String name = this.uri.getLastPathSegment() == null ? "track.gpx" : new File(this.uri.getLastPathSegment()).getName();
            File folder = new File(this.activity.getExternalFilesDir(null), "gpx");
            folder.mkdirs();
            File copy = new File(folder, name);
            try (InputStream in = this.activity.getContentResolver().openInputStream(this.uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in != null) {
                    Checks2.copy(in, out, 8192);
                }
                shown = Uri.fromFile(copy);
            } catch (IOException e) {
                AppUtils.showToast(this.activity, e.getMessage(), "center");
            }
        }
        this.activity.trackViewModel.gpxUri.setValue(shown);
        if (this.activity.viewPager != null) {
            this.activity.viewPager.setCurrentItem(1);
        }
    }
}
