/*
 * One callback object serves many listener interfaces, and the two captured objects plus kind
 * decide what each entry point does. The jobs include recording fetch outcomes in preferences,
 * toggling items in a three-level checkbox tree and saving the chosen categories, and loading
 * stored events with their metadata from SQLite. Others open imported track files, fan out config
 * sources, delete or count dropped events, map sign-in failures to credential failures, and drive
 * a streaming config connection with retry. The rest build traced components or client-info
 * entries, apply update-flow and remote-settings results, and start cancellable async requests.
 * Most methods cast first and second to the types they expect, so a dispatcher must be built with
 * objects that match the method that will be invoked on it.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.PoiActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.ViewActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@link #kind} selects which behaviour a shared entry point runs.
 */
public final class TaskDispatcher implements TaskCompleteListener, TaskChain, FileExtensionCallback, androidx.core.os.CancellationSignal.OnCancelListener,
        OnFailureListener, TaskContinuation, ConfigSourceListener, ComponentCreator, GuardedTask, DatabaseFunction,
        AsyncRequest {
    /**
     * Only runTask (15 or other), connectAndFetch (2, 3 or other), provideClientInfo (0 or other)
     * and persistResult (10 or other) branch on this value; the remaining methods ignore it.
     */
    public final int kind;
    /**
     * The two captured objects change type from method to method; each method casts them, so a
     * dispatcher built for one method throws ClassCastException if another one casts them
     * differently.
     */
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Called from connectAndFetch for kind 3, with first as the fetch handler and second as the
     * fetch time. Metadata is updated according to the outcome, and the same task is always
     * returned so the caller can keep chaining it.
     */
    private final Object handleFetchResult(PendingTask task) {
        FetchHandler fetchHandler = (FetchHandler) this.first;
        Date date = (Date) this.second;
        if (task.isSuccessful()) {
            FetchMetadata metadata = (FetchMetadata) fetchHandler.metadata;
            // Both values go in one editor under the metadata lock, so code holding the same lock
            // sees status and time change together; apply() updates memory at once and writes to
            // disk in the background.
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                return task;
            }
        }
        Exception failure = task.getFailure();
        // A failed task that carries no exception leaves the metadata untouched.
        if (failure == null) {
            return task;
        }
        boolean throttled = failure instanceof FetchThrottledException;
        FetchMetadata metadata = (FetchMetadata) fetchHandler.metadata;
        // Throttling is recorded separately from other failures; any non-throttle exception marks
        // the fetch as failed.
        if (throttled) {
            metadata.markThrottled();
            return task;
        }
        metadata.markFailed();
        return task;
    }

    /**
     * Flips the item at position, then spreads the new state through a tree whose items link by id
     * and parentId over levels 0, 1 and 2. Next it rebuilds the category list from every checked
     * item, saves it as JSON under "poi_category" and redraws the list. Any exception, such as a
     * bad position or a missing binding, is printed and ends the method early.
     */
    public void toggleItemChecked(int position) {
        PoiActivity poiActivity = (PoiActivity) this.first;
        androidx.recyclerview.widget.RecyclerView.Adapter poiAdapter = (PoiAdapter) this.second;
        try {
            ArrayList items = (ArrayList) ((PoiAdapter) poiAdapter).items;
            ArrayList categories = poiActivity.poiCategories;
            int parentId = ((TreeItem) items.get(position)).getParentId();
            int id = ((TreeItem) items.get(position)).getId();
            ((TreeItem) items.get(position)).setChecked(!((TreeItem) items.get(position)).getChecked());
            Boolean checked = ((TreeItem) items.get(position)).getChecked();
            int level = ((TreeItem) items.get(position)).getLevel();
            if (level != 0) {
                if (level != 1) {
                    if (level == 2) {
                        // the parent stays checked only while every sibling is checked
                        Iterator iterator = items.iterator();
                        // Siblings are items sharing parentId other than the toggled one; with
                        // three children where one other is unchecked, checking the third still
                        // gives the parent false.
                        while (iterator.hasNext()) {
                            TreeItem treeItem = (TreeItem) iterator.next();
                            if (treeItem.getParentId() == parentId && treeItem.getId() != id && !treeItem.getChecked()) {
                                checked = Boolean.FALSE;
                            }
                        }
                        // Sets the parent's state and replaces parentId with the parent's own
                        // parentId, so the setCheckedById call below receives the grandparent's
                        // id; for child 7 under 3 under 1, item 3 is set here and id 1 is passed
                        // on.
                        Iterator iterator2 = items.iterator();
                        while (iterator2.hasNext()) {
                            TreeItem treeItem2 = (TreeItem) iterator2.next();
                            if (treeItem2.getId() == parentId) {
                                parentId = treeItem2.getParentId();
                                treeItem2.setChecked(checked);
                            }
                        }
                        PoiActivity.setCheckedById(poiActivity, parentId, checked);
                    }
                } else {
                    // A level-1 item with children scrolls the list to itself when collapsed and
                    // copies its new state to every direct child.
                    if (((TreeItem) items.get(position)).hasChildren()) {
                        if (!((TreeItem) items.get(position)).isExpanded()) {
                            SearchPageBinding binding = poiActivity.searchPageBinding;
                            // An unset binding raises the uninitialized-property exception, which
                            // the outer catch prints, so no child or parent is updated in that
                            // case.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("pagerPoiSearchBinding");
                                throw null;
                            }
                            binding.poiList.scrollTo(position);
                        }
                        Iterator iterator3 = items.iterator();
                        while (iterator3.hasNext()) {
                            TreeItem treeItem3 = (TreeItem) iterator3.next();
                            if (treeItem3.getParentId() == id) {
                                treeItem3.setChecked(checked);
                            }
                        }
                    }
                    // Only a newly checked item needs the sibling scan; an unchecked one passes
                    // false straight to its parent. Items whose parentId equals their own id are
                    // skipped, and the toggled item is already checked, so it cannot clear the
                    // flag.
                    if (checked) {
                        Iterator iterator4 = items.iterator();
                        while (iterator4.hasNext()) {
                            TreeItem treeItem4 = (TreeItem) iterator4.next();
                            if (treeItem4.getParentId() == parentId && treeItem4.getParentId() != treeItem4.getId() && !treeItem4.getChecked()) {
                                checked = Boolean.FALSE;
                            }
                        }
                    }
                    // For a level-1 item parentId is the top-level item's id, which is passed
                    // unchanged.
                    PoiActivity.setCheckedById(poiActivity, parentId, checked);
                }
            } else if (((TreeItem) items.get(position)).hasChildren()) {
                if (!((TreeItem) items.get(position)).isExpanded()) {
                    SearchPageBinding binding2 = poiActivity.searchPageBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pagerPoiSearchBinding");
                        throw null;
                    }
                    binding2.poiList.scrollTo(position);
                }
                // a top-level item passes its state to its children and grandchildren
                Iterator iterator5 = items.iterator();
                // The inner scan walks all items again for each child, so the cost grows with the
                // square of the list size; for top item 1 with child 4 and grandchild 9, both 4
                // and 9 receive the state.
                while (iterator5.hasNext()) {
                    TreeItem treeItem5 = (TreeItem) iterator5.next();
                    if (treeItem5.getParentId() == id) {
                        treeItem5.setChecked(checked);
                        int id2 = treeItem5.getId();
                        Iterator iterator6 = items.iterator();
                        while (iterator6.hasNext()) {
                            TreeItem treeItem6 = (TreeItem) iterator6.next();
                            if (treeItem6.getParentId() == id2) {
                                treeItem6.setChecked(checked);
                            }
                        }
                    }
                }
            }
            // sync the stored category list with the checked items
            Iterator iterator7 = items.iterator();
            while (iterator7.hasNext()) {
                TreeItem treeItem7 = (TreeItem) iterator7.next();
                // The key joins the item id with poiFileSource, so the same id from a different
                // source is stored as a separate entry.
                int index = categories.indexOf(treeItem7.getId() + poiActivity.poiFileSource);
                if (treeItem7.getChecked()) {
                    // Checking indexOf first keeps a checked id from being added twice; an
                    // unchecked id removes only its first occurrence.
                    if (index == -1) {
                        categories.add(treeItem7.getId() + poiActivity.poiFileSource);
                    }
                } else if (index != -1) {
                    categories.remove(index);
                }
            }
            SharedPreferences.Editor editor = AppSession.preferences.edit();
            editor.putString("poi_category", new JsonConverter().toJson(categories));
            editor.apply();
            // Several rows can change in one toggle, so the whole adapter is refreshed rather than
            // a single position.
            poiAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Object apply(Object value) {
        ComposedSource composedSource = (ComposedSource) this.first;
        EventContext eventContext = (EventContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) value;
        DefaultScheduler config = composedSource.config;
        ArrayList events = composedSource.loadEvents(database, eventContext, config.batchSize);
        for (Priority priority : Priority.values()) {
            if (priority != eventContext.priority) {
                // Recomputed on each pass because events grows; with batchSize 10 and 7 events
                // already loaded, the next priority may add at most 3, and the loop stops once
                // nothing remains.
                int remaining = config.batchSize - events.size();
                if (remaining <= 0) {
                    break;
                }
                events.addAll(composedSource.loadEvents(database, eventContext.withPriority(priority), remaining));
            }
        }
        HashMap map = new HashMap<>();
        // Ids are numbers, so they are appended directly as "event_id IN (4,9,12)"; with no events
        // the list is empty, which SQLite accepts and which matches no rows.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            builder.append(((StoredEvent) events.get(i)).id);
            if (i < events.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // A set is created the first time an event id appears, and later rows for that id
                // are added to the same set.
                Set metadata = (Set) map.get(eventId);
                if (metadata == null) {
                    metadata = new HashSet<>();
                    map.put(eventId, metadata);
                }
                metadata.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // ListIterator.set swaps records in place, keeping the batch order; events with no
        // metadata rows keep their original object.
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) iterator.next();
            long eventId = storedEvent.id;
            if (!map.containsKey(eventId)) {
                continue;
            }
            // The rebuilt record starts from the stored one, so only metadata entries are added
            // and the id and context are reused.
            EventRecordBuilder recordBuilder = storedEvent.event.toBuilder();
            for (EventMetadata metadata : (Set<EventMetadata>) map.get(eventId)) {
                recordBuilder.addMetadata(metadata.name, metadata.value);
            }
            EventContext context = storedEvent.context;
            EventRecord record = recordBuilder.build();
            iterator.set(new StoredEvent(eventId, context, record));
        }
        return events;
    }

    @Override
    public void openImportedFile(String extension) {
        ViewActivity viewActivity = (ViewActivity) this.first;
        Uri uri = (Uri) this.second;
        String[] permissions = ViewActivity.READ_STORAGE_PERMISSIONS;
        if (extension != null && (extension.equalsIgnoreCase(".gpx") || extension.equalsIgnoreCase(".kml") || extension.equalsIgnoreCase(".kmz"))) {
            if (extension.equalsIgnoreCase(".gpx") || extension.equalsIgnoreCase(".kml")) {
                // GPX and KML are parsed directly, with a TaskHolder of kind 24 carrying the
                // activity and the extension as the completion callback.
                new TrackFileReader(viewActivity, uri, new TaskHolder(24, viewActivity, extension));
                return;
            } else {
                // The outer condition leaves only ".kmz" here, so this check always holds.
                if (extension.equalsIgnoreCase(".kmz")) {
                    // A KMZ is unpacked into a "gpx" folder under the app's external files
                    // directory, which is recreated before the importer receives it.
                    String directory = viewActivity.getExternalFilesDir(null) + "/gpx/";
                    AppUtils.recreateDirectory(directory);
                    new KmzImporter(viewActivity, false, uri, directory, new KmzFolderHost(viewActivity, directory));
                }
                return;
            }
        }
        Toast.makeText(viewActivity, viewActivity.getString(R.string.file_could_not_be_read), Toast.LENGTH_SHORT).show();
        viewActivity.finish();
    }

    @Override
    public void onConfigSource(ConfigSource configSource) {
        ConfigSourceListener firstListener = (ConfigSourceListener) this.first;
        ConfigSourceListener secondListener = (ConfigSourceListener) this.second;
        firstListener.onConfigSource(configSource);
        secondListener.onConfigSource(configSource);
    }

    @Override
    public Object runTask() {
        int kind = this.kind;
        Object second = this.second;
        RequestBuilder requestBuilder = (RequestBuilder) this.first;
        switch (kind) {
            case 15: {
                Iterable iterable = (Iterable) second;
                ComposedSource eventStore = (ComposedSource) requestBuilder.eventStore;
                // An empty id list skips the statement entirely, so no DELETE with an empty IN
                // clause is run.
                if (iterable.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in ".concat(ComposedSource.toInClause(iterable));
                    eventStore.getDatabase().compileStatement(statement).execute();
                }
                return null;
            }
            default:
                // Here second maps a String key to an Integer count; each entry is recorded with
                // reason INVALID_PAYLOD, and the count is widened to long.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) second).entrySet()) {
                    ComposedSource dropStore = (ComposedSource) requestBuilder.dropStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    dropStore.recordDroppedEvent(count, LogEventDropped.Reason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        SignInController controller = (SignInController) this.first;
        CancellationSignal cancellationSignal = (CancellationSignal) this.second;
        String type;
        if (exception instanceof com.google.android.gms.common.api.ApiException && ActivityResultUtils.codes.contains(((com.google.android.gms.common.api.ApiException) exception).getStatusCode())) {
            type = "GET_INTERRUPTED";
        } else {
            type = "GET_NO_CREDENTIALS";
        }
        String message = "During begin sign in, failure response from one tap: " + exception.getMessage();
        int hashCode = type.hashCode();
        CredentialFailure failure;
        // Each branch compares the hash first and then the exact string, so only an exact type
        // match selects a specific failure class; anything else falls through to a general failure
        // with code 3.
        if (hashCode == -1567968963 && type.equals("GET_CANCELED_TAG")) {
            failure = new CanceledCredentialFailure(message);
        } else if (hashCode == -154594663 && type.equals("GET_INTERRUPTED")) {
            failure = new GeneralCredentialFailure(message, 1);
        } else if (hashCode == 1996705159 && type.equals("GET_NO_CREDENTIALS")) {
            failure = new NoCredentialFailure(message);
        } else {
            failure = new GeneralCredentialFailure(message, 3);
        }
        // Cancellation is checked after the failure is built; a canceled request gets no callback
        // at all.
        if (CancellationHelper.checkCanceled(cancellationSignal)) {
            return;
        }
        controller.getExecutor().execute(new FailureRunnable(controller, failure, 0));
    }

    @Override
    public ListenableTask chainTask(Object result) {
        ConfigStore configHolder = (ConfigStore) this.first;
        RolloutsMetadata rolloutsMetadata = (RolloutsMetadata) this.second;
        synchronized (configHolder) {
            configHolder.pending = TaskFactory.completed(rolloutsMetadata);
        }
        return TaskFactory.completed(rolloutsMetadata);
    }

    @Override
    public void onCancel() {
        Animator animator = (Animator) this.first;
        Object operation = this.second;
        animator.end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public Object connectAndFetch(PendingTask task) {
        try {
            switch (this.kind) {
                case 2:
                    return ((FetchHandler) this.first).fetch(task, 0L, (HashMap) this.second);
                case 3:
                    handleFetchResult(task);
                    return task;
                default: {
                    RealtimeConnection realtime = (RealtimeConnection) this.first;
                    ListenableTask connectionTask = (ListenableTask) this.second;
                    AdSettings clock = realtime.clock;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    try {
                        // A failed connection task becomes an IOException, so it goes through the
                        // same catch and retry path as stream errors.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getFailure());
                        }
                        realtime.connection = (HttpURLConnection) connectionTask.getResult();
                        // HttpURLConnection.getInputStream throws for error statuses, in which
                        // case responseCode stays null and the finally block treats the attempt as
                        // retryable.
                        inputStream = realtime.connection.getInputStream();
                        errorStream = realtime.connection.getErrorStream();
                        responseCode = realtime.connection.getResponseCode();
                        // Only a 200 response changes state to 8 under the connection's lock,
                        // resets the backoff and starts a listener on the open connection.
                        if (responseCode == 200) {
                            synchronized (realtime) {
                                realtime.state = 8;
                            }
                            realtime.metadataClient.setBackoff(0, FetchMetadata.noBackoffTime);
                            (realtime.listener = realtime.createListener(realtime.connection)).listen();
                        }
                    } catch (IOException e) {
                        // While paused, errors are handed to handlePaused instead of being logged
                        // as retryable.
                        if (realtime.paused) {
                            realtime.handlePaused();
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    } finally {
                        // Runs whether the attempt succeeded or threw: streams are closed and the
                        // connection is marked not running before the retry decision.
                        realtime.closeStreams(inputStream, errorStream);
                        realtime.setConnectionRunning(false);
                        // retry unless paused or the server answered with a status that is not retryable
                        boolean retry = !realtime.paused && (responseCode == null || RealtimeConnection.isRetryableStatus(responseCode));
                        if (retry) {
                            realtime.scheduleRetry(new Date(System.currentTimeMillis()));
                        }
                        // A non-retryable answer with a code other than 200 reports a connection
                        // error; for 403 the message is read from the error stream instead of the
                        // formatted text. Every other case restarts the connection, including a
                        // paused attempt with no response code.
                        if (!retry && responseCode != null && responseCode != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                            String errorMessage = responseCode == 403 ? RealtimeConnection.readErrorMessage(realtime.connection.getErrorStream()) : message;
                            new ConfigServerException(responseCode, 0, errorMessage);
                            realtime.onConnectionError();
                        } else {
                            realtime.restartConnection();
                        }
                    }
                    // Cleared after the finally block so the next attempt starts without the
                    // previous connection or listener.
                    realtime.connection = null;
                    realtime.listener = null;
                    return TaskFactory.completed(null);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object provideClientInfo(ComponentLookup lookup) {
        int kind = this.kind;
        Object second = this.second;
        String name = (String) this.first;
        switch (kind) {
            case 0: {
                ComponentDefinition definition = (ComponentDefinition) second;
                try {
                    Trace.beginSection(name);
                    return definition.factory.provideClientInfo(lookup);
                } finally {
                    // Ending the section in finally keeps the begin and end calls paired even if
                    // the factory throws.
                    Trace.endSection();
                }
            }
            default: {
                Log2 log2 = (Log2) second;
                Context context = (Context) lookup.get(Context.class);
                int infoKind = log2.kind;
                String value = "";
                switch (infoKind) {
                    case 15: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    }
                    case 16: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report "".
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    }
                    case 17:
                        // Features are tested in order and the first match wins: a device
                        // reporting both television and watch is reported as "tv". The embedded
                        // check runs only on API 26 and later.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                            break;
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    default: {
                        // An app with no recorded installer gives null here, leaving the value "".
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                        }
                        break;
                    }
                }
                return new VersionEntry(name, value);
            }
        }
    }

    @Override
    public void persistResult(PendingTask task) {
        try {
            int kind = this.kind;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 10: {
                    com.dorvivel.tracks.helpers.UpdateManager updateManager = (com.dorvivel.tracks.helpers.UpdateManager) first;
                    Activity activity = (MainActivity) second;
                    String[] permissions = MainActivity.readStoragePermissions;
                    if (task.isSuccessful()) {
                        UpdateResult updateResult = (UpdateResult) task.getResult();
                        UpdateFlowResult flowResult = (UpdateFlowResult) updateResult;
                        ListenableTask flowTask;
                        // A completed flow needs no UI. Otherwise the confirmation intent is shown
                        // through a wrapper activity, and the returned task completes when the
                        // ResultForwarder, running on the main looper, reports back to the
                        // TaskSource.
                        if (flowResult.completed) {
                            flowTask = TaskFactory.completed(null);
                        } else {
                            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                            intent.putExtra("confirmation_intent", flowResult.confirmationIntent);
                            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                            TaskSource taskSource = new TaskSource();
                            Handler handler = new Handler(android.os.Looper.getMainLooper());
                            intent.putExtra("result_receiver", new ResultForwarder(handler, taskSource));
                            activity.startActivity(intent);
                            flowTask = taskSource.task;
                        }
                        // ErrorLogger kind 13 is attached in both cases, so the completed task and
                        // the pending one are treated alike.
                        flowTask.addListener(new ErrorLogger(13));
                    }
                    return;
                }
                default: {
                    RemoteSettings remoteSettings = (RemoteSettings) first;
                    MainActivity mainActivity = (MainActivity) second;
                    String[] permissions = MainActivity.readStoragePermissions;
                    if (task.isSuccessful()) {
                        boolean rewardedEnabled = remoteSettings.getBoolean("enable_rewarded_admob");
                        boolean inAppReviewEnabled = remoteSettings.getBoolean("enable_in_app_review");
                        boolean inAppUpdateEnabled = remoteSettings.getBoolean("enable_in_app_update");
                        String removeAllAdUnit = remoteSettings.getString("remove_all_ad_unit");
                        String removeAllAdUnits = remoteSettings.getString("remove_all_ad_units");
                        boolean removeAllAdEnabled = remoteSettings.getBoolean("enable_remove_all_ad");
                        long videoCount = remoteSettings.getLong("video_count_remove_all_ad");
                        long removeAllAdDays = remoteSettings.getLong("remove_all_ad_days");
                        boolean collapsibleEnabled = remoteSettings.getBoolean("enable_collapsible");
                        RewardConfig rewardConfig = new RewardConfig(rewardedEnabled, removeAllAdUnit, removeAllAdEnabled, videoCount, removeAllAdDays);
                        // AppSession receives its own RewardConfig with the same five values,
                        // separate from the instance that is serialized below.
                        AppSession.remoteConfig = new RewardConfig(rewardConfig.getEnableRewardedAdMob(), rewardConfig.getRemoveAllAdUnit(),
                                rewardConfig.getEnableRemoveAllAd(), rewardConfig.getVideoCountRemoveAllAd(), rewardConfig.getRemoveAllAdDays());
                        SharedPreferences.Editor editor = AppSession.preferences.edit();
                        editor.putString("remove_ad_units", removeAllAdUnits);
                        editor.apply();
                        SharedPreferences.Editor editor2 = AppSession.preferences.edit();
                        editor2.putBoolean("enable_collapsible", collapsibleEnabled);
                        editor2.apply();
                        // The config is turned into JSON, encrypted with the activity as context,
                        // and written as UTF-8 bytes.
                        String encrypted = AppUtils.encrypt(mainActivity, new JsonConverter().toJsonTyped(rewardConfig, RewardConfig.class));
                        // Mode 0 is Context.MODE_PRIVATE, so the file in app-private storage is
                        // replaced on each write.
                        FileOutputStream stream = mainActivity.openFileOutput("reward_config.json", 0);
                        try {
                            byte[] bytes = encrypted.getBytes(kotlin.text.Charsets.UTF_8);
                            stream.write(bytes);
                        } catch (Throwable e) {
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        // The UI and view-model flags are updated only after the file is written;
                        // an earlier exception leaves them at their old values.
                        mainActivity.updateTrackingButtonVisibility();
                        PhotoViewModel viewModel = mainActivity.trackViewModel;
                        viewModel.rewardedAdEnabled.setValue(rewardedEnabled);
                        PhotoViewModel viewModel2 = mainActivity.trackViewModel;
                        viewModel2.inAppReviewEnabled.setValue(inAppReviewEnabled);
                        PhotoViewModel viewModel3 = mainActivity.trackViewModel;
                        viewModel3.inAppUpdateEnabled.setValue(inAppUpdateEnabled);
                        PhotoViewModel viewModel4 = mainActivity.trackViewModel;
                        viewModel4.removeAllAdEnabled.setValue(removeAllAdEnabled);
                    }
                    return;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object executeAsync(CallContext callContext) {
        Executor executor = (Executor) this.first;
        Releasable releasable = (Releasable) this.second;
        AtomicBoolean typeAllowed = new AtomicBoolean(false);
        CancelFlagHandler cancelHandler = new CancelFlagHandler(typeAllowed, 1);
        CancellationHandle cancellation = callContext.cancellation;
        if (cancellation != null) {
            cancellation.register(cancelHandler, Runnable::run);
        }
        executor.execute(new RequestRunnable(typeAllowed, callContext, releasable, 1));
        return kotlin.Unit.INSTANCE;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // declared return type lets callers write "throw sneakyThrow(e)", even though this method
        // never returns.
        throw (T) thrown;
    }
}
