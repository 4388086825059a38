/*
 * Carries out the option picked from a per-track menu for the track at a fixed position in the
 * activity's list. It dispatches on an integer option to start tasks, dialogs or activities for
 * that track, and every option but 10 first dismisses the menu dialog. Track fields are read from
 * activity.tracks at position each time they are needed. The separately passed tracks list goes to
 * the task, search, export and the option 7 activity. Option 1 may clone the track's rows in one
 * transaction, then returns the original track as the activity result.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.GoogleEarthActivity;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.TrackDetailActivity;
import com.dorvivel.tracks.TrackPhotoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import androidx.databinding.DataBindingUtil;

public final class TrackActionHandler implements Action {
   public final LatLngCallback dialog;
   public final MyTracksActivity activity;
   public final ArrayList tracks;
   public final int position;
   public final String tag;


   public TrackActionHandler(LatLngCallback dialog, MyTracksActivity activity, ArrayList tracks, int position, String tag) {
      this.dialog = dialog;
      this.activity = activity;
      this.tracks = tracks;
      this.position = position;
      this.tag = tag;
   }

   // Runs the action picked for the track at this.position; option 10 keeps the dialog open.
   @Override
   public final Object invoke(Object option) {
      // The option must be an Integer; null or another type throws here, before the menu dialog is
      // dismissed.
      int selected = (Integer) option;
      int filterType = MyTracksActivity.DEFAULT_FILTER_TYPE;
      if (selected != 10) {
         this.dialog.dismiss();
      }

      MyTracksActivity activity = this.activity;
      ArrayList tracks = this.tracks;
      int position = this.position;
      switch (selected) {
      case 0: {
         ArrayList records = activity.tracks;
         // The task object is not kept; it receives both the passed tracks list and
         // activity.tracks with the "preview" label, plus this builder as its callback.
         AlertDialogBuilder callback = new AlertDialogBuilder(position, 8, activity);
         new TrackCopyTask(activity, tracks, records, "preview", true, callback);

         break;
      }
      case 1: {
         // Clones the track once (points, waypoints and waypoint photos) before it is opened for editing.
         if (AppSession.preferences.getBoolean("clone_track_record", true)) {
            // The stored id is a string that must parse as a long; a non-numeric id throws
            // NumberFormatException out of invoke before any database work.
            long trackId = Long.parseLong(((TrackRecord) activity.tracks.get(position)).getTrackId());
            SQLiteDatabase database = TrackDatabase.getWritableDatabase2(activity);
            // The limit "1" stops at the first row whose _CLONEDFROMTRACKID points at this track,
            // and finding any such row skips the whole clone.
            Cursor cursor = database.query("trackName", new String[]{"_ID"}, "_CLONEDFROMTRACKID = ?",
                  new String[]{String.valueOf(trackId)}, null, null, null, "1");
            boolean alreadyCloned = cursor.moveToFirst();
            cursor.close();
            if (!alreadyCloned) {
               String nameFormat = activity.getResources().getString(R.string.track_edit_default);
               // The one-element array is the varargs list, so the format receives the original
               // track name as its only argument.
               String cloneName = String.format(nameFormat,
                     Arrays.copyOf(new Object[]{((TrackRecord) activity.tracks.get(position)).getTrackName()}, 1));
               long sourceTrackId = Long.parseLong(((TrackRecord) activity.tracks.get(position)).getTrackId());
               String trackDate = ((TrackRecord) activity.tracks.get(position)).getTrackDate();
               int trackType = ((TrackRecord) activity.tracks.get(position)).getTrackType();
               String trackColor = ((TrackRecord) activity.tracks.get(position)).getTrackColor();
               SQLiteDatabase db = TrackDatabase.getWritableDatabase2(activity);
               // Every insert below shares this transaction, so endTransaction in the finally
               // rolls back the new track row, points, waypoints and photos together unless
               // setTransactionSuccessful was reached.
               db.beginTransaction();
               long newTrackId;
               try {
                  ContentValues values = new ContentValues();
                  values.put("_NAME", cloneName);
                  values.put("_DATE", trackDate);
                  values.put("_TYPE", trackType);
                  values.put("_COLOR", trackColor);
                  values.put("_CLONEDFROMTRACKID", sourceTrackId);
                  newTrackId = db.insert("trackName", null, values);
                  // insert returns -1 when the track row fails; nothing else is copied, and the
                  // transaction is never marked successful.
                  if (newTrackId != -1L) {
                     // Copies all point rows in one statement: the new id is bound as the _TRACK
                     // value and the source id in the WHERE filter.
                     db.execSQL("INSERT INTO trackInfo (_TRACK, _LNG, _LAT, _ELE, _DATE, _UTC, _CARRIER, _STOP) SELECT ?, _LNG, _LAT, _ELE, _DATE, _UTC, _CARRIER, _STOP FROM trackInfo WHERE _TRACK = ?",
                           new Object[]{newTrackId, sourceTrackId});
                     // old waypoint id -> cloned waypoint id
                     HashMap<Long, Long> waypointIds = new HashMap<>();
                     // Waypoints are copied row by row instead of by INSERT ... SELECT, because
                     // each new row id must be recorded so photos can be linked to the copy.
                     Cursor waypoints = db.rawQuery("SELECT * FROM trackWpt WHERE _TRACK = ?",
                           new String[]{String.valueOf(sourceTrackId)});

                     while (waypoints.moveToNext()) {
                        long oldWaypointId = waypoints.getLong(waypoints.getColumnIndexOrThrow("_ID"));
                        ContentValues waypointValues = new ContentValues();
                        waypointValues.put("_TRACK", newTrackId);
                        waypointValues.put("_LNG", waypoints.getDouble(waypoints.getColumnIndexOrThrow("_LNG")));
                        waypointValues.put("_LAT", waypoints.getDouble(waypoints.getColumnIndexOrThrow("_LAT")));
                        waypointValues.put("_ELE", waypoints.getDouble(waypoints.getColumnIndexOrThrow("_ELE")));
                        waypointValues.put("_TIME", waypoints.getString(waypoints.getColumnIndexOrThrow("_TIME")));
                        waypointValues.put("_NAME", waypoints.getString(waypoints.getColumnIndexOrThrow("_NAME")));
                        waypointValues.put("_CMT", waypoints.getString(waypoints.getColumnIndexOrThrow("_CMT")));
                        waypointValues.put("_DESC", waypoints.getString(waypoints.getColumnIndexOrThrow("_DESC")));
                        waypointValues.put("_SYM", waypoints.getString(waypoints.getColumnIndexOrThrow("_SYM")));
                        waypointValues.put("_ACCURACY", waypoints.getFloat(waypoints.getColumnIndexOrThrow("_ACCURACY")));
                        long newWaypointId = db.insert("trackWpt", null, waypointValues);
                        waypointIds.put(oldWaypointId, newWaypointId);
                     }

                     waypoints.close();
                     Cursor photos = db.rawQuery("SELECT * FROM trackWptPhoto WHERE _TRACK = ?",
                           new String[]{String.valueOf(sourceTrackId)});

                     while (photos.moveToNext()) {
                        // A photo whose _WPT is not among this track's copied waypoints gets no
                        // mapping and is left out of the clone.
                        Long waypointId = waypointIds.get(photos.getLong(photos.getColumnIndexOrThrow("_WPT")));
                        if (waypointId == null) {
                           continue;
                        }

                        ContentValues photoValues = new ContentValues();
                        photoValues.put("_TRACK", newTrackId);
                        photoValues.put("_WPT", waypointId);
                        photoValues.put("_IMAGE", photos.getString(photos.getColumnIndexOrThrow("_IMAGE")));
                        db.insert("trackWptPhoto", null, photoValues);
                     }

                     photos.close();
                     db.setTransactionSuccessful();
                  }
               } catch (Exception e) {
                  // Any exception inside the transaction is printed and marks the clone as failed,
                  // so the finally rolls everything back.
                  e.printStackTrace();
                  newTrackId = -1L;
               } finally {
                  db.endTransaction();
               }

               // The toast shows only when the track row was inserted and no exception followed;
               // both failure paths leave -1.
               if ((int) newTrackId != -1) {
                  String savedFormat = activity.getResources().getString(R.string.track_original_saved);
                  AppUtils.showToast(activity, String.format(savedFormat, Arrays.copyOf(new Object[]{cloneName}, 1)), "center");
               }
            }
         }

         // Whether or not a clone was made, the result names the original track, with
         // TRACK_PREVIEW false, and the activity finishes.
         Intent intent = new Intent();
         intent.putExtra("TRACK_PREVIEW", false);
         intent.putExtra("TRACK_ID", ((TrackRecord) activity.tracks.get(position)).getTrackId());
         intent.putExtra("TRACK_NAME", ((TrackRecord) activity.tracks.get(position)).getTrackName());
         intent.putExtra("TRACK_TYPE", ((TrackRecord) activity.tracks.get(position)).getTrackType());
         activity.setResult(Activity.RESULT_OK, intent);
         activity.finish();
         break;
      }
      case 2:
         // Anything the delete dialog throws is printed and not rethrown out of invoke.
         try {
            activity.showDeleteDialog(position);
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      case 3:
         // While the activity is finishing, option 3 does nothing.
         if (!activity.isFinishing()) {
            DialogTrackRenameBinding binding = (DialogTrackRenameBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                  R.layout.dialog_track_rename, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            builder.setView(binding.root);
            AlertDialog renameDialog = builder.show();
            // Set after show(), so back presses and outside taps cannot cancel the rename dialog;
            // only the two button listeners act on it.
            renameDialog.setCancelable(false);
            binding.nameInput.setText(((TrackRecord) activity.tracks.get(position)).getTrackName());
            binding.confirmButton.setOnClickListener(new DialogClickListener(renameDialog, activity, position, 1));
            binding.cancelButton.setOnClickListener(new DialogCancelListener(renameDialog, 2));
         }
         break;
      case 4:
         // The search key is the track name plus ".gpx", e.g. "Hike" becomes "Hike.gpx", together
         // with the passed tracks list.
         activity.searchTracks(((TrackRecord) activity.tracks.get(position)).getTrackName() + ".gpx", tracks);
         break;
      case 5:
         // Cases 5 and 6 differ only in the ".kml" or ".kmz" suffix and the final flag, false or
         // true.
         activity.exportTracks(tracks, ((TrackRecord) activity.tracks.get(position)).getTrackName() + ".kml", false);
         break;
      case 6:
         activity.exportTracks(tracks, ((TrackRecord) activity.tracks.get(position)).getTrackName() + ".kmz", true);
         break;
      case 7: {
         // Integer.parseInt, unlike the clone path's Long.parseLong, throws for ids outside the
         // int range; cases 9, 11 and 12 parse the same way.
         int trackId = Integer.parseInt(((TrackRecord) activity.tracks.get(position)).getTrackId());
         String trackName = ((TrackRecord) activity.tracks.get(position)).getTrackName();
         Intent intent = new Intent(activity, GoogleEarthActivity.class);
         // The activity gets the full activity.tracks list as parcelables as well as the passed
         // tracks list.
         intent.putParcelableArrayListExtra("trackRecordArrayList", activity.tracks);
         intent.putExtra("trackList", tracks);
         intent.putExtra("trackId", trackId);
         intent.putExtra("trackName", trackName);
         activity.startActivity(intent);
         break;
      }
      case 8:
         activity.updateSelection(true, position);
         break;
      case 9: {
         int trackId = Integer.parseInt(((TrackRecord) activity.tracks.get(position)).getTrackId());
         String trackName = ((TrackRecord) activity.tracks.get(position)).getTrackName();
         Intent intent = new Intent(activity, TrackDetailActivity.class);
         intent.putExtra("trackId", trackId);
         intent.putExtra("trackName", trackName);
         activity.startActivity(intent);
         break;
      }
      case 10: {
         // Color picker preselected with the track's color (red when it has none).
         FunctionAdapter functionAdapter = activity.colorPickerAdapter;
         StateCell selectedColor = new StateCell();
         selectedColor.value = ((TrackRecord) activity.tracks.get(position)).getTrackColor().length() == 0 ? "Red"
               : ((TrackRecord) activity.tracks.get(position)).getTrackColor();
         String[] colorNames = activity.getResources().getStringArray(R.array.trackColorName);
         // The color name's index in trackColorName picks the entry at the same index in
         // trackColorHex, so the two arrays must stay in the same order; a name not found falls
         // back to the fixed hex below.
         int colorIndex = ArrayUtils.indexOf(selectedColor.value, colorNames);
         String colorHex;
         if (colorIndex != -1) {
            colorHex = activity.getResources().getStringArray(R.array.trackColorHex)[colorIndex];
         } else {
            colorHex = "#ffff0000";
         }

         // From here on the cell holds a hex string, not a name, and the same cell is shared with
         // the adapter's tag handler and the confirm task.
         selectedColor.value = colorHex;
         DataBindingBase inflated = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_pick_color, null, false);
         DialogPickColorBinding binding = (DialogPickColorBinding) inflated;
         AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialogTheme);
         String[] colorHexes = activity.getResources().getStringArray(R.array.trackColorHex);
         String currentColor = (String) selectedColor.value;
         // The adapter starts with the current hex as its selection and the full hex array as its
         // items.
         MultiTypeAdapter colorAdapter = new MultiTypeAdapter(currentColor, colorHexes);
         binding.colorList.setAdapter(colorAdapter);
         View root = binding.root;
         ((AlertParams) builder.params).view = root;
         androidx.appcompat.app.AlertDialog colorDialog = builder.create();
         colorDialog.setCancelable(false);
         colorAdapter.tag = new ViewHolderAdapter(16, selectedColor);
         View cancelButton = binding.cancelButton;
         DialogDismissListener dismissListener = new DialogDismissListener(colorDialog, 5);
         DownloadState cancelState = new DownloadState();
         // Both buttons wrap their actions in a debounced listener with a 300L interval, each
         // button with its own DownloadState.
         cancelButton.setOnClickListener(new DebouncedClickListener(cancelState, 300L, dismissListener));
         View confirmButton = binding.confirmButton;
         String tag = this.tag;
         PhotoOrColorTask colorTask = new PhotoOrColorTask(colorDialog, functionAdapter, selectedColor, activity, position, tag);
         DownloadState confirmState = new DownloadState();
         confirmButton.setOnClickListener(new DebouncedClickListener(confirmState, 300L, colorTask));
         break;
      }
      case 11: {
         int trackId = Integer.parseInt(((TrackRecord) activity.tracks.get(position)).getTrackId());
         String trackName = ((TrackRecord) activity.tracks.get(position)).getTrackName();
         Intent intent = new Intent(activity, TrackPhotoActivity.class);
         intent.putExtra("trackId", trackId);
         intent.putExtra("trackName", trackName);
         activity.startActivity(intent);
         break;
      }
      case 12: {
         // Builds a non-cancelable loading dialog with its message view hidden; TaskHolder gets
         // this dialog and the activity and serves as RouteClient's callback for this track id.
         int trackId = Integer.parseInt(((TrackRecord) activity.tracks.get(position)).getTrackId());
         DataBindingBase inflated = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_loading, null, false);
         LoadingDialogBinding binding = (LoadingDialogBinding) inflated;
         binding.messageView.setVisibility(View.GONE);
         AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.LoadingDialogTheme);
         View root = binding.root;
         AlertParams params = (AlertParams) builder.params;
         params.view = root;
         params.cancelable = false;
         androidx.appcompat.app.AlertDialog loadingDialog = builder.create();
         TaskHolder callback = new TaskHolder(6, loadingDialog, activity);
         new RouteClient(activity, trackId, callback);
         break;
      }
      default:
         break;
      }
      // Every branch, including an unknown option, returns kotlin Unit.
      return kotlin.Unit.INSTANCE;
   }
}
