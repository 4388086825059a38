/*
 * Receives the outcome of a KMZ unpack through EditorHost and turns it into the next screen step
 * for ViewActivity.
 */
package unnamed;

import android.widget.Toast;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.ViewActivity;

/**
 * Opens the .kml file unpacked from an imported KMZ on the main screen; when there is none, the
 * file could not be read and the import screen closes.
 */
public final class KmzFolderHost implements EditorHost {
    public final ViewActivity activity;
    public final String directory;

    public KmzFolderHost(ViewActivity activity, String directory) {
        this.activity = activity;
        this.directory = directory;
    }

    @Override
    public void onEmpty() {
        Toast.makeText(this.activity, this.activity.getString(R.string.file_could_not_be_read), Toast.LENGTH_SHORT).show();
        // Closing the activity after the toast leaves no screen waiting on a file that was never
        // found.
        this.activity.finish();
    }

    @Override
    public void onResult(String name) {
        // This is plain concatenation, so directory must end with a separator: directory "/x/kmz/"
        // and name "a.kml" give "/x/kmz/a.kml".
        ViewActivity.openMainWithFilePath(this.activity, this.directory + name);
    }
}
