/*
 * Handles results returned to the main activity, choosing the branch by the action code the
 * handler was built with. The branches back up the database and preferences into an AES-encrypted
 * zip copied to a chosen document, restore them from such a zip, continue permission requests
 * after login, offer actions on a picked GPX file, show or load a chosen track, add an offline map
 * overlay, or move to a picked location. Every branch acts only when the result code is -1, the
 * value of Activity.RESULT_OK. updateMenu separately shows the limited ad-free menu item only
 * while AppSession reports that reward.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import androidx.activity.result.ActivityResultCallback;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.utility.AppKey;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

public final class MainActivityHandler implements MenuRefresher, ActivityResultCallback
{
    /**
     * Selects the branch in onActivityResult; updateMenu ignores it.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityHandler(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object data) {
        final MainActivity activity = this.activity;
        final ActivityResult result = (ActivityResult) data;
        switch (this.action) {
            case 1: {
                // -1 is Activity.RESULT_OK; a cancelled picker does nothing.
                if (result.resultCode == -1) {
                    activity.showPendingAd(31);
                    // Joined under the app's data directory this names
                    // <data dir>/databases/greenTracks.db; File folds the doubled slashes.
                    final String databasePath = "//databases//greenTracks.db";
                    // The staging folder must exist before zip4j writes the archive into it; it is
                    // deleted again after a successful copy.
                    AppUtils.ensureDirectory(activity.getExternalFilesDir(null) + "/backup/");
                    final String prefsPath = "//shared_prefs//" + activity.getPackageName() + "_preferences.xml";
                    final String zipPath = activity.getExternalFilesDir(null) + "/backup/GTsBackup.zip";
                    final ZipParameters options = new ZipParameters();
                    options.setCompressionMethod(CompressionMethod.DEFLATE);
                    options.setCompressionLevel(CompressionLevel.NORMAL);
                    // An entry with the same name is replaced, so a leftover archive does not
                    // collect duplicates.
                    options.setOverrideExistingFilesInZip(true);
                    options.setEncryptFiles(true);
                    options.setEncryptionMethod(EncryptionMethod.AES);
                    options.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
                    // The restore branch opens the archive with the same AppKey password, so both
                    // must read it from there.
                    final char[] password = AppKey.getZipPassword(activity).toCharArray();
                    final ZipFile zipArchive = new ZipFile(new File(zipPath), password);
                    try {
                        final File dataDirectory = activity.getDataDir();
                        // zip4j stores each file under its bare name, which is what restore
                        // expects after extractAll: greenTracks.db and <package>_preferences.xml.
                        zipArchive.addFile(new File(dataDirectory, databasePath), options);
                        zipArchive.addFile(new File(dataDirectory, prefsPath), options);
                        final Intent intent = result.data;
                        // With no returned Intent there is no destination, and the zip stays in
                        // the backup folder.
                        if (intent == null) {
                            return;
                        }
                        final Uri uri = intent.getData();
                        try {
                            final FileInputStream inputStream = new FileInputStream(zipPath);
                            final ContentResolver contentResolver = activity.getContentResolver();
                            final OutputStream outputStream = contentResolver.openOutputStream(Objects.requireNonNull(uri));
                            final byte[] buffer = new byte[1024];
                            int read;
                            // Copies in 1 KB chunks; read returns -1 at end of stream, and the
                            // loop also stops on 0.
                            while ((read = inputStream.read(buffer)) > 0) {
                                Objects.requireNonNull(outputStream).write(buffer, 0, read);
                            }
                            Objects.requireNonNull(outputStream).flush();
                            outputStream.close();
                            inputStream.close();
                            final String backupDir = activity.getExternalFilesDir(null) + "/backup/";
                            // The local zip is removed only after the copy finished; an
                            // IOException skips this step and the toast.
                            AppUtils.deleteRecursively(new File(backupDir));
                            AppUtils.showToast(activity, activity.getResources().getString(R.string.action_backup_done), "center");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (ZipException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 2: {
                if (result.resultCode == -1) {
                    try {
                        final String restoreDir = activity.getExternalFilesDir(null) + "/restore/";
                        AppUtils.ensureDirectory(restoreDir);
                        // createNewFile does nothing if the file exists; FileOutputStream then
                        // truncates it.
                        final File file = new File(restoreDir.concat("GTsBackup.zip"));
                        file.createNewFile();
                        final FileOutputStream outputStream = new FileOutputStream(file);
                        final Intent intent = result.data;
                        if (intent != null) {
                            final Uri uri = intent.getData();
                            final ContentResolver contentResolver = activity.getContentResolver();
                            final InputStream inputStream = contentResolver.openInputStream(Objects.requireNonNull(uri));
                            final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                            final byte[] buffer = new byte[1024];
                            int read;
                            // The picked document is copied byte for byte into a local file first,
                            // because ZipFile here is opened on a File.
                            while ((read = Objects.requireNonNull(inputStream).read(buffer)) > 0) {
                                outputStream.write(buffer, 0, read);
                            }
                            inputStream.close();
                            reader.close();
                            outputStream.flush();
                            outputStream.close();
                            final char[] password = AppKey.getZipPassword(activity).toCharArray();
                            // Extracts into the same folder as the archive, so greenTracks.db and
                            // the preferences file land next to GTsBackup.zip.
                            new ZipFile(file, password).extractAll(activity.getExternalFilesDir(null) + "/restore/");
                            // Copies the extracted files over the app's own database and shared
                            // preferences files under its data directory.
                            AppUtils.copyFileToData(activity.getExternalFilesDir(null) + "/restore/greenTracks.db",
                                    activity.getDataDir() + "//databases//greenTracks.db");
                            AppUtils.copyFileToData(activity.getExternalFilesDir(null) + "/restore/" + activity.getPackageName()
                                    + "_preferences.xml",
                                    activity.getDataDir() + "//shared_prefs//" + activity.getPackageName()
                                    + "_preferences.xml");
                            // Restart the app so the restored database and preferences are loaded
                            android.os.Process.killProcess(android.os.Process.myPid());
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 3: {
                if (result.resultCode == -1) {
                    final Intent intent = result.data;
                    // Continues only when the login screen reported success in LOGIN_RESULT; a
                    // missing extra counts as false.
                    if (intent != null && intent.getBooleanExtra("LOGIN_RESULT", false)) {
                        // From API 29 background location is its own permission and is requested
                        // first when denied (-1 is PERMISSION_DENIED); otherwise the flow goes
                        // straight to the notification permission.
                        if (Build.VERSION.SDK_INT >= 29) {
                            if (ContextCompat.checkSelfPermission(activity,
                                    "android.permission.ACCESS_BACKGROUND_LOCATION") == -1) {
                                activity.requestBackgroundLocation("sendCoordinatesService");
                            } else {
                                activity.requestNotificationPermission("sendCoordinatesService");
                            }
                        } else {
                            activity.requestNotificationPermission("sendCoordinatesService");
                        }
                    }
                }
                return;
            }
            case 4: {
                if (result.resultCode == -1) {
                    final Uri uri = result.data.getData();
                    // No dialog is built for an activity that is closing.
                    if (!activity.isFinishing()) {
                        final String[] items = activity.getResources().getStringArray(R.array.gpx);
                        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setCancelable(false);
                        builder.setNegativeButton(android.R.string.cancel, new DialogCancelListener(1));
                        // Items come from the gpx string array; the chosen index goes with the
                        // activity and the picked uri to GpxActionListener, and
                        // setCancelable(false) leaves Cancel as the only way out.
                        builder.setItems(items, new GpxActionListener(1, activity, uri));
                        final AlertDialog dialog = builder.create();
                        final ListView listView = dialog.getListView();
                        // -7829368 is the ARGB int 0xFF888888, a grey divider one pixel high.
                        listView.setDivider(new ColorDrawable(-7829368));
                        listView.setDividerHeight(1);
                        dialog.show();
                    }
                }
                return;
            }
            case 5: {
                final Intent intent = result.data;
                if (result.resultCode == -1) {
                    // Preview defaults to true when the extra is missing, so only an explicit
                    // false loads the track.
                    final boolean preview = intent.getBooleanExtra("TRACK_PREVIEW", true);
                    final String trackIdExtra = intent.getStringExtra("TRACK_ID");
                    // TRACK_ID arrives as a string; a missing one throws NullPointerException, and
                    // a non-numeric one throws NumberFormatException.
                    final long trackId = Long.parseLong(Objects.requireNonNull(trackIdExtra));
                    final String trackName = intent.getStringExtra("TRACK_NAME");
                    final String trackContent = intent.getStringExtra("TRACK_CONTENT");
                    // Preview only posts the name and raw content to the view model and leaves
                    // AppSession untouched.
                    if (preview) {
                        activity.trackViewModel.trackName.setValue(Objects.requireNonNull(trackName));
                        final TrackContent content = new TrackContent(Objects.requireNonNull(trackContent), true);
                        activity.trackViewModel.trackPreview.setValue(content);
                    } else {
                        // The selection is stored in AppSession before loadTrack is set, so
                        // anything reacting to loadTrack sees the new id and type.
                        AppSession.selectedTrackId = trackId;
                        AppSession.trackRequested = true;
                        // TRACK_TYPE defaults to 0 when absent.
                        AppSession.selectedTrackType = intent.getIntExtra("TRACK_TYPE", 0);
                        activity.trackViewModel.trackName.setValue(Objects.requireNonNull(trackName));
                        activity.trackViewModel.loadTrack.setValue(Boolean.TRUE);
                    }
                }
                return;
            }
            case 6: {
                final Intent intent = result.data;
                if (result.resultCode == -1) {
                    // Does nothing unless the picker returned a file_path.
                    if (intent.hasExtra("file_path")) {
                        try {
                            final String filePath = intent.getStringExtra("file_path");
                            final List list = AppSession.getOfflineOverlapMaps();
                            // Keep at most two offline overlays, dropping the oldest
                            if (list.size() >= 2) {
                                list.remove(0);
                            }
                            // For example, [a, b] plus c gives [b, c]; a path already in the list
                            // is still added again.
                            list.add(filePath);
                            AppSession.addCurrentMap(filePath);
                            final SharedPreferences.Editor editor = AppSession.preferences.edit();
                            // The whole list is saved as JSON under maps_overlap_offline, and
                            // apply writes it in the background.
                            editor.putString("maps_overlap_offline", new JsonConverter().toJson(list));
                            editor.apply();
                            activity.trackViewModel.offlineOverlayPath.setValue(filePath);
                            activity.trackViewModel.showOfflineOverlay.setValue(Boolean.TRUE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            default: {
                final Intent intent = result.data;
                if (result.resultCode == -1) {
                    // Missing coordinates default to 0.0, and a missing name becomes the text
                    // "null" through String.valueOf.
                    final double latitude = intent.getDoubleExtra("latitude", 0.0);
                    final double longitude = intent.getDoubleExtra("longitude", 0.0);
                    final LatLng latLng = new LatLng(latitude, longitude);
                    final PhotoViewModel viewModel = activity.trackViewModel;
                    final String name = String.valueOf(intent.getStringExtra("name"));
                    viewModel.selectedLocation.setValue(new NamedLocation(name, latLng));
                    final ViewPager viewPager = activity.viewPager;
                    // Switches the pager to page index 1 after the location is posted.
                    viewPager.setCurrentItem(1);
                }
                return;
            }
        }
    }

    @Override
    public void updateMenu() {
        // The menu is null until the activity has created it; after that, the item's visibility
        // follows AppSession.isAdFreeRewarded().
        if (this.activity.optionsMenu != null) {
            this.activity.optionsMenu.findItem(R.id.action_remove_ads_for_a_limited_time)
                    .setVisible(AppSession.isAdFreeRewarded());
        }
    }
}
