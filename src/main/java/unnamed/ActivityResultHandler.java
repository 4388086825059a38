/*
 * Handles the results of activities launched from MapFragment, with the kind passed at
 * construction choosing the behaviour. Kind 0 takes one or many returned content URIs, keeps
 * persistable access to each, stores them as photos of AppSession.lastWaypointId in shownTrackId
 * and reloads that waypoint's photos. Kind 1 exports the view model's current file and then
 * handles the first pending photo. Any other kind stores AppSession.lastMapPath as a waypoint
 * photo. Every branch acts only on RESULT_OK and reads shared state from AppSession and from
 * fields of the fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dorvivel.tracks.AppSession;

import java.io.File;
import java.util.ArrayList;

public final class ActivityResultHandler implements ActivityResultCallback {

    /**
     * Selects the branch in onActivityResult: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final MapFragment fragment;

    public ActivityResultHandler(MapFragment obj, int num) {
        this.kind = num;
        this.fragment = obj;
    }

    /**
     * Keeps the bitmap as the fragment's markerIcon, then publishes it through
     * mapViewModel.captureResult together with the current map title and integer zoom, bundled as
     * a MapScreenshot.
     */
    public void onBitmapReady(final Bitmap bitmap) {
        MapFragment mapFragment = fragment;
        mapFragment.markerIcon = bitmap;
        CharSequence text = mapFragment.mapBinding.mapTitle.getText();
        MapScreenshot mapScreenshot = new MapScreenshot(bitmap, text.toString(), fragment.currentZoom);
        PhotoViewModel photoViewModel = fragment.mapViewModel;
        photoViewModel.captureResult.setValue(mapScreenshot);
    }


    @Override
    public void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        switch (this.kind) {
            case 0:
                {
                    Resources resources = MapFragment.appResources;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // Only the read and write grant bits of the returned intent are kept,
                        // because takePersistableUriPermission accepts just those flags.
                        int readFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        ClipData clipData = data.getClipData();
                        // A multi-select result arrives as ClipData; a single pick only sets the
                        // intent's data URI, which the else branch handles.
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int i = 0; i < itemCount; i++) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                MapFragment mapFragment = fragment;
                                mapFragment.requireContext().getContentResolver().takePersistableUriPermission(uri, readFlags);
                                TrackDatabase.insertWaypointPhoto(mapFragment.requireContext(), AppSession.shownTrackId, AppSession.lastWaypointId, uri.toString());
                            }
                            // Photos are reloaded once, after every item has been inserted, rather
                            // than once per item.
                            fragment.loadTrackPhotos(String.valueOf(AppSession.lastWaypointId));
                        } else {
                            ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                            Uri dataUri = data.getData();
                            contentResolver.takePersistableUriPermission(dataUri, readFlags);
                            TrackDatabase.insertWaypointPhoto(fragment.requireContext(), AppSession.shownTrackId, AppSession.lastWaypointId, String.valueOf(data.getData()));
                            fragment.loadTrackPhotos(String.valueOf(AppSession.lastWaypointId));
                        }
                    }
                }
                break;
            case 1:
                {
                    Resources resources = MapFragment.appResources;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        FileViewModel fileWriter = fragment.trackViewModel;
                        File currentFile = fileWriter.getCurrentFile();
                        fileWriter.exportFile(currentFile);
                        ArrayList photos = fragment.pendingPhotos;
                        // Nothing more happens when pendingPhotos is null or empty, and only its
                        // first URI is considered.
                        if ((photos != null && !photos.isEmpty())) {
                            ArrayList list = fragment.pendingPhotos;
                            String filePath = AppUtils.getFilePath(fragment.activity, (Uri) list.get(0));
                            File file2 = new File(filePath);
                            // exportFile is called again on the same path only when deleting that
                            // file returns false.
                            if (!file2.delete()) {
                                FileViewModel fileWriter2 = fragment.trackViewModel;
                                fileWriter2.exportFile(new File(filePath));
                            }

                        }
                    }
                }
                break;
            default:
                {
                    Resources resources = MapFragment.appResources;
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The path recorded here is whatever AppSession.lastMapPath held when the
                        // result arrived, so it has to be set before this activity is launched.
                        TrackDatabase.insertWaypointPhoto(fragment.requireContext(), AppSession.shownTrackId, AppSession.lastWaypointId, AppSession.lastMapPath);
                        fragment.loadTrackPhotos(String.valueOf(AppSession.lastWaypointId));
                    }
                }
                break;

        }
    }
}
