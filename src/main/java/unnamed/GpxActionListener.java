/*
 * Handles the choice made in a track-file dialog and drives the steps behind it. onClick records
 * the choice and the file's name, then either starts unpacking a KMZ, whose outcome returns
 * through onResult or onEmpty, or calls read directly. When saving, read hands the stream to
 * StreamReader; renderMapItems and showKmlError end that pass by clearing save and calling read
 * again, so the second pass shows the file. Showing uses loadGpxFile for an unpacked .kml and the
 * view model's gpxUri otherwise, then turns the pager to page 1.
 */
package unnamed;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The choice for an opened track file: 0 shows it on the map, 1 first stores its tracks (with
 * their points) and its waypoints among the app's tracks, then shows it. A KMZ is unpacked into
 * the gpx folder first, as one opened from another app is, and its .kml is what is read.
 */
public final class GpxActionListener implements DialogInterface.OnClickListener, EditorHost, KmlReadListener {
    public final int kind;
    public final MainActivity activity;
    public final Uri uri;
    public boolean save;
    /**
     * Set in onClick; unnamed tracks and the waypoint-only track are stored under it.
     */
    public String name;
    /**
     * Set only by onResult; when non-null, read shows the unpacked .kml path instead of the chosen
     * Uri.
     */
    public String kml;

    public GpxActionListener(int kind, MainActivity activity, Uri uri) {
        this.kind = kind;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // which is the button index: 1 means store, then show; any other value means only show.
        this.save = which == 1;
        // A file: Uri's name is its last path segment; any other scheme asks AppUtils for the
        // display name, and the null check below covers a missing one.
        this.name = "file".equals(this.uri.getScheme()) ? this.uri.getLastPathSegment() : AppUtils.getDisplayName(this.activity, this.uri);
        // The test ignores case, so "Route.KMZ" is unpacked too; Locale.ROOT keeps the lowercasing
        // the same in every locale.
        if (this.name != null && this.name.toLowerCase(Locale.ROOT).endsWith(".kmz")) {
            String directory = this.activity.getExternalFilesDir(null) + "/gpx/";
            AppUtils.recreateDirectory(directory);
            // Nothing more happens here: the unpacking reports back through onResult or onEmpty on
            // this object.
            new KmzImporter(this.activity, false, this.uri, directory, this);
            return;
        }
        read(this.uri);
    }

    /**
     * Reads file for storing when that was chosen (renderMapItems then shows it), else shows it on
     * the map: an unpacked .kml as a file of the gpx folder, any other as the Uri chosen.
     */
    private void read(Uri file) {
        try {
            // When saving, read returns right after handing the stream to StreamReader with this
            // object as callback; showing waits for the pass that runs after save is cleared.
            if (this.save) {
                new StreamReader(this.activity.getContentResolver().openInputStream(file), this);
                return;
            }
        } catch (FileNotFoundException e) {
            // A file that can't be opened is reported, then control falls through to showing it,
            // so nothing is stored.
            AppUtils.showToast(this.activity, e.getMessage(), "center");
        }
        // An unpacked KMZ is shown through its .kml path within the gpx folder; any other file
        // goes to the view model as its Uri.
        if (this.kml != null) {
            new DispatchHolder(19, this.activity).loadGpxFile(this.kml);
        } else {
            this.activity.trackViewModel.gpxUri.setValue(file);
        }
        // The page is switched only when the pager exists.
        if (this.activity.viewPager != null) {
            this.activity.viewPager.setCurrentItem(1);
        }
    }

    /** The KMZ held no .kml, or could not be unpacked. */
    @Override
    public void onEmpty() {
        AppUtils.showToast(this.activity, this.activity.getString(R.string.file_could_not_be_read), "center");
    }

    /** name: the .kml unpacked from the KMZ, within the gpx folder. */
    @Override
    public void onResult(String name) {
        this.kml = name;
        // A file Uri, so that when saving, read can open the unpacked .kml through the content
        // resolver like any other Uri.
        read(Uri.fromFile(new File(this.activity.getExternalFilesDir(null) + "/gpx/" + name)));
    }

    /**
     * Stores each track under its name (else the file's) with its points, as the recorder does,
     * each at the time that the file gives it, else at the time of storing; the waypoints go with
     * the first track, or with one of their own.
     */
    @Override
    public void renderMapItems(ArrayList items, ArrayList tracks) {
        // One UTC formatter serves both the current time and every converted point time, so all
        // stored times share one form ending in a literal Z.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Taken once, so every point without a time in one import gets the same stamp.
        String time = format.format(new Date());
        // Holds the id of the first inserted track; -1 means none has been inserted yet.
        long first = -1;
        SQLiteDatabase db = TrackDatabase.getWritableDatabase2(this.activity);
        // All inserts run in one transaction, which endTransaction commits only when
        // setTransactionSuccessful was reached.
        db.beginTransaction();
        try {
            for (Object item : tracks) {
                TrackFile track = (TrackFile) item;
                // A track with an empty name takes the file's name from onClick.
                long id = TrackDatabase.insertTrack(this.activity, track.name.isEmpty() ? this.name : track.name, 0);
                first = first == -1 ? id : first;
                // Each point's time goes through timeOf, and points without a time get the shared
                // current time.
                for (PointData point : track.points) {
                    TrackDatabase.insertTrackPoint(this.activity, point.longitude, point.latitude, point.elevation, timeOf(point, format, time), id, "", 0);
                }
            }
            for (Object item : items) {
                // Waypoints attach to the first track; when there is none, the first waypoint
                // creates a track named after the file and the rest reuse it, so 0 tracks and 3
                // waypoints give one new track holding all 3.
                first = first == -1 ? TrackDatabase.insertTrack(this.activity, this.name, 0) : first;
                PointData point = ((TrackItem) item).point;
                // Elevation is stored as text through String.valueOf, so 12.5 becomes "12.5".
                TrackDatabase.insertWaypoint(this.activity, first, point.name, new LatLng(point.latitude, point.longitude),
                        String.valueOf(point.elevation), ((TrackItem) item).description, timeOf(point, format, time));
            }
            db.setTransactionSuccessful();
        } finally {
            // Always ends the transaction, rolling it back when an insert threw before
            // setTransactionSuccessful.
            db.endTransaction();
        }
        // Clearing save makes this read show the file instead of storing it again.
        this.save = false;
        read(this.uri);
    }

    /** point's file time (an ISO 8601 time, as GPX writes it) in the app's form, or now when it has none. */
    private static String timeOf(PointData point, SimpleDateFormat format, String now) {
        if (point.time == null) {
            return now;
        }
        try {
            // Normalises the text to what the Z pattern parses: fractional seconds are dropped, a
            // trailing Z becomes +0000 and a +hh:mm offset loses its colon. So 12:00:00.5+02:00
            // becomes 12:00:00+0200, which the UTC formatter writes as 10:00:00Z.
            String time = point.time.replaceFirst("\\.\\d+", "").replaceFirst("Z$", "+0000").replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
            return format.format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT).parse(time));
        } catch (java.text.ParseException e) {
            // A time that can't be parsed falls back to the current time rather than failing the
            // import.
            return now;
        }
    }

    /** A file that can't be read is shown all the same: the map says so. */
    @Override
    public void showKmlError() {
        // Ends the saving pass as renderMapItems does, but with nothing stored.
        this.save = false;
        read(this.uri);
    }

    @Override
    public void drawPolygons(ArrayList polygons) {
    }

    @Override
    public void loadGpxFile(String filePath) {
    }
}
