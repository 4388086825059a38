/*
 * Click action for two dialogs, picked by the mode that the constructor sets: the fields target,
 * payload and extra are shared, hold different types in each mode and are cast back in invoke.
 * Mode 0 finishes a photo-deletion dialog: it deletes the media file if asked, marks the photo row
 * deleted in the database and refreshes the map. Mode 1 finishes a color-picker dialog: it updates
 * the adapter's color, the in-memory track and the trackName row.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.IntentSender;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;

import java.io.File;
import java.util.ArrayList;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

public final class PhotoOrColorTask implements Action {
    public final AlertDialog dialog;
    public final Object extra;
    public final int mode;
    public final Object payload;
    public final Object target;
    public final int trackPhotoId;
    public final String uriString;

    public PhotoOrColorTask(AlertDialog alertDialogHandle, DialogDelPhotoBinding binding, String str, MapFragment mapFragment, int i, LatLng latLng) {
        this.mode = 0;
        this.dialog = alertDialogHandle;
        this.target = binding;
        this.uriString = str;
        this.payload = mapFragment;
        this.trackPhotoId = i;
        this.extra = latLng;
    }

    /**
     * In this mode trackPhotoId holds the position in the activity's track list, and uriString
     * holds the track's database id as a decimal string.
     */
    public PhotoOrColorTask(AlertDialog alertDialogHandle, FunctionAdapter functionAdapter, StateCell stateCell, MyTracksActivity myTracksActivity, int i, String str) {
        this.mode = 1;
        this.dialog = alertDialogHandle;
        this.target = functionAdapter;
        this.payload = stateCell;
        this.extra = myTracksActivity;
        this.trackPhotoId = i;
        this.uriString = str;
    }

    // Mode 0 deletes a waypoint photo, mode 1 applies the chosen track color.
    @Override
    public final Object invoke(Object obj) {
        if (this.mode != 0) {
            FunctionAdapter functionAdapter = (FunctionAdapter) this.target;
            StateCell stateCell = (StateCell) this.payload;
            MyTracksActivity myTracksActivity = (MyTracksActivity) this.extra;
            View view = (View) obj;
            int i = MyTracksActivity.DEFAULT_FILTER_TYPE;
            this.dialog.dismiss();
            // stateCell.value is the selected color string; it is parsed here for the adapter and
            // stored unparsed in the database.
            int parseColor = Color.parseColor((String) stateCell.value);
            functionAdapter.colorMap.put(10, parseColor);
            functionAdapter.refresh(10);
            String[] stringArray = myTracksActivity.getResources().getStringArray(R.array.trackColorHex);
            stringArray.getClass();
            // The color's position in trackColorHex selects the name at the same position in
            // trackColorName, so both arrays must be in the same order and must contain the value.
            int indexOf = ArrayUtils.indexOf(stateCell.value, stringArray);
            ((TrackRecord) myTracksActivity.tracks.get(this.trackPhotoId)).setTrackColor(myTracksActivity.getResources().getStringArray(R.array.trackColorName)[indexOf]);
            long parseLong = Long.parseLong(this.uriString);
            String str = (String) stateCell.value;
            SQLiteDatabase database = TrackDatabase.getWritableDatabase2(myTracksActivity);
            ContentValues contentValues = new ContentValues();
            contentValues.put("_COLOR", str);
            // The row to update is chosen by an _ID clause built from the parsed track id.
            database.update("trackName", contentValues, SqlClauseBuilder.concat(parseLong, "_ID = "), null);
        } else {
            DialogDelPhotoBinding binding = (DialogDelPhotoBinding) this.target;
            MapFragment mapFragment = (MapFragment) this.payload;
            LatLng latLng = (LatLng) this.extra;
            View view2 = (View) obj;
            Resources resources = MapFragment.appResources;
            view2.getClass();
            this.dialog.dismiss();
            // The file itself is deleted only when the checkbox is ticked; the database row is
            // marked deleted either way.
            if (binding.checkBox.isChecked()) {
                // From API 31 deleting media needs user consent: MediaStore.createDeleteRequest
                // yields a PendingIntent whose IntentSender is launched through the fragment's
                // launcher, so the deletion finishes outside this call.
                if (Build.VERSION.SDK_INT >= 31) {
                    try {
                        ArrayList arrayList = new ArrayList();
                        Uri parse = Uri.parse(this.uriString);
                        parse.getClass();
                        arrayList.add(parse);
                        PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(mapFragment.requireActivity().getContentResolver(), arrayList);
                        createDeleteRequest.getClass();
                        ActivityResultLauncher launcher = mapFragment.documentLauncher;
                        IntentSender intentSender = createDeleteRequest.getIntentSender();
                        intentSender.getClass();
                        launcher.launch(new IntentSenderRequest.Builder(intentSender).build(), null);
                    } catch (Exception e) {
                        // Failures are printed and do not stop the row from being marked deleted
                        // below.
                        e.printStackTrace();
                    }
                } else {
                    try {
                        FragmentActivity activityContext = mapFragment.activity;
                        Uri parse2 = Uri.parse(this.uriString);
                        parse2.getClass();
                        String filePath = AppUtils.getFilePath(activityContext, parse2);
                        // On older versions the URI is resolved to a file path and deleted
                        // directly; when File.delete fails, the file is handed to the view model's
                        // exportFile instead.
                        if (!new File(filePath).delete()) {
                            FileViewModel fileViewModel = mapFragment.trackViewModel;
                            fileViewModel.getClass();
                            fileViewModel.exportFile(new File(filePath));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            String valueOf = String.valueOf(this.trackPhotoId);
            SQLiteDatabase database = TrackDatabase.getWritableDatabase2(mapFragment.requireContext());
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("_DELETED", 1);
            // The same timestamp goes into the deleted row and the pending map point, so both
            // records carry one action id.
            contentValues2.put("_DELETEDACTIONID", Long.valueOf(currentTimeMillis));
            database.update("trackWptPhoto", contentValues2, "_ID = ?", new String[]{valueOf});
            mapFragment.addPendingPoint(3, currentTimeMillis, latLng);
            // After the row update, the map reloads photos for the last waypoint id held in
            // AppSession.
            mapFragment.loadTrackPhotos(String.valueOf(AppSession.lastWaypointId));
        }
        // Both modes return Unit, as the Kotlin function type expects.
        return kotlin.Unit.INSTANCE;
    }
}
