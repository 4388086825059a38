/*
 * Bundles many unrelated callbacks into one Action: the integer kind, fixed at construction, picks
 * a branch in invoke, and that branch casts the two captured objects and the call argument to the
 * types it expects. The branches fall into three groups: UI handlers that close a dialog and then
 * update an activity or map fragment; small writers that hand a captured record to a delegate
 * along with the SupportDatabase passed in; and raw SQL steps on the workspec table. Callers must
 * pair each kind with matching first, second and argument types, since a mismatch shows up only as
 * a ClassCastException when invoke runs. Kind 16 returns a list, kind 17 an Integer, and all other
 * branches return Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.CancellationSignal;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.FansActivity;
import com.dorvivel.tracks.FavoriteActivity;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.PoiActivity;
import com.dorvivel.tracks.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.net.NetworkRequest;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.Preference;
import androidx.work.impl.model.WorkName;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkTag;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.appcompat.app.AlertDialog;

/**
 * Shared callback object; {@code kind} selects which action runs on the captured values.
 */
public final class DispatchingFunction implements Action {
    /**
     * Branch selector, read once per invoke. Values 0 to 19 each have their own case, and every
     * other value, negative ones included, runs the default writer branch.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind: for example the dialog to dismiss, the map
     * fragment, or the object holding the delegate writer.
     */
    public final Object first;
    /**
     * Second captured value, also typed by kind: the activity to refresh, the record to write, or
     * the id to update.
     */
    public final Object second;

    /**
     * Stores the three values as given. Nothing checks that kind fits the types of component and
     * parameter, so a wrong pairing fails later inside invoke.
     */
    public DispatchingFunction(int kind, Object component, Object parameter) {
        this.kind = kind;
        this.first = component;
        this.second = parameter;
    }

    /**
     * The argument is the runtime input, and its type depends on the branch: a sign-in result, a
     * database, a search string, a clicked view, a Throwable or an event.
     */
    @Override
    public final Object invoke(Object argument) {
        // Fields are copied to locals so each branch works from one snapshot of the captured
        // values.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                CancellationSignal cancellationSignal = (CancellationSignal) first;
                SignInRequest signInRequest = (SignInRequest) second;
                Context context = signInRequest.context;
                BeginSignInResult result = (BeginSignInResult) argument;
                CredentialProviderPlayServicesImpl.Companion.getClass();
                // The signal is checked before launching and again in the failure path, so a
                // cancel that arrives while startActivity runs still suppresses the fallback task.
                if (!CancellationHelper.checkCanceled(cancellationSignal)) {
                    // The hidden activity receives the receiver's result extras under the
                    // "BEGIN_SIGN_IN" tag, plus the pending intent taken from the sign-in result.
                    Intent intent = new Intent(context, HiddenActivity.class);
                    ActivityResultUtils.putResultExtras(signInRequest.receiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.getPendingIntent());
                    try {
                        context.startActivity(intent);
                    } catch (Exception exception) {
                        CredentialProviderPlayServicesImpl.Companion.getClass();
                        // An exception from startActivity is not rethrown. Instead, BackgroundTask
                        // kind 10 is queued on the request's executor, unless the signal was
                        // cancelled in the meantime.
                        if (!CancellationHelper.checkCanceled(cancellationSignal)) {
                            signInRequest.executor().execute(new BackgroundTask(10, signInRequest));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                WriterHolder writerHolder = (WriterHolder) first;
                WorkTag record = (WorkTag) second;
                SupportDatabase supportDatabase = (SupportDatabase) argument;
                // Calling getClass on a null database throws NullPointerException before any write
                // happens; every branch that receives a SupportDatabase uses this same guard.
                supportDatabase.getClass();
                // The delegate performs the write; this branch only supplies the database and the
                // captured WorkTag.
                writerHolder.delegate.write(supportDatabase, record);
                return unit;
            }
            // Runs when a keyword is picked in the fans search dialog: dismiss, fill the search
            // box, log "fans_search", hide the keyboard, then reload from scratch.
            case 2: {
                AlertDialog handle = (AlertDialog) first;
                FansActivity fansActivity = (FansActivity) second;
                String keyword = (String) argument;
                int startOffset = FansActivity.startOffset;
                keyword.getClass();
                handle.dismiss();
                ActivityFansBinding fansBinding = fansActivity.binding;
                // A null binding means the view was never set up. The branch then throws
                // UninitializedPropertyAccessException naming "binding" instead of returning.
                if (fansBinding != null) {
                    fansBinding.searchInput.setText(keyword);
                    AlertDialogBuilder dialogBuilder = fansActivity.progressDialog;
                    dialogBuilder.getClass();
                    dialogBuilder.logEvent("fans_search", keyword);
                    // The keyboard is hidden only if some view holds focus, because the window
                    // token is taken from that view.
                    View view = fansActivity.getCurrentFocus();
                    if (view != null) {
                        Object systemService = fansActivity.getSystemService("input_method");
                        systemService.getClass();
                        ((InputMethodManager) systemService).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    // The list, the page number and the adapter are all reset before loadFans, so
                    // loading for the new keyword starts at page 0 with an empty list.
                    fansActivity.fans.clear();
                    fansActivity.page = 0;
                    FansAdapter recordAdapter = fansActivity.fansAdapter;
                    recordAdapter.getClass();
                    recordAdapter.reset();
                    fansActivity.loadFans();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same flow as kind 2, for favourite tracks: log "favorite_search", clear tracks, set
            // offset to 0 and reset the adapter before searchTracks runs.
            case 3: {
                AlertDialog dialogHandle = (AlertDialog) first;
                FavoriteActivity favoriteActivity = (FavoriteActivity) second;
                String searchTerm = (String) argument;
                int defaultOffset = FavoriteActivity.DEFAULT_OFFSET;
                searchTerm.getClass();
                dialogHandle.dismiss();
                FavoriteBinding fragmentFavoriteBinding = favoriteActivity.binding;
                if (fragmentFavoriteBinding != null) {
                    fragmentFavoriteBinding.searchInput.setText(searchTerm);
                    AlertDialogBuilder dialogBuilder = favoriteActivity.dialogBuilder;
                    dialogBuilder.getClass();
                    dialogBuilder.logEvent("favorite_search", searchTerm);
                    View focusedView = favoriteActivity.getCurrentFocus();
                    if (focusedView != null) {
                        Object service = favoriteActivity.getSystemService("input_method");
                        service.getClass();
                        ((InputMethodManager) service).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                    }
                    favoriteActivity.tracks.clear();
                    favoriteActivity.offset = 0;
                    TracksAdapter adapter = favoriteActivity.adapter;
                    adapter.getClass();
                    adapter.reset();
                    favoriteActivity.searchTracks();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Removes the pending GPX task from the captured handler. The removal happens the same
            // way whatever Throwable is passed in.
            case 4: {
                HandlerHolder handlerHolder = (HandlerHolder) first;
                GpxTrackTask gpxTrackTask = (GpxTrackTask) second;
                Throwable throwable = (Throwable) argument;
                handlerHolder.handler.removeCallbacks(gpxTrackTask);
                return unit;
            }
            // Confirmation handler on the main screen; the dialog closes before the track row is
            // deleted and recording stops.
            case 5: {
                AlertDialog dialogHandle = (AlertDialog) first;
                MainActivity mainActivity = (MainActivity) second;
                View view = (View) argument;
                String[] strArr = MainActivity.readStoragePermissions;
                view.getClass();
                dialogHandle.dismiss();
                // The track is deleted before recording stops. The key is the string form of
                // AppSession.currentTrackId; for example, 42L gives "42".
                TrackDatabase.deleteTrack(mainActivity, String.valueOf(AppSession.currentTrackId));
                mainActivity.stopTrackRecording(false);
                return unit;
            }
            // Toggles the map's follow mode from its icon button. autoFollow is flipped first, and
            // the old value decides which branch runs.
            case 6: {
                MapFragment mapFragment = (MapFragment) first;
                ImageView imageView = (ImageView) second;
                View view = (View) argument;
                Resources resources = MapFragment.appResources;
                view.getClass();
                boolean isDynamicShow = mapFragment.autoFollow;
                ArrayList distanceMarkers = mapFragment.distanceMarkers;
                ArrayList highlightMarkers = mapFragment.highlightMarkers;
                ArrayList wayPoints = mapFragment.waypointHolders;
                mapFragment.autoFollow = !isDynamicShow;
                // The old value was false, so follow mode is now on: the icon becomes com_point,
                // waypoint markers are hidden, and highlight and distance markers are shown. Null
                // entries in distanceMarkers are skipped.
                if (!isDynamicShow) {
                    imageView.setImageResource(R.drawable.com_point);
                    Iterator wayPointIterator = wayPoints.iterator();
                    wayPointIterator.getClass();
                    while (wayPointIterator.hasNext()) {
                        Object wayPoint = wayPointIterator.next();
                        wayPoint.getClass();
                        // getClass throws if a waypoint holder's getMarker returns null, so every
                        // holder must carry a marker.
                        MapMarker marker = ((ComPointMarker) wayPoint).getMarker();
                        marker.getClass();
                        marker.setVisible(false);
                    }
                    Iterator highlightIterator = highlightMarkers.iterator();
                    highlightIterator.getClass();
                    while (highlightIterator.hasNext()) {
                        Object highlightMarker = highlightIterator.next();
                        highlightMarker.getClass();
                        ((MapMarker) highlightMarker).setVisible(true);
                    }
                    Iterator distanceIterator = distanceMarkers.iterator();
                    distanceIterator.getClass();
                    while (distanceIterator.hasNext()) {
                        MapMarker distanceMarker = (MapMarker) distanceIterator.next();
                        if (distanceMarker != null) {
                            distanceMarker.setVisible(true);
                        }
                    }
                } else {
                    // The old value was true, so follow mode is now off: the icon becomes start,
                    // waypoint markers are shown, and highlight and distance markers are hidden.
                    imageView.setImageResource(R.drawable.start);
                    Iterator wayPointIterator = wayPoints.iterator();
                    wayPointIterator.getClass();
                    while (wayPointIterator.hasNext()) {
                        Object wayPoint = wayPointIterator.next();
                        wayPoint.getClass();
                        MapMarker marker = ((ComPointMarker) wayPoint).getMarker();
                        marker.getClass();
                        marker.setVisible(true);
                    }
                    Iterator highlightIterator = highlightMarkers.iterator();
                    highlightIterator.getClass();
                    while (highlightIterator.hasNext()) {
                        Object highlightMarker = highlightIterator.next();
                        highlightMarker.getClass();
                        ((MapMarker) highlightMarker).setVisible(false);
                    }
                    Iterator distanceIterator = distanceMarkers.iterator();
                    distanceIterator.getClass();
                    while (distanceIterator.hasNext()) {
                        Object distanceMarker = distanceIterator.next();
                        distanceMarker.getClass();
                        ((MapMarker) distanceMarker).setVisible(false);
                    }
                }
                return unit;
            }
            // Reads the find-location dialog and moves the map there. The checked radio button
            // picks the parser: rbWGS84 uses parseDmsInput, and any other selection uses
            // parseCoordinateInput.
            case 7: {
                MapFragment mapFragment = (MapFragment) first;
                LatLngCallback latLngCallback = (LatLngCallback) second;
                View clickedView = (View) argument;
                Resources resources = MapFragment.appResources;
                clickedView.getClass();
                DialogFindLocationBinding coordinatePanel = mapFragment.coordinateDialogBinding;
                coordinatePanel.getClass();
                if (coordinatePanel.radioGroup.getCheckedRadioButtonId() == R.id.rbWGS84) {
                    Double[] lonlatDms = mapFragment.parseDmsInput();
                    // Both values must be non-zero. A parse of [0.0, 12.5] leaves the dialog open
                    // and the map still, while [31.2, 121.4] dismisses it and moves to
                    // LatLng(31.2, 121.4), with element 0 as latitude and an empty first argument.
                    if (lonlatDms[0].doubleValue() != 0.0 && lonlatDms[1].doubleValue() != 0.0) {
                        latLngCallback.dismiss();
                        mapFragment.moveToGeoLocation("", new LatLng(lonlatDms[0], lonlatDms[1]));
                    }
                } else {
                    Double[] calculatedCoordinates = mapFragment.parseCoordinateInput();
                    if (calculatedCoordinates[0].doubleValue() != 0.0 && calculatedCoordinates[1].doubleValue() != 0.0) {
                        latLngCallback.dismiss();
                        mapFragment.moveToGeoLocation("", new LatLng(calculatedCoordinates[0], calculatedCoordinates[1]));
                    }
                }
                return unit;
            }
            // Copies the marker's location text to the clipboard with a null label, then confirms
            // with a copy_coordinate toast at "bottom". requireContext and requireActivity throw
            // if the fragment is detached.
            case 8: {
                androidx.fragment.app.Fragment fragmentHost = (MapFragment) first;
                MarkerEditBinding markerEditBinding = (MarkerEditBinding) second;
                View clickedView = (View) argument;
                Resources appResources = MapFragment.appResources;
                clickedView.getClass();
                Object systemService = fragmentHost.requireContext().getSystemService("clipboard");
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(null, markerEditBinding.locationText.getText()));
                AppUtils.showToast(fragmentHost.requireActivity(), fragmentHost.getResources().getString(R.string.copy_coordinate), "bottom");
                return unit;
            }
            // Kind 9 only fills the search box and logs "records_search". Unlike kinds 2 and 3, it
            // clears no list and starts no search here.
            case 9: {
                AlertDialog filterDialogHandle = (AlertDialog) first;
                MyTracksActivity myTracksActivity = (MyTracksActivity) second;
                String searchTerm = (String) argument;
                int defaultFilterType = MyTracksActivity.DEFAULT_FILTER_TYPE;
                searchTerm.getClass();
                filterDialogHandle.dismiss();
                ActivityMyTracksBinding viewBinding = myTracksActivity.binding;
                if (viewBinding != null) {
                    viewBinding.searchInput.setText(searchTerm);
                    AlertDialogBuilder builder = myTracksActivity.loadingDialogBuilder;
                    builder.getClass();
                    builder.logEvent("records_search", searchTerm);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The subscriber is cleared with null before the event is emitted, so the clear always
            // comes first, whatever emit then does.
            case 10: {
                SubscriberHolder subscriberHolder = (SubscriberHolder) first;
                Emitter emitter = (Emitter) second;
                EventItem event = (EventItem) argument;
                subscriberHolder.clear(null);
                emitter.emit(event);
                return unit;
            }
            // Fills the POI search box, logs "poi_search", then passes that same EditText to
            // searchPois. The binding field is read twice, and a null on either read throws with
            // the name "pagerPoiSearchBinding".
            case 11: {
                AlertDialog dialog = (AlertDialog) first;
                PoiActivity poiActivity = (PoiActivity) second;
                String searchTerm = (String) argument;
                int defaultValue = PoiActivity.DEFAULT_VALUE;
                searchTerm.getClass();
                dialog.dismiss();
                SearchPageBinding searchPoiBinding = poiActivity.searchPageBinding;
                if (searchPoiBinding != null) {
                    searchPoiBinding.searchInput.setText(searchTerm);
                    AlertDialogBuilder builder = poiActivity.dialogBuilder;
                    builder.getClass();
                    builder.logEvent("poi_search", searchTerm);
                    SearchPageBinding pagerBinding = poiActivity.searchPageBinding;
                    if (pagerBinding != null) {
                        EditText searchInput = pagerBinding.searchInput;
                        searchInput.getClass();
                        poiActivity.searchPois(searchInput);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("pagerPoiSearchBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("pagerPoiSearchBinding");
                throw null;
            }
            // Writer branch, same pattern as kind 1, for a WorkName row.
            case 12: {
                RowWriterHolder rowWriterHolder = (RowWriterHolder) first;
                WorkName entity = (WorkName) second;
                SupportDatabase db = (SupportDatabase) argument;
                db.getClass();
                rowWriterHolder.delegate.write(db, entity);
                return unit;
            }
            // Writer branch for a SystemIdInfo, going through the DAO's delegate.
            case 13: {
                SystemIdInfoDao systemIdInfoDao = (SystemIdInfoDao) first;
                SystemIdInfo info = (SystemIdInfo) second;
                SupportDatabase database = (SupportDatabase) argument;
                database.getClass();
                systemIdInfoDao.delegate.write(database, info);
                return unit;
            }
            // Writer branch for a Preference row.
            case 14: {
                EntryWriterHolder entryWriterHolder = (EntryWriterHolder) first;
                Preference entity = (Preference) second;
                SupportDatabase db = (SupportDatabase) argument;
                db.getClass();
                entryWriterHolder.delegate.write(db, entity);
                return unit;
            }
            // Writer branch for a WorkProgress row.
            case 15: {
                ItemWriterHolder itemWriterHolder = (ItemWriterHolder) first;
                WorkProgress entity = (WorkProgress) second;
                SupportDatabase db = (SupportDatabase) argument;
                db.getClass();
                itemWriterHolder.delegate.write(db, entity);
                return unit;
            }
            // Returns WorkSpecInfo objects for each work spec linked to the given name through
            // workname. The statement is stepped twice: the first pass only collects ids, reset
            // rewinds it, and the second pass builds the results.
            case 16: {
                String nameEntry = (String) first;
                WorkSpecDao workSpecDao = (WorkSpecDao) second;
                SupportDatabase db = (SupportDatabase) argument;
                db.getClass();
                SqlStatement statement = db.compileStatement("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    // The name is the only bound parameter; it selects the spec ids from the
                    // workname subquery.
                    statement.bindString(1, nameEntry);
                    // Both maps are keyed by spec id. The first pass gives each id an empty list,
                    // and addTags and addNames then receive the whole maps at once to fill those
                    // lists.
                    ConcurrentCache tagCache = new ConcurrentCache(0);
                    ConcurrentCache entryCache = new ConcurrentCache(0);
                    while (statement.step()) {
                        String id = statement.getString(0);
                        // containsKey keeps exactly one list per id, even if an id appears on more
                        // than one row.
                        if (!tagCache.containsKey(id)) {
                            tagCache.put(id, new ArrayList());
                        }
                        String id2 = statement.getString(0);
                        if (!entryCache.containsKey(id2)) {
                            entryCache.put(id2, new ArrayList());
                        }
                    }
                    statement.reset();
                    workSpecDao.addTags(db, tagCache);
                    workSpecDao.addNames(db, entryCache);
                    ArrayList result = new ArrayList();
                    while (statement.step()) {
                        // Columns are read by their position in the SELECT: 0 id, 1 state, 2
                        // output, 3 run_attempt_count, 4 generation, 14 to 16 the initial,
                        // interval and flex durations, 17 and 18 backoff policy and delay, 19
                        // last_enqueue_time, 20 period_count, 21 next_schedule_time_override, 22
                        // stop_reason.
                        String column1 = statement.getString(0);
                        WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));
                        Data emptyData = Data.EMPTY;
                        Data output = Data.fromByteArray(statement.getBlob(2));
                        int column4 = (int) statement.getLong(3);
                        int column5 = (int) statement.getLong(4);
                        long column15 = statement.getLong(14);
                        long column16 = statement.getLong(15);
                        long column17 = statement.getLong(16);
                        BackoffPolicy backOffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                        long column21 = statement.getLong(18);
                        long column22 = statement.getLong(19);
                        int column23 = (int) statement.getLong(20);
                        long column24 = statement.getLong(21);
                        int column25 = (int) statement.getLong(22);
                        // Columns 5 to 13 hold the constraint data: network type, the network
                        // request blob, four flags stored as integers where any non-zero value
                        // means true, the two content trigger delays, and the URI trigger blob.
                        NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                        NetworkRequest networkRequest = WorkConverters.toNetworkRequest(statement.getBlob(6));
                        boolean column8 = ((int) statement.getLong(7)) != 0;
                        boolean column9 = ((int) statement.getLong(8)) != 0;
                        boolean column10 = ((int) statement.getLong(9)) != 0;
                        boolean column11 = ((int) statement.getLong(10)) != 0;
                        long column12 = statement.getLong(11);
                        long column13 = statement.getLong(12);
                        LinkedHashSet uriTriggers = WorkConverters.toContentUriTriggers(statement.getBlob(13));
                        Constraints constraints = new Constraints(networkType, column8, column9, column10, column11, column12, column13, uriTriggers);
                        // MapsKt.getValue throws NoSuchElementException for an id that is not in
                        // the map. The ids here come from the same rows the first pass collected,
                        // so each one has an entry.
                        Object tagList = kotlin.collections.MapsKt.getValue(tagCache, statement.getString(0));
                        tagList.getClass();
                        List tags = (List) tagList;
                        Object nameList = kotlin.collections.MapsKt.getValue(entryCache, statement.getString(0));
                        nameList.getClass();
                        List names = (List) nameList;
                        // Argument order differs from column order: the three durations come right
                        // after output, and run_attempt_count comes after constraints.
                        result.add(new WorkSpecInfo(column1, state, output, column15, column16, column17, constraints, column4, backOffPolicy, column21, column22, column23, column5, column24, column25, tags, names));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            // Sets the state of one spec, storing the State through stateToInt, and returns as an
            // Integer the change count that DbUtil.getChanges reports.
            case 17: {
                WorkInfo.State workSpecState = (WorkInfo.State) first;
                String workSpecId = (String) second;
                SupportDatabase supportDatabase = (SupportDatabase) argument;
                supportDatabase.getClass();
                SqlStatement sqLiteStatement = supportDatabase.compileStatement("UPDATE workspec SET state=? WHERE id=?");
                try {
                    sqLiteStatement.bindLong(1, WorkTypeConverters.stateToInt(workSpecState));
                    sqLiteStatement.bindString(2, workSpecId);
                    sqLiteStatement.step();
                    return Integer.valueOf(DbUtil.getChanges(supportDatabase));
                } finally {
                    // The finally block closes the statement on both success and failure, and does
                    // the same in kinds 16 and 19.
                    sqLiteStatement.close();
                }
            }
            // Writer branch for a Dependency row, going through the work spec DAO's delegate.
            case 18: {
                WorkSpecDao workSpecDao = (WorkSpecDao) first;
                Dependency prerequisite = (Dependency) second;
                SupportDatabase db = (SupportDatabase) argument;
                db.getClass();
                workSpecDao.delegate.write(db, prerequisite);
                return unit;
            }
            // Serialises the Data with toByteArrayInternal and stores it as the output blob of the
            // spec with the given id.
            case 19: {
                Data data = (Data) first;
                String specId = (String) second;
                SupportDatabase database = (SupportDatabase) argument;
                database.getClass();
                SqlStatement statement = database.compileStatement("UPDATE workspec SET output=? WHERE id=?");
                try {
                    Data emptyData = Data.EMPTY;
                    statement.bindBlob(1, Data.toByteArrayInternal(data));
                    statement.bindString(2, specId);
                    statement.step();
                    return unit;
                } finally {
                    statement.close();
                }
            }
            // Every kind outside 0 to 19 lands here and writes the captured WrittenValue through
            // the holder's delegate.
            default: {
                ValueWriterHolder valueWriterHolder = (ValueWriterHolder) first;
                WrittenValue entry = (WrittenValue) second;
                SupportDatabase db = (SupportDatabase) argument;
                db.getClass();
                valueWriterHolder.delegate.write(db, entry);
                return unit;
            }
        }
    }
}
