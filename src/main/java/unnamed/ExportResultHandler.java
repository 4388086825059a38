/*
 * Serves two roles. As an activity-result callback, the kind given at construction picks the
 * branch. Kind 1 writes the activity's current track id as UTF-8 bytes into the document the user
 * picked. Any other kind opens the picked document and passes the stream, with the app's export
 * folder, to a TaskHolder. As a bottom-navigation listener, it gathers the checked tracks of the
 * activity and starts an export, or an activity, for them.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.dorvivel.tracks.GoogleEarthActivity;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class ExportResultHandler implements ActivityResultCallback,
        BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Read only by onActivityResult; onNavigationItemSelected does not look at it.
     */
    public final int kind;
    public final MyTracksActivity activity;

    public ExportResultHandler(MyTracksActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.kind;
        MyTracksActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 1:
                int filterType = MyTracksActivity.DEFAULT_FILTER_TYPE;
                activityResult.getClass();
                Intent intent = activityResult.data;
                // A cancelled pick, or a result without a document Uri, ends here with nothing
                // written.
                if (!(intent == null || intent.getData() == null)) {
                    Uri data = activityResult.data.getData();
                    // With no current track id there is nothing to save, so the picked document is
                    // left as it is.
                    if (activity.currentTrackId != null) {
                        try {
                            ContentResolver contentResolver = activity.getContentResolver();
                            data.getClass();
                            OutputStream openOutputStream = contentResolver.openOutputStream(data);
                            openOutputStream.getClass();
                            String str = activity.currentTrackId;
                            str.getClass();
                            byte[] bytes = str.getBytes(java.nio.charset.StandardCharsets.UTF_8);
                            bytes.getClass();
                            // Writes the id string itself. The snackbar appears only after the
                            // write and close finish without an IOException.
                            openOutputStream.write(bytes);
                            openOutputStream.close();
                            AppUtils.showSnackbar(activity, activity.getResources().getString(R.string.save));
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                int exportFilterType = MyTracksActivity.DEFAULT_FILTER_TYPE;
                activityResult.getClass();
                Intent exportIntent = activityResult.data;
                if (!(exportIntent == null || exportIntent.getData() == null)) {
                    Uri exportUri = activityResult.data.getData();
                    try {
                        ContentResolver exportResolver = activity.getContentResolver();
                        exportUri.getClass();
                        OutputStream outputStream = contentResolverOpen(exportResolver, exportUri);
                        // Builds a TaskHolder over the export folder under the app's external
                        // files directory and the opened stream, with a second TaskHolder made
                        // from 7, the activity and the same stream. requireNonNull throws
                        // NullPointerException if the resolver gave no stream, and the catch below
                        // does not handle that.
                        new TaskHolder(new File(activity.getExternalFilesDir(null) + "/export/"), Objects.requireNonNull(outputStream), new TaskHolder(7, activity, outputStream));
                        return;
                    } catch (FileNotFoundException exportError) {
                        exportError.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    private static OutputStream contentResolverOpen(ContentResolver resolver, Uri uri) throws FileNotFoundException {
        return resolver.openOutputStream(uri);
    }

    /**
     * Kind 0: an action on the ticked tracks of My tracks, taken in the order they were ticked.
     * The export is named after the first of them. Close ends the picking.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_close_selection) {
            activity.updateSelection(false, null);
            return true;
        }
        ArrayList<TrackRecord> picked = new ArrayList<>();
        // activity.tracks is iterated as plain objects, so each is cast to TrackRecord, and only
        // the checked ones are kept.
        for (Object track : activity.tracks) {
            if (((TrackRecord) track).isChecked()) {
                picked.add((TrackRecord) track);
            }
        }
        if (picked.isEmpty()) {
            // With nothing checked, the event is not consumed and no action runs.
            return false;
        }
        // Ascending getOrder decides which track comes first, so that track supplies the name and
        // the first id. For example, tracks with orders 3 and 1 yield ids in the order of the
        // order-1 track, then the order-3 track.
        picked.sort((a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
        ArrayList<Integer> ids = new ArrayList<>();
        for (TrackRecord track : picked) {
            // Track ids are strings parsed to int here; an id that is not numeric throws
            // NumberFormatException.
            ids.add(Integer.parseInt(track.getTrackId()));
        }
        String name = picked.get(0).getTrackName();
        // GPX goes through searchTracks, while KML and KMZ go through exportTracks, whose boolean
        // is true only for KMZ.
        if (id == R.id.action_export_gpx) {
            activity.searchTracks(name + ".gpx", ids);
        } else if (id == R.id.action_export_kml) {
            activity.exportTracks(ids, name + ".kml", false);
        } else if (id == R.id.action_export_kmz) {
            activity.exportTracks(ids, name + ".kmz", true);
        } else if (id == R.id.action_google_earth) {
            Intent intent = new Intent(activity, GoogleEarthActivity.class);
            // The started activity gets the full track list plus the picked ids, with the first
            // picked id and its name as the starting track.
            intent.putParcelableArrayListExtra("trackRecordArrayList", activity.tracks);
            intent.putExtra("trackList", ids);
            intent.putExtra("trackId", ids.get(0));
            intent.putExtra("trackName", name);
            activity.startActivity(intent);
        }
        // Once any track is checked, every item except close returns true, even an id that matches
        // no branch.
        return true;
    }
}
