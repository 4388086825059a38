/*
 * Dispatches the map screen's actions for a MapFragment: invoke branches on the caseIndex fixed at
 * construction and casts its argument to what that branch expects, such as an Integer index for a
 * map type or list choice, a String offline map path, a WorkInfo progress update, or the clicked
 * View. Each branch reads and writes fields of the fragment (googleMap, mapType, mapFile,
 * overlays, bindings, marker lists) together with process-wide AppSession state and shared
 * preferences, so results depend on what the fragment has already set up. Many branches call
 * getClass() only to throw NullPointerException early when an argument or fragment field is null.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;
import androidx.work.WorkInfo;

import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

// Handles the map screen's actions; caseIndex selects which action runs.
public final class MapControlClickHandler implements Action {

    /**
     * Chooses the branch in invoke; 0 to 11 each have a case, and any other value runs the
     * marker-visibility toggle in default.
     */
    public final int caseIndex;

    /**
     * Fragment whose fields and helper methods every branch reads or changes.
     */
    public final MapFragment mapScreen;

    public MapControlClickHandler(MapFragment mapScreen, int i) {
        this.caseIndex = i;
        this.mapScreen = mapScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        int i15 = this.caseIndex;
        // Kotlin's Unit singleton, returned by every branch because invoke must return an Object.
        final Unit unit = Unit.INSTANCE;

        switch (i15) {
            case 0: {
                // Index from a map-type list: 0 to 3 pick built-in online types, 4 to 7 pass a
                // named tile source to setMapType, and any other value only clears overlays.
                final Integer i2 = (Integer) obj;
                final Resources resources = MapFragment.appResources;
                // Throws NullPointerException for a null index before intValue unboxes it.
                i2.getClass();
                final int check = i2.intValue();
                // With no map yet, nothing is removed, saved or switched.
                if ((this.mapScreen).googleMap != null) {
                    (this.mapScreen).removeOfflineOverlay();
                    // Offline and tile overlays are removed before the new type is set, for
                    // indices 4 to 7 as well.
                    final TileOverlayHandle tileOverlayHandle = (this.mapScreen).tileOverlay;
                    if (tileOverlayHandle != null) {
                        tileOverlayHandle.remove();
                    }
                    // 1 records an online choice; the offline-file branch writes 0 instead.
                    ProtoUtil.putIntAndApply(AppSession.preferences, "last_map_type", 1);
                    switch (check) {
                        case 0: {
                            // The code passed to setMapType matches the name stored: index 0 uses
                            // 1 for normal, 1 uses 2 for satellite, 2 uses 4 for hybrid and 3 uses
                            // 3 for terrain, so list order and code order differ for the last two.
                            final MapDelegateHolder targetProgress = (this.mapScreen).googleMap;
                            targetProgress.getClass();
                            ((MapDelegateWrapper) targetProgress).setMapType(1);
                            (this.mapScreen).mapType = "MAP_TYPE_NORMAL";
                            (this.mapScreen).mapFile = "MAP_TYPE_NORMAL";
                            // The same name goes to mapType, mapFile and AppSession, and the
                            // contributors label is hidden for these built-in types.
                            AppSession.setOnlineMap("MAP_TYPE_NORMAL");
                            (this.mapScreen).setOsmContributorsVisible(false);
                        }
                        break;
                        case 1: {
                            final MapDelegateHolder i6 = (this.mapScreen).googleMap;
                            i6.getClass();
                            ((MapDelegateWrapper) i6).setMapType(2);
                            (this.mapScreen).mapType = "MAP_TYPE_SATELLITE";
                            (this.mapScreen).mapFile = "MAP_TYPE_SATELLITE";
                            AppSession.setOnlineMap("MAP_TYPE_SATELLITE");
                            (this.mapScreen).setOsmContributorsVisible(false);
                        }
                        break;
                        case 2: {
                            final MapDelegateHolder targetProgress2 = (this.mapScreen).googleMap;
                            targetProgress2.getClass();
                            ((MapDelegateWrapper) targetProgress2).setMapType(4);
                            (this.mapScreen).mapType = "MAP_TYPE_HYBRID";
                            (this.mapScreen).mapFile = "MAP_TYPE_HYBRID";
                            AppSession.setOnlineMap("MAP_TYPE_HYBRID");
                            (this.mapScreen).setOsmContributorsVisible(false);
                        }
                        break;
                        case 3: {
                            final MapDelegateHolder flags = (this.mapScreen).googleMap;
                            flags.getClass();
                            ((MapDelegateWrapper) flags).setMapType(3);
                            (this.mapScreen).mapType = "MAP_TYPE_TERRAIN";
                            (this.mapScreen).mapFile = "MAP_TYPE_TERRAIN";
                            AppSession.setOnlineMap("MAP_TYPE_TERRAIN");
                            (this.mapScreen).setOsmContributorsVisible(false);
                        }
                        break;
                        // Unlike 0 to 3, these cases leave mapFile, AppSession and the
                        // contributors label to the fragment's setMapType.
                        case 4: {
                            (this.mapScreen).setMapType("MAP_TYPE_SINICA");
                        }
                        break;
                        case 5: {
                            (this.mapScreen).setMapType("MAP_TYPE_NLSC");
                        }
                        break;
                        case 6: {
                            (this.mapScreen).setMapType("MAP_TYPE_PHOTO2");
                        }
                        break;
                        case 7: {
                            (this.mapScreen).setMapType("MAP_TYPE_NLSC_MIX");
                        }
                        break;
                        // An unknown index has still had its overlays removed and last_map_type
                        // set to 1 above.
                        default:
                        break;
                    }
                }
                return unit;
            }
            case 1: {
                // Index from the map list, handed to selectMapFromList once getClass has ruled out
                // null.
                final Integer i4 = (Integer) obj;
                final Resources resources = MapFragment.appResources;
                i4.getClass();
                (this.mapScreen).selectMapFromList(i4);
                return unit;
            }
            case 2: {
                // Path of the chosen offline map file; the whole branch is skipped until the map
                // exists.
                final String s3 = (String) obj;
                if ((this.mapScreen).googleMap != null) {
                    (this.mapScreen).mapFile = s3;
                    ProtoUtil.putIntAndApply(AppSession.preferences, "last_map_type", 0);
                    // maps_overlap picks which existing layers survive: any value but "1" sets
                    // base map type 0 and removes the tile overlay, and any value but "2" removes
                    // the offline overlay. With the default "0" all are cleared; "1" keeps the
                    // base map and tile overlay; "2" keeps only the offline overlay.
                    final String s4 = AppSession.preferences.getString("maps_overlap", "0");
                    if (!Intrinsics.areEqual(s4, "1")) {
                        final MapDelegateHolder flags2 = (this.mapScreen).googleMap;
                        if (flags2 != null) {
                            ((MapDelegateWrapper) flags2).setMapType(0);
                        }
                        final TileOverlayHandle tileOverlayHandle2 = (this.mapScreen).tileOverlay;
                        if (tileOverlayHandle2 != null) {
                            tileOverlayHandle2.remove();
                        }
                    }
                    if (!Intrinsics.areEqual(s4, "2")) {
                        (this.mapScreen).removeOfflineOverlay();
                    }
                    final String mapFile = (this.mapScreen).mapFile;
                    mapFile.getClass();
                    // A match counts only at an index above 0, so a path that starts with the
                    // extension is not detected; mbtiles is tested first. Example:
                    // "/maps/city.mbtiles" finds mbtiles at 11 and becomes MAP_TYPE_MBTILES.
                    if (TextSearch.indexOf(mapFile, "mbtiles", 0, 6) > 0) {
                        (this.mapScreen).mapType = "MAP_TYPE_MBTILES";
                    }
                    else {
                        final String mapFile2 = (this.mapScreen).mapFile;
                        mapFile2.getClass();
                        // If neither extension is found, mapType keeps its previous value and
                        // addOfflineMap is called with that.
                        if (TextSearch.indexOf(mapFile2, ".map", 0, 6) > 0) {
                            (this.mapScreen).mapType = "MAP_TYPE_MAPSFORGE";
                        }
                    }
                    (this.mapScreen).addOfflineMap((this.mapScreen).mapType);
                }
                return unit;
            }
            case 3: {
                // Progress snapshot from background work; a null snapshot or null progress is
                // ignored.
                final WorkInfo snapshot = (WorkInfo) obj;
                final Resources resources = MapFragment.appResources;
                if (snapshot != null) {
                    final Data data = snapshot.getProgress();
                    if (data != null) {
                        final Object fallback = 0L;
                        final Object value = data.getKeyValueMap().get("ts");
                        // ts must be a Long; a missing key or another type falls back to 0, which
                        // is dropped unless lastTime is negative.
                        final long l1 = ((Number) (value instanceof Long ? value : fallback)).longValue();
                        // Only react to updates newer than the last one seen
                        if (l1 > (this.mapScreen).lastTime) {
                            (this.mapScreen).lastTime = l1;
                            // lastTime advances even when tracking is off, so an update skipped
                            // here is not replayed by a later snapshot with the same ts.
                            if (AppSession.trackingActive) {
                                (this.mapScreen).loadArrowMarkers(AppSession.shownTrackId, null);
                            }
                        }
                    }
                }
                return unit;
            }
            case 4: {
                final View v = (View) obj;
                final Resources resources = MapFragment.appResources;
                v.getClass();
                // Blinks the pressed button, then drops a marker at the current camera centre.
                AppUtils.blinkView(v);
                // The marker is filed under AppSession.currentTrackId; the last argument to
                // addMarkerAt is 0.
                final long lastSendTime = AppSession.currentTrackId;
                final MapDelegateHolder interpolator = (this.mapScreen).googleMap;
                interpolator.getClass();
                // Throws if googleMap is null; the position is the camera target, the centre of
                // the map view, not a location fix.
                final LatLng latLng = ((MapDelegateWrapper) interpolator).delegate.getCameraPosition().target;
                latLng.getClass();
                (this.mapScreen).addMarkerAt(lastSendTime, latLng, 0.0F);
                return unit;
            }
            case 5: {
                final View v2 = (View) obj;
                final Resources resources = MapFragment.appResources;
                v2.getClass();
                // Binding of the coordinate dialog; it must exist before this click runs.
                final DialogFindLocationBinding coordinateDialogBinding = (this.mapScreen).coordinateDialogBinding;
                coordinateDialogBinding.getClass();
                // With rbWGS84 checked the fields are parsed by parseDmsInput, otherwise by
                // parseCoordinateInput.
                if (coordinateDialogBinding.coordinateSystemGroup.getCheckedRadioButtonId() == R.id.rbWGS84) {
                    final Double[] parseDmsInput = (this.mapScreen).parseDmsInput();
                    // Both parsed values must differ from 0.0, so (25.0, 0.0) leaves the dialog
                    // unchanged; the comparison unboxes the Doubles, which throws if either is
                    // null.
                    if (parseDmsInput[0] != 0.0 && parseDmsInput[1] != 0.0) {
                        (this.mapScreen).updateCoordinateDialog(parseDmsInput[0], parseDmsInput[1]);
                    }
                }
                else {
                    final Double[] parseCoordinateInput = (this.mapScreen).parseCoordinateInput();
                    if (parseCoordinateInput[0] != 0.0 && parseCoordinateInput[1] != 0.0) {
                        (this.mapScreen).updateCoordinateDialog(parseCoordinateInput[0], parseCoordinateInput[1]);
                    }
                }
                return unit;
            }
            case 6: {
                final View v3 = (View) obj;
                final Resources resources = MapFragment.appResources;
                v3.getClass();
                // The pattern prints a literal Z, which is only correct because the formatter is
                // set to UTC below.
                final TimeZone tz = TimeZone.getTimeZone("UTC");
                final Locale default1 = Locale.getDefault();
                final SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", default1);
                f.setTimeZone(tz);
                final long currentTimeMillis = System.currentTimeMillis();
                final String s5 = f.format(new Date(currentTimeMillis));
                s5.getClass();
                final FragmentActivity hostActivity = (this.mapScreen).activity;
                // The message resource must hold one placeholder, filled with
                // AppUtils.formatTimestamp of the UTC string.
                final String string = (this.mapScreen).requireActivity().getString(R.string.brouter_route_warning);
                final String string2 = (this.mapScreen).requireActivity().getString(R.string.brouter_route_message);
                string2.getClass();
                final String format2 = String.format(string2, Arrays.copyOf(new Object[] { AppUtils.formatTimestamp(s5) }, 1));
                // RouteWarningListener is built with 3, the fragment and the raw UTC string s5,
                // not the formatted message text.
                final RouteWarningListener onClickListener = new RouteWarningListener(3, this.mapScreen, s5);
                final AlertDialogBuilder c0j = new AlertDialogBuilder(hostActivity, 1, (byte) 0);
                // Title and message are set on the builder's params directly before show.
                final AlertParams params = (AlertParams) c0j.params;
                params.title = string;
                params.message = format2;
                c0j.setPositiveButton(R.string.ok, onClickListener);
                c0j.show();
                return unit;
            }
            case 7: {
                final View v4 = (View) obj;
                final Resources resources = MapFragment.appResources;
                v4.getClass();
                // Throws if pointDialog was never created; otherwise it is dismissed.
                final AlertDialog pointDialog = (this.mapScreen).pointDialog;
                pointDialog.getClass();
                pointDialog.dismiss();
                return unit;
            }
            case 8: {
                // Takes a photo with the camera app; the result arrives through trackLauncher, and
                // the output location is saved in AppSession.lastMapPath before launch.
                final ActivityResultLauncher trackLauncher = (this.mapScreen).trackLauncher;
                final View v5 = (View) obj;
                final Resources resources = MapFragment.appResources;
                v5.getClass();
                // API 29 and later insert a MediaStore row under a relative path; older versions
                // build a file in the public Pictures/GTs directory and share it with
                // FileProvider.
                if (Build.VERSION.SDK_INT >= 29) {
                    final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // When no app handles the capture intent, nothing happens and no row is
                    // inserted.
                    if (intent.resolveActivity((this.mapScreen).requireActivity().getPackageManager()) != null) {
                        final String externalStorageState = Environment.getExternalStorageState();
                        final ContentValues contentValues = new ContentValues();
                        // Keys are MediaStore column names: relative path, MIME type and display
                        // name.
                        contentValues.put("relative_path", "Pictures/GTs");
                        contentValues.put("mime_type", "image/jpeg");
                        final Locale default2 = Locale.getDefault();
                        // Local-time name down to milliseconds; this branch adds no .jpg, while
                        // the older branch does.
                        final SimpleDateFormat format3 = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", default2);
                        final long currentTimeMillis2 = System.currentTimeMillis();
                        final String format4 = format3.format(new Date(currentTimeMillis2));
                        format4.getClass();
                        contentValues.put("_display_name", format4);
                        Uri uri;
                        // The external images collection is used when storage is mounted, the
                        // internal one otherwise; insert can return null, which String.valueOf
                        // stores as "null".
                        if (Intrinsics.areEqual(externalStorageState, "mounted")) {
                            uri = (this.mapScreen).requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        }
                        else {
                            uri = (this.mapScreen).requireActivity().getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, contentValues);
                        }
                        AppSession.lastMapPath = String.valueOf(uri);
                        // "output" is the camera's output extra, telling it to write the full
                        // image to this URI.
                        intent.putExtra("output", uri);
                        // FLAG_GRANT_WRITE_URI_PERMISSION lets the camera app write to the URI.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // Resolution is checked again on the completed intent before launching.
                        if (intent.resolveActivity((this.mapScreen).requireActivity().getPackageManager()) != null) {
                            trackLauncher.launch(intent, null);
                        }
                    }
                }
                else {
                    // On older versions the folder is created if missing and the name gets a .jpg
                    // suffix.
                    final File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/GTs/");
                    externalStoragePublicDirectory.mkdirs();
                    final Locale default3 = Locale.getDefault();
                    final SimpleDateFormat format5 = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", default3);
                    final long currentTimeMillis3 = System.currentTimeMillis();
                    final String format6 = format5.format(new Date(currentTimeMillis3));
                    format6.getClass();
                    final String s6 = format6 + ".jpg";
                    // Here lastMapPath holds a plain file path, while API 29 and later store a
                    // content URI string, so code reading it must accept both forms.
                    AppSession.lastMapPath = externalStoragePublicDirectory + "/" + s6;
                    final File file = new File(externalStoragePublicDirectory, s6);
                    // If the fragment is detached nothing launches, though lastMapPath has already
                    // been replaced.
                    if ((this.mapScreen).isAdded()) {
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider declared by the app.
                        final Uri d = FileProvider.getUriForFile((this.mapScreen).requireContext(), (this.mapScreen).requireContext().getApplicationContext().getPackageName() + ".provider", file);
                        final Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                        intent2.putExtra("output", d);
                        if (intent2.resolveActivity((this.mapScreen).requireActivity().getPackageManager()) != null) {
                            trackLauncher.launch(intent2, null);
                        }
                    }
                }
                return unit;
            }
            case 9: {
                final View v6 = (View) obj;
                final Resources resources = MapFragment.appResources;
                v6.getClass();
                // Opens the document picker for local images, allowing several at once, through a
                // chooser titled "Select Image"; the result goes to permissionLauncher.
                final Intent intent3 = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent3.addCategory("android.intent.category.OPENABLE");
                intent3.setType("image/*");
                intent3.putExtra("android.intent.extra.MIME_TYPES", new String[] { "image/*" });
                intent3.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent3.putExtra("android.intent.extra.LOCAL_ONLY", true);
                final Intent chooser = Intent.createChooser(intent3, "Select Image");
                (this.mapScreen).permissionLauncher.launch(chooser, null);
                return unit;
            }
            case 10: {
                final View v7 = (View) obj;
                final Resources resources = MapFragment.appResources;
                v7.getClass();
                // The icon row and legend are hidden and the start marker removed before either
                // reset below; both bindings must exist.
                final DistanceCardBinding tripPlanningBinding = (this.mapScreen).tripPlanningBinding;
                tripPlanningBinding.getClass();
                (tripPlanningBinding.iconsLayout).setVisibility(View.GONE);
                final LegendPanel mapCenterBinding = (this.mapScreen).mapCenterBinding;
                mapCenterBinding.getClass();
                (mapCenterBinding.legendLayout).setVisibility(View.GONE);
                final MapMarkerHandle startMarker = (this.mapScreen).startMarker;
                if (startMarker != null) {
                    startMarker.remove();
                }
                final DistanceCardBinding tripPlanningBinding2 = (this.mapScreen).tripPlanningBinding;
                tripPlanningBinding2.getClass();
                // Outside distance mode, tracking ends, the track stored under shownTrackId is
                // deleted, and a refresh is posted. In distance mode, only the measured line, its
                // points and its stats are reset to zero.
                if (!tripPlanningBinding2.distanceMode) {
                    AppSession.trackingActive = false;
                    AppSession.trackShownOnMap = false;
                    // selectedIndex returns to 0 with the flags; shownTrackId is not reset and is
                    // used by the delete below.
                    AppSession.selectedIndex = 0;
                    final PhotoViewModel mapViewModel = (this.mapScreen).mapViewModel;
                    mapViewModel.getClass();
                    mapViewModel.refreshEvent.setValue(Boolean.TRUE);
                    // The track id is passed as its decimal string.
                    TrackDatabase.deleteTrack((this.mapScreen).requireContext(), String.valueOf(AppSession.shownTrackId));
                }
                else {
                    final PolylineController distanceLine = (this.mapScreen).distanceLine;
                    distanceLine.getClass();
                    // A new empty list replaces the drawn points, and both point lists are cleared
                    // so the line and stored points stay in step; stats show three zeros.
                    distanceLine.setPoints(new ArrayList());
                    (this.mapScreen).routePoints.clear();
                    (this.mapScreen).pendingTrackPoints.clear();
                    (this.mapScreen).updateTrackStats(new TripPlanningInfo(0.0, 0.0, 0.0));
                }
                return unit;
            }
            case 11: {
                final View v8 = (View) obj;
                final Resources resources = MapFragment.appResources;
                v8.getClass();
                // Opens the link held in this string resource with a VIEW intent; startActivity
                // throws if no app can open it.
                final String string3 = (this.mapScreen).requireContext().getString(R.string.brouter_question);
                string3.getClass();
                final Uri parse = Uri.parse(string3);
                parse.getClass();
                (this.mapScreen).startActivity(new Intent("android.intent.action.VIEW", parse));
                return unit;
            }
            default: {
                // show is photoMarkerList and visible is photoMarkers; only one of them is updated
                // per click.
                final ArrayList show = (this.mapScreen).photoMarkerList;
                final ArrayList visible = (this.mapScreen).photoMarkers;
                final View v9 = (View) obj;
                final Resources resources = MapFragment.appResources;
                v9.getClass();
                // Toggles the stored show_marker flag. trackShownOnMap selects which marker list is
                // updated: photoMarkerList when set, photoMarkers otherwise.
                if (AppSession.getShowMarker()) {
                    final String string4 = (this.mapScreen).requireContext().getString(R.string.hide_waypoint);
                    string4.getClass();
                    AppUtils.showToast((this.mapScreen).requireActivity(), string4, "center");
                    // show_marker is saved before any marker changes, and the loops touch only the
                    // list trackShownOnMap selects, so markers in the other list keep their state.
                    PrefsEditor.putBoolean(AppSession.preferences, "show_marker", false);
                    if (AppSession.trackShownOnMap) {
                        // Size is read once, so the list must not change while the loop runs.
                        final int size = show.size();
                        int max = 0;
                        while (max < size) {
                            ((MapMarker) show.get(max)).setVisible(false);
                            ++max;
                        }
                    }
                    else {
                        final int size2 = visible.size();
                        int jump = 0;
                        while (jump < size2) {
                            ((MapMarker) visible.get(jump)).setVisible(false);
                            ++jump;
                        }
                    }
                    final ImageView showMarkerView = (this.mapScreen).showMarkerView;
                    showMarkerView.getClass();
                    // After hiding, the icon becomes ic_place_black_24dp; after showing,
                    // ic_location_off_black_24dp.
                    showMarkerView.setImageResource(R.drawable.ic_place_black_24dp);
                }
                else {
                    final String string5 = (this.mapScreen).requireContext().getString(R.string.show_waypoint);
                    string5.getClass();
                    AppUtils.showToast((this.mapScreen).requireActivity(), string5, "center");
                    // Mirror of the hide path with true, using the same list choice.
                    PrefsEditor.putBoolean(AppSession.preferences, "show_marker", true);
                    if (AppSession.trackShownOnMap) {
                        final int size3 = show.size();
                        int guess = 0;
                        while (guess < size3) {
                            ((MapMarker) show.get(guess)).setVisible(true);
                            ++guess;
                        }
                    }
                    else {
                        final int size4 = visible.size();
                        int jump2 = 0;
                        while (jump2 < size4) {
                            ((MapMarker) visible.get(jump2)).setVisible(true);
                            ++jump2;
                        }
                    }
                    final ImageView showMarkerView2 = (this.mapScreen).showMarkerView;
                    showMarkerView2.getClass();
                    showMarkerView2.setImageResource(R.drawable.ic_location_off_black_24dp);
                }
                return unit;
            }
        }
    }
}
