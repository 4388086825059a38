/*
 * Runs one of two click actions on a map host, selected by the mode its constructor sets. Mode 0
 * turns latitude and longitude strings into a save-coordinate dialog. Mode 1 deletes a waypoint.
 * It closes the dialogs and removes the marker, and it can delete the waypoint's photos. It then
 * marks the waypoint row deleted and records a pending point stamped with the same time. The
 * untyped fields are shared between modes, so their meaning depends on the mode.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.io.File;
import java.util.ArrayList;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;

public final class WaypointTask implements Action {

    /**
     * 0 selects the coordinate dialog; any other value takes the deletion branch.
     */
    public final int mode;
    public final MapFragment host;
    /**
     * These three fields are cast back in invoke according to mode, so a constructor and branch
     * mismatch would fail with ClassCastException.
     */
    public final Object dialog;
    public final Object extra;
    public final Object data;
    public final String wptId;

    public WaypointTask(MapFragment host, StateCell mapDialog, String latitude, String longitude,
                        PointData pointData) {
        mode = 0;
        this.host = host;
        this.dialog = mapDialog;
        // In mode 0, wptId holds the latitude string and extra holds the longitude string. Both
        // must parse as doubles.
        this.wptId = latitude;
        this.extra = longitude;
        this.data = pointData;
    }

    /**
     * Sets mode 1; wptId here is the waypoint row's _ID, used to match both trackWpt and
     * trackWptPhoto rows.
     */
    public WaypointTask(MapFragment host, AlertDialog dotBinding,
                        MapMarker clickedMarker, DeleteMarkerBinding deletePhotosBinding, String waypointId) {
        mode = 1;
        this.host = host;
        this.dialog = dotBinding;
        this.extra = clickedMarker;
        this.data = deletePhotosBinding;
        this.wptId = waypointId;
    }

    @Override
    public Object invoke(Object view) {
        // Both branches return Unit, as the callback's result.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                StateCell mapDialog = (StateCell) dialog;
                String str1 = wptId;
                String str2 = (String) extra;
                PointData pointData = (PointData) data;
                try {
                    String title = (String) mapDialog.value;
                    Resources resources = MapFragment.appResources;
                    // Latitude is formatted first, then longitude, into the lon_lat resource
                    // pattern.
                    String coordinates = String.format(resources.getString(R.string.lon_lat), str1, str2);
                    // The LatLng is built before the call, so a non-numeric string throws
                    // NumberFormatException, which is reported, and no dialog opens; "48.85" and
                    // "2.35" give LatLng(48.85, 2.35).
                    host.showSaveCoordinateDialog(title, coordinates,
                            new LatLng(Double.parseDouble(str1), Double.parseDouble(str2)),
                            pointData.value);
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                }
                return unit;
            default:
                AlertDialog dotBinding = (AlertDialog) dialog;
                MapMarker clickedMarker = (MapMarker) extra;
                DeleteMarkerBinding deleteOptions = (DeleteMarkerBinding) data;
                AlertDialog dialogHolder = host.pointDialog;
                ArrayList markerList = host.photoMarkerList;
                dialogHolder.dismiss();
                dotBinding.dismiss();
                String waypointId = wptId;
                // The marker is removed from the list and the map only while a track is shown.
                if (AppSession.trackShownOnMap) {
                    int index = markerList.indexOf(clickedMarker);
                    // A marker absent from the list (index -1) is left untouched on the map as
                    // well.
                    if (index != -1) {
                        try {
                            markerList.remove(index);
                            clickedMarker.remove();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                host.pointDialog.dismiss();
                // The checkbox decides whether the waypoint's photos are removed too.
                if (deleteOptions.checkBox.isChecked()) {
                    Context context = host.getAppContext();
                    long trackId = AppSession.shownTrackId;
                    ArrayList photos = new ArrayList();
                    // Selects photo rows for the shown track and this waypoint, newest first; with
                    // all columns selected, column 3 is read as the photo's URI string.
                    Cursor cursor = TrackDatabase.getWritableDatabase2(context).query("trackWptPhoto", null,
                            "_TRACK = ? and _WPT = ?", new String[]{String.valueOf(trackId), waypointId},
                            null, null, "_ID DESC");
                    int length = cursor.getCount();
                    if (length > 0) {
                        cursor.moveToFirst();
                        for (int i = 0; i < length; i++) {
                            photos.add(Uri.parse(cursor.getString(3)));
                            cursor.moveToNext();
                        }
                    }
                    cursor.close();
                    // The API 30+ path builds its delete request from this host field, not the
                    // local list.
                    host.pendingPhotos = photos;

                    if (!photos.isEmpty()) {
                        // On API 30 and later, MediaStore.createDeleteRequest produces a system
                        // confirmation, launched through the host's launcher.
                        if (Build.VERSION.SDK_INT >= 30) {
                            // Scoped storage: ask the user to confirm the deletion of the photos
                            try {
                                ContentResolver resolver = host.getHostContext().getContentResolver();
                                PendingIntent deleteIntent = MediaStore.createDeleteRequest(resolver, host.pendingPhotos);
                                ActivityResultLauncher launcher = host.documentLauncher;
                                IntentSender sender = deleteIntent.getIntentSender();
                                launcher.launch(new IntentSenderRequest.Builder(sender).build(), null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            int size = host.pendingPhotos.size();
                            for (int i = 0; i < size; ++i) {
                                try {
                                    String photoFileName = AppUtils.getFilePath(host.activity, (Uri) host.pendingPhotos.get(i));
                                    File file1 = new File(photoFileName);
                                    // A file that File.delete cannot remove is handed to the view
                                    // model's exportFile.
                                    if (!file1.delete()) {
                                        FileViewModel viewModel = host.trackViewModel;
                                        viewModel.exportFile(file1);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Only reached when photo rows were found; removes those rows for the same
                        // track and waypoint pair.
                        SQLiteDatabase writableDb = TrackDatabase.getWritableDatabase2(host.getAppContext());
                        writableDb.delete("trackWptPhoto", "_TRACK = ? AND _WPT = ?",
                                new String[]{String.valueOf(AppSession.shownTrackId), waypointId});
                    }
                }

                // The waypoint row is kept and flagged with _DELETED = 1 and this timestamp, which
                // is also passed to addPendingPoint with code 2 and the marker position.
                long currentTimeMillis = System.currentTimeMillis();
                SQLiteDatabase writableDb = TrackDatabase.getWritableDatabase2(host.getAppContext());
                ContentValues cv = new ContentValues();
                cv.put("_DELETED", 1);
                cv.put("_DELETEDACTIONID", currentTimeMillis);
                writableDb.update("trackWpt", cv, "_ID = ?", new String[]{waypointId});
                host.addPendingPoint(2, currentTimeMillis, clickedMarker.getPosition());
                // Arrow markers for the current track are reloaded only while work named
                // "track_recorder" is scheduled.
                if (NativeAdUtils.isWorkScheduled(host.getAppContext(), "track_recorder")) {
                    host.loadArrowMarkers(AppSession.currentTrackId, null);
                }
                return unit;
        }
    }
}
