/*
 * Takes a file copied by FileImporter and, still on the import thread, puts it in place. With flag
 * 1 it copies the file into the external "map" folder; with any other flag it unzips it into
 * "mapthemes" and sets AppSession.mapThemeChanged. The cached copy is deleted in both the success
 * and the failure path. Outcome messages are posted to the main looper as toasts, because both
 * callbacks arrive on the background thread.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Places a file imported from the settings screen. Flag 1: a WMTS capabilities XML, moved into the
 * custom online map folder ("map" in the app's external files). Flag 0: a zipped map theme,
 * unpacked into the "mapthemes" folder, where the theme list looks for XML themes. The user is told
 * the outcome.
 */
public final class FileResultCallback implements FileImporter.Callback {
    public final MapSettingsFragment fragment;
    public final Uri uri;
    public final int flag;
    private final Context context;

    public FileResultCallback(MapSettingsFragment fragment, Uri uri, int flag) {
        this.fragment = fragment;
        this.uri = uri;
        this.flag = flag;
        // requireContext throws when the fragment is not attached, so this object must be built
        // while it is. The application context is kept so that the later work does not depend on
        // the fragment.
        this.context = fragment.requireContext().getApplicationContext();
    }

    @Override
    public void onFileImported(File file) {
        try {
            if (flag == 1) {
                File mapDir = context.getExternalFilesDir("map");
                mapDir.mkdirs();
                // The copy keeps the cached name, and FileOutputStream truncates, so an existing
                // file of that name in the map folder is replaced.
                copy(file, new File(mapDir, file.getName()));
            } else {
                File themesDir = new File(context.getExternalFilesDir(null), "mapthemes");
                themesDir.mkdirs();
                AppUtils.unzip(file, themesDir);
                // Set only after unzip has returned, so a failed archive leaves the flag as it
                // was.
                AppSession.mapThemeChanged = Boolean.TRUE;
            }
            // The cached copy is no longer needed once it has been copied or unpacked.
            file.delete();
            tell(R.string.import_finished);
        } catch (Exception e) {
            // An unreadable archive or an entry outside the folder (checkZipPath) ends here.
            file.delete();
            tell(R.string.file_not_support);
        }
    }

    @Override
    public void onImportFailed(Exception e) {
        // No file reached this callback, so only the failure message is shown.
        tell(R.string.file_not_support);
    }

    private void tell(int message) {
        // A Toast has to be shown from the main looper, and the callbacks run on the import
        // thread, so the message is posted there.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, context.getString(message), Toast.LENGTH_LONG).show());
    }

    private static void copy(File from, File to) throws IOException {
        // Both streams are closed by try-with-resources even when the copy throws. The exception
        // then goes to the catch in onImportFailed's caller path above.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            Checks2.copy(in, out, 8192);
        }
    }
}
