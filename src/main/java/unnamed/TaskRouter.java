/*
 * Serves many unrelated callback and helper roles in one class: each constructor picks a kind and
 * fills two untyped slots, and each method casts those slots to the types its role needs. A method
 * must only be called on an instance built for its role, because the slot casts assume that role's
 * types. The roles include saving exported files and tracks, recording map route points, caching
 * Crashlytics settings, persisting installation data as JSON, a type registry, a hash cache, a
 * span lookup table, a locked entry store and reading 5-byte index entries through a file channel.
 * Some roles keep their state by replacing a slot, as ensureSize and getInstallationFile do.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.androidmapsextensions.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.MyTracksActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskRouter implements ExpandClickListener, OnItemDeleteListener, FileNameListener, ChunkReader, DecodeCallback, FillCallback, ValueSupplier, MarkerCallback, IndexBlockSource, SettingsContinuation, RecordStatsListener, LoadTask.CategoryListener {

    // Selects the role of this instance; primary and secondary hold the state of that role.
    public final int kind;
    /**
     * Some roles replace this slot over time: ensureSize swaps in larger arrays, and
     * getInstallationFile sets it once to the cached File.
     */
    public Object primary;
    public Object secondary;

    /**
     * Lifts the group's limit so that all children show, then reposts the adapter's sync runnable;
     * removing it first leaves at most one queued copy instead of stacking repeats.
     */
    @Override
    public boolean onExpandClick(Preference preference) {
        PreferenceGroup preferenceGroup = (PreferenceGroup) primary;
        preferenceGroup.setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        GroupAdapter preferenceGroupAdapter = (GroupAdapter) secondary;
        Handler handler = preferenceGroupAdapter.handler;
        Runnable runnable = preferenceGroupAdapter.syncRunnable;
        handler.removeCallbacks(runnable);
        handler.post(runnable);
        return true;
    }

    /**
     * Kind 4 writes the given text as a KML file and publishes the Uri held in secondary; every
     * other kind treats the text as a track name and saves the track.
     */
    @Override
    public void onFileName(String inputText) {
        switch (kind) {
            case 4: {
                MainActivity mainActivity = (MainActivity) primary;
                // Empty text writes nothing and publishes nothing.
                if (inputText.length() != 0) {
                    String str = mainActivity.getExternalFilesDir(null) + "/gpx/";
                    // The gpx directory must exist before doc.kml is written inside it; every call
                    // targets the same path.
                    AppUtils.ensureDirectory(str);
                    String str2 = mainActivity.getExternalFilesDir(null) + "/gpx/doc.kml";
                    AppUtils.writeTextFile(str2, inputText);
                    TrackDatabase.saveLastFilePath(mainActivity, mainActivity.getExternalFilesDir(null) + "/gpx/doc.kml");
                    PhotoViewModel photoViewModel = mainActivity.trackViewModel;
                    // Here and below, getClass() only forces a NullPointerException on a null
                    // reference before that reference is used.
                    photoViewModel.getClass();
                    Uri uri = (Uri) secondary;
                    // The Uri goes out last, after the file has been written and its path saved.
                    photoViewModel.exportUri.setValue(uri);
                }
                break;
            }
            default: {
                // A null name cancels; otherwise the name becomes currentTrackId before saveTrack
                // runs with the string from secondary.
                if (inputText != null) {
                    MyTracksActivity myTracksActivity = (MyTracksActivity) primary;
                    myTracksActivity.currentTrackId = inputText;
                    try {
                        MyTracksActivity.saveTrack(myTracksActivity, ((String) secondary), false);
                    } catch (IOException e) {
                        // A failed save is only printed: the callback returns normally and
                        // currentTrackId keeps the new name.
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind 5: a chip of the send-coordinates dialog (secondary) was deleted. Its chat id leaves
     * the stored list, and below 10 ids the add row shows again.
     */
    @Override
    public void onItemDelete(TagItem item) {
        SendCoordinatesDialogBinding binding = (SendCoordinatesDialogBinding) secondary;
        AppSession.removeChatId(item.position);
        // The tag view is rebuilt from the stored list after the removal, so it shows what
        // AppSession now holds.
        binding.tagView.setData(AppSession.getChatIds());
        MainActivity.updateSendButtonState(binding);
        if (AppSession.getChatIds().size() < 10) {
            binding.addLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * primary is the destination byte array and secondary is a one-element int array holding the
     * next write offset; both are shared across calls, so chunks land back to back.
     */
    @Override
    public void readChunk(ChunkInputStream source, int length) throws IOException {
        int[] data = (int[]) secondary;
        try {
            byte[] read = (byte[]) primary;
            source.read(read, data[0], length);
            // The offset advances by length; for example, chunks of length 100 and then 50 start
            // at offsets 0 and 100.
            data[0] += length;
        } finally {
            // The source is closed even when read throws, so each call uses up its stream.
            source.close();
        }
    }

    @Override
    public void onFilled() {
        // Marks the whole buffer as filled under the buffer's own monitor, so the change is
        // ordered with other code that locks the same buffer.
        FillableBuffer buffer = (FillableBuffer) primary;
        synchronized (buffer) {
            buffer.filled = buffer.buffer.length;
        }
    }

    @Override
    public void onDecoded(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool holder, Bitmap bitmap) {
        // A pending IOException on the source makes the decode fail: any bitmap that was produced
        // goes back to the pool first so the pool can reuse it, then the exception is thrown.
        try {
            DecodeSource resource = (DecodeSource) secondary;
            IOException exception = resource.pendingException;
            if (exception != null) {
                if (bitmap != null) {
                    holder.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable t) {
            // rethrow passes the original throwable out unwrapped, including the checked
            // IOException that this method cannot declare.
            throw rethrow(t);
        }
    }

    /**
     * Fetches the settings JSON on the background executor. If any arrives, it caches the JSON to
     * a file with its expiry, records the instance id, stores the parsed settings and hands them
     * to the report sender.
     */
    @Override
    public ListenableTask then(Object object) {
        try {
            RequestBuilder requestBuilder = (RequestBuilder) secondary;
            RequestQueue requestQueue = (RequestQueue) primary;
            SerialExecutor serialExecutor = (SerialExecutor) requestQueue.backgroundExecutor;
            // Blocks until the callable finishes; a failure there comes out of get() as an
            // ExecutionException and leaves through rethrow.
            JSONObject settingsJson = (JSONObject) serialExecutor.executor.submit(new RoutedCallable(4, this)).get();
            // A null result changes nothing: no cache write, no prefs update and no new settings,
            // yet the task still completes.
            if (settingsJson != null) {
                SettingsSnapshot parsedSettingsJson = ((TrackPresenter) requestBuilder.parser).parseSettings(settingsJson);
                SettingsCacheFile cacheFile = (SettingsCacheFile) requestBuilder.cacheFile;
                // The parsed expiry is added to the JSON as expires_at, so the cached copy carries
                // its own expiry time.
                long j = parsedSettingsJson.expiresAtMillis;
                cacheFile.getClass();
                // Level 2 is Log.VERBOSE, which matches the Log.v call.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                FileWriter fileWriter = null;
                // A failed cache write is only logged; the settings are still stored and delivered
                // below.
                try {
                    settingsJson.put("expires_at", j);
                    fileWriter = new FileWriter(cacheFile.file);
                    fileWriter.write(settingsJson.toString());
                    fileWriter.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    // Runs whether or not the write failed, so the writer is not left open.
                    CloseUtils.closeOrLog(fileWriter, "Failed to close settings writer.");
                }

                RequestBuilder.logSettings("Loaded settings: ", settingsJson);
                String str = (String) ((InstallIdProvider) requestBuilder.idProvider).instanceId;
                SharedPreferences sharedPreferences = ((Context) requestBuilder.context).getSharedPreferences("com.google.firebase.crashlytics", 0);
                // apply saves the instance id in the background; the settings are then set and
                // delivered by the next two statements.
                sharedPreferences.edit().putString("existing_instance_identifier", str).apply();
                ((AtomicReference) requestBuilder.settings).set(parsedSettingsJson);
                ((ReportSender) ((AtomicReference) requestBuilder.settingsTask).get()).deliver(parsedSettingsJson);
            }
            // Every normal exit returns an already completed task that holds null.
            return RequestFactory2.forResult(null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onLoaded(ChartMarker chartMarker) {
        // Copies all three marker lists into the track before publishing it, so the track is set
        // as selected only once it holds them all.
        TrackInfo trackInfo = (TrackInfo) primary;
        ArrayList<Double> getChartDistanceMarker = chartMarker.getChartDistanceMarker();
        getChartDistanceMarker.getClass();
        trackInfo.setChartDistanceMarker(getChartDistanceMarker);
        ArrayList<Double> getChartElevationMarker = chartMarker.getChartElevationMarker();
        getChartElevationMarker.getClass();
        trackInfo.setChartElevationMarker(getChartElevationMarker);
        ArrayList<MapMarker> getChartMarkers = chartMarker.getChartMarkers();
        getChartMarkers.getClass();
        trackInfo.setChartMarker(getChartMarkers);

        MapFragment mapFragment1 = (MapFragment) secondary;
        PhotoViewModel photoViewModel = mapFragment1.mapViewModel;
        photoViewModel.getClass();
        photoViewModel.selectedTrack.setValue(trackInfo);

        // The progress bar is hidden only after the track has been published.
        View view = mapFragment1.progressBar;
        view.getClass();
        view.setVisibility(View.GONE);
    }

    // A failed match changes nothing: the track is not published.
    @Override
    public void onError(Exception error) {
    }

    @Override
    public void recordPoint(double distance) {
        // secondary is the map fragment, and primary is a one-element array holding the distance
        // of the point being recorded.
        MapFragment mapFragment = (MapFragment) secondary;
        ArrayList<LatLng> points = mapFragment.routePoints;
        double[] doubles = (double[]) primary;
        // A distance of -1.0 is stored as 0.0; for example, a reported -1.0 records distance 0 for
        // this point.
        if (distance == -1.0) {
            doubles[0] = 0.0;
        } else {
            doubles[0] = distance;
        }
        // Only on the first point, while the route is still empty, does the start marker go at the
        // pending location before that location is appended.
        if (points.isEmpty()) {
            LatLng latLng = mapFragment.pendingLocation;
            latLng.getClass();
            mapFragment.showStartMarker(latLng);
        }
        LatLng latLng2 = mapFragment.pendingLocation;
        latLng2.getClass();
        // routePoints and pendingTrackPoints grow in step, one location and one distance per call,
        // and the line is redrawn from the full list.
        points.add(latLng2);
        mapFragment.pendingTrackPoints.add(doubles[0]);
        PolylineController polyline = mapFragment.distanceLine;
        polyline.getClass();
        polyline.setPoints(points);

        DistanceCardBinding findView = mapFragment.tripPlanningBinding;
        findView.getClass();
        // Outside distance mode, the point is also persisted to the database.
        if(!findView.distanceMode){
            Context requireContext = mapFragment.requireContext();
            LatLng latLng3 = mapFragment.pendingLocation;
            latLng3.getClass();
            // insertTrackPoint takes longitude before latitude.
            double w = latLng3.longitude;
            LatLng latLng4 = mapFragment.pendingLocation;
            latLng4.getClass();
            double s = latLng4.latitude;
            double d = doubles[0];
            // Formats the current time in UTC with a literal Z; Locale.US keeps the digits ASCII
            // whatever the device locale is.
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            simpleDateFormat.setTimeZone(timeZone);
            Date currentTime1 = new Date(System.currentTimeMillis());
            String format1 = simpleDateFormat.format(currentTime1);
            format1.getClass();
            // Uses shownTrackId from the session, so the point joins whichever track is currently
            // shown.
            TrackDatabase.insertTrackPoint(requireContext, w, s, d, format1, AppSession.shownTrackId, "", 0);
        }

        // The route is recomputed after every point, whether or not that point was persisted.
        mapFragment.computeTrackRoute();
    }

    /**
     * Uses the kind 16 slots to save the entry as JSON in the installation file. Any JSON or I/O
     * failure is swallowed, so the caller gets no signal and the target file stays as it was.
     */
    public void writeRegistration(InstallationEntry installation) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", installation.fid);
            // Status is stored as its index, which readRegistration maps back through the status
            // table.
            json.put("Status", ProtoUtil.statusIndex(installation.status));
            json.put("AuthToken", installation.authToken);
            json.put("RefreshToken", installation.refreshToken);
            json.put("TokenCreationEpochInSecs", installation.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", installation.expiresInSecs);
            json.put("FisError", installation.fisError);
            AppContextHolder app = (AppContextHolder) secondary;
            app.checkNotDeleted();
            // Writes to a temp file in the same directory and then renames it over the target, so
            // the target is replaced in one step rather than rewritten in place.
            File dataFile = File.createTempFile("PersistedInstallation", "tmp", app.applicationContext.getFilesDir());
            FileOutputStream fos = new FileOutputStream(dataFile);
            fos.write(json.toString().getBytes("UTF-8"));
            fos.close();
            // renameTo signals failure by returning false; that becomes an IOException for the
            // catch below.
            if (!dataFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    /**
     * Rebuilds the entry from the installation file and returns null when the stored status maps
     * to 0.
     */
    public InstallationEntry readRegistration() {
        JSONObject json;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // A missing file throws FileNotFoundException, which is an IOException, so it is handled
        // the same way as malformed content.
        try (FileInputStream fis = new FileInputStream(getInstallationFile())) {
            byte[] buffer = new byte[16384];
            // Copies the file in 16 KiB reads until read returns -1, so a file of any size is read
            // whole.
            for (int read = fis.read(buffer, 0, 16384); read >= 0; read = fis.read(buffer, 0, 16384)) {
                bos.write(buffer, 0, read);
            }
            json = new JSONObject(bos.toString());
        } catch (IOException | JSONException e) {
            // A missing, unreadable or malformed file yields an empty object, so every field below
            // takes its default: null for strings and 0 for numbers.
            json = new JSONObject();
        }

        String fid = json.optString("Fid", null);
        int statusIndex = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0);
        String fisError = json.optString("FisError", null);
        int[] statuses = ProtoUtil.statusValues(5);
        // The stored index picks the status from the table; an index past the table's end throws
        // ArrayIndexOutOfBoundsException.
        int status = statuses[statusIndex];
        InstallationEntry registration = null;
        // A status of 0 counts as no registration: the error helper is called, and null is
        // returned if that helper returns.
        if (status != 0) {
            String missing;
            if (status == 0) {
                missing = " registrationStatus";
            } else {
                missing = "";
            }
            if (missing.isEmpty()) {
                registration = new InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
            } else {
                String concat = "Missing required properties:".concat(missing);
                CoroutineErrors.illegalState(concat);
            }
        } else {
            ErrorLogger.nullPointer("Null registrationStatus");
        }
        return registration;
    }

    /**
     * Kind 12: delegates to the RouteTask in primary while holding this object's lock.
     */
    public synchronized ArrayList findAllByType(Class<?> cls) {
        RouteTask task = (RouteTask) primary;
        return task.findAll(cls);
    }

    /**
     * Kind 1: starts with an empty map in primary beside the exporter.
     */
    public TaskRouter(GpxWriter trackExporter) {
        this.kind = 1;
        primary = new HashMap<>();
        this.secondary = trackExporter;
    }

    /**
     * Kind 9: keeps only the map view, and secondary stays null.
     */
    public TaskRouter(MapView mapView) {
        this.kind = 9;
        this.primary = mapView;
    }

    /**
     * Kinds 22 and 24 get the registry slots and hash-cache slots their methods expect; any other
     * kind gets two counters that start at 0.
     */
    public TaskRouter(int i) {
        this.kind = i;
        switch (i) {
            case 22:
                // Kind 22: an ordered name list plus a map from each name to its mapping list,
                // used by getOrCreateList and findAssignable.
                primary = new ArrayList<>();
                secondary = new HashMap<>();
                return;
            case 24:
                // Kind 24: the hash cache that getCachedHash reads and the digest pool that
                // computeHash uses.
                primary = new BoundedCache(1000L, 0);
                secondary = new DigestPool(10);
                return;
            default:
                primary = new AtomicInteger();
                secondary = new AtomicInteger();
                return;
        }
    }

    /**
     * The caller supplies both slots, which must match the types the chosen kind's methods cast
     * them to.
     */
    public TaskRouter(int i, Object variable1, Object variable2) {
        this.kind = i;
        this.primary = variable1;
        this.secondary = variable2;
    }

    /**
     * Builds a new object on every call from the two slots; any kind other than 11 and 20 treats
     * both slots as providers.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 11: {
                Context context = (Context) ((MultiTypeHandler) primary).target;
                Object requestQueue = ((MultiHolder) secondary).get();
                return new QueueClient(context, (RequestQueue) requestQueue);
            }
            case 20: {
                Context context = (Context) ((TaggedWrapper) primary).target;
                SessionCoordinator sessionCoordinator = (SessionCoordinator) ((ProviderSource) secondary).get();
                return new SessionReporter(context, sessionCoordinator);
            }
            default: {
                EventLogger logger2 = (EventLogger) ((ProviderSource) primary).get();
                SessionCoordinator sessionCoordinator2 = (SessionCoordinator) ((ProviderSource) secondary).get();
                return new LoggingSession(logger2, sessionCoordinator2);
            }
        }
    }

    /**
     * Kind 29: secondary is a private lock object that guards every store call made by
     * containsEntry, getEntry and findEntry.
     */
    public TaskRouter(EntryStore store) {
        this.kind = 29;
        this.primary = store;
        secondary = new Object();
    }

    /**
     * Lazily caches the file path in primary; the file name embeds the persistence key, so
     * different keys use separate files.
     */
    public File getInstallationFile() {
        // The unlocked check skips synchronization once the path is set; the second check under
        // the lock keeps two racing threads from both assigning it.
        if (((File) primary) == null) {
            synchronized (this) {
                if (((File) primary) == null) {
                    AppContextHolder app = (AppContextHolder) secondary;
                    app.checkNotDeleted();
                    primary = new File(app.applicationContext.getFilesDir(), "PersistedInstallation." + ((AppContextHolder) secondary).getPersistenceKey() + ".json");
                }
            }
        }
        return (File) primary;
    }

    /**
     * Kind 0: keeps the channel that index blocks are read from, together with a fresh BlockCache.
     */
    public TaskRouter(FileChannel fileChannel) {
        this.kind = 0;
        this.secondary = fileChannel;
        primary = new BlockCache(64);
    }

    /**
     * Resets every slot to -1, the value ensureSize gives unset slots, and drops the full-span
     * list; the array keeps its size.
     */
    public void clear() {
        int[] lookup = (int[]) primary;
        if (lookup != null) {
            Arrays.fill(lookup, -1);
        }
        secondary = null;
    }

    /**
     * Opens i2 unset slots at i, shifts later slots right and moves list items at or after i
     * forward by i2; nothing happens if the table is null or i is past its end.
     */
    public void insertGap(int i, int i2) {
        int[] lookup = (int[]) primary;
        if (lookup != null && i < lookup.length) {
            int end = i + i2;
            ensureSize(end);
            int[] resized = (int[]) primary;
            // For example, with length 10, insertGap(2, 3) moves slots 2..6 to 5..9; the old slots
            // 7..9 fall off the end, and slots 2..4 become -1.
            System.arraycopy(resized, i, resized, end, (resized.length - i) - i2);
            Arrays.fill((int[]) primary, i, end, -1);
            List<FullSpanItem> list = (ArrayList) secondary;
            if (list != null) {
                // Items before i keep their position.
                for (int i4 = list.size() - 1; i4 >= 0; i4--) {
                    FullSpanItem fullSpanItem = ((ArrayList<FullSpanItem>) secondary).get(i4);
                    int position = fullSpanItem.mPosition;
                    if (position >= i) {
                        fullSpanItem.mPosition = position + i2;
                    }
                }
            }
        }
    }

    /**
     * Deletes i2 slots starting at i, shifts later slots left, drops list items inside the range
     * and moves later items back by i2.
     */
    public void removeRange(int i, int i2) {
        int[] lookup = (int[]) primary;
        if (lookup != null && i < lookup.length) {
            int end = i + i2;
            ensureSize(end);
            int[] resized = (int[]) primary;
            // For example, with length 10, removeRange(2, 3) moves slots 5..9 to 2..6, and the
            // freed tail 7..9 becomes -1.
            System.arraycopy(resized, end, resized, i, (resized.length - i) - i2);
            int[] current = (int[]) primary;
            Arrays.fill(current, current.length - i2, current.length, -1);
            List<FullSpanItem> list = (ArrayList) secondary;
            if (list != null) {
                // Walks the list backwards, so removing item i4 does not shift items that are
                // still to be visited.
                for (int i4 = list.size() - 1; i4 >= 0; i4--) {
                    FullSpanItem fullSpanItem = ((ArrayList<FullSpanItem>) secondary).get(i4);
                    int position = fullSpanItem.mPosition;
                    if (position >= i) {
                        // Items at i..end-1 lay in the removed range; for example, with i=2 and
                        // i2=3, an item at 4 is removed and one at 7 moves to 4.
                        if (position < end) {
                            ((ArrayList) secondary).remove(i4);
                        } else {
                            fullSpanItem.mPosition = position - i2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Grows the table so that index i is valid, with new slots set to -1; existing values keep
     * their indexes.
     */
    public void ensureSize(int i) {
        int[] lookup = (int[]) primary;
        if (lookup == null) {
            // The first use allocates at least 11 slots; for example, ensureSize(3) gives 11 slots
            // and ensureSize(20) gives 21.
            int[] created = new int[Math.max(i, 10) + 1];
            primary = created;
            Arrays.fill(created, -1);
        } else if (i >= lookup.length) {
            int length = lookup.length;
            // Doubles the length until i fits; for example, length 11 with i=30 grows to 22 and
            // then 44.
            while (length <= i) {
                length *= 2;
            }
            int[] grown = new int[length];
            primary = grown;
            System.arraycopy(lookup, 0, grown, 0, lookup.length);
            int[] current = (int[]) primary;
            Arrays.fill(current, lookup.length, current.length, -1);
        }
    }

    /**
     * Kind 22: collects the targets of mappings whose source accepts cls and whose target is a
     * subtype of cls2. Results follow name order, then list order, and each target appears at most
     * once; names with no list are skipped.
     */
    public synchronized ArrayList findAssignable(Class<?> cls, Class<?> cls2) {
        ArrayList<Object> result = new ArrayList<>();
        ArrayList<String> names = (ArrayList) this.primary;
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object name = names.get(i);
            i++;
            List<TypeMapping> list = (List<TypeMapping>) ((HashMap) secondary).get((String) name);
            if (list == null) {
                continue;
            }
            for (TypeMapping mapping : list) {
                if (mapping.source.isAssignableFrom(cls) && cls2.isAssignableFrom(mapping.target) && !result.contains(mapping.target)) {
                    result.add(mapping.target);
                }
            }
        }
        return result;
    }

    /**
     * Registers the name once, keeping first-insertion order, and returns the live list stored for
     * it. That list is created empty on first request, so items callers add to it go straight into
     * the registry.
     */
    public synchronized List getOrCreateList(String str) {
        ArrayList<String> names = (ArrayList) this.primary;
        if (!names.contains(str)) {
            names.add(str);
        }
        List list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(str, list);
        }
        return list;
    }

    public boolean containsEntry(EntryKey key) {
        boolean containsKey;
        // Locks the private object in secondary rather than the store, so store access through
        // these three methods is serialized.
        synchronized (this.secondary) {
            containsKey = ((EntryStore) this.primary).entries.containsKey(key);
        }
        return containsKey;
    }

    public String getCachedHash(com.bumptech.glide.load.Key payload) {
        String hash;
        // Lookup and store each lock the cache, but computeHash runs outside the lock, so a slow
        // digest does not block other lookups.
        synchronized (primary) {
            hash = (String) ((BoundedCache) primary).lookup(payload);
        }
        // On a miss, two threads may both compute the hash, and each stores its result.
        if (hash == null) {
            hash = computeHash(payload);
        }
        // The hash is stored after a hit as well as after a miss.
        synchronized (primary) {
            ((BoundedCache) primary).store(payload, hash);
        }
        return hash;
    }

    public StoreEntry getEntry(EntryKey key) {
        // Unlike findEntry, this checks the key for null before taking the lock.
        key.getClass();
        StoreEntry entry;
        synchronized (this.secondary) {
            entry = ((EntryStore) this.primary).obtain(key);
        }
        return entry;
    }

    public StoreEntry findEntry(EntryKey key) {
        StoreEntry entry;
        synchronized (this.secondary) {
            entry = ((EntryStore) this.primary).find(key);
        }
        return entry;
    }

    /**
     * Kind 0: returns the 5-byte entry for blockNumber, loading and caching its 640-byte block on
     * a cache miss.
     */
    public long readIndexBlock(SubFileParams subFile, long blockNumber) throws IOException {
        byte[] block;
        // Out-of-range numbers go to the error helper, and 0 is returned if that helper returns.
        if (blockNumber >= subFile.blockCount) {
            ErrorLogger.illegalArgument(FieldFormatter.withLong(blockNumber, "invalid block number: "));
            return 0L;
        }
        // Each cached block holds 128 index entries of 5 bytes.
        long blockIndex = blockNumber / 128;
        // The cache key pairs the sub-file with the block index.
        IndexBlockKey key = new IndexBlockKey(subFile, blockIndex);
        byte[] cached = (byte[]) ((BlockCache) primary).get(key);
        if (cached == null) {
            // For example, blockNumber 300 gives blockIndex 2, a block starting 1280 bytes after
            // indexStart, and an entry offset of (300 % 128) * 5 = 220.
            long address = (640 * blockIndex) + subFile.indexStart;
            // The last block ends at indexEnd and may be shorter than 640 bytes.
            int min = Math.min((int) 640, (int) (subFile.indexEnd - address));
            byte[] loaded = new byte[min];
            ByteBuffer wrap = ByteBuffer.wrap(loaded, 0, min);
            // position and read must run as one step under the channel's lock, because the channel
            // has a single shared position.
            synchronized (((FileChannel) secondary)) {
                ((FileChannel) secondary).position(address);
                // A short read throws before anything is cached.
                if (((FileChannel) secondary).read(wrap) != min) {
                    throw new IOException("could not read index block with size: " + min);
                }
            }
            ((BlockCache) primary).put(key, loaded);
            block = loaded;
        } else {
            block = cached;
        }
        int i = (int) ((blockNumber % 128) * 5);
        // Combines the five bytes big-endian into a 40-bit value; masking with 0xffL stops sign
        // extension of bytes at or above 0x80.
        return ((block[i] & 0xffL) << 32) | ((block[i + 1] & 0xffL) << 24) | ((block[i + 2] & 0xffL) << 16) | ((block[i + 3] & 0xffL) << 8) | (block[i + 4] & 0xffL);
    }

    /**
     * Only the kind is set, so both slots start null.
     */
    public TaskRouter(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Borrows a digest from the pool, feeds it the key and hex-encodes the result; the holder goes
     * back to the pool in finally, even when hashing fails.
     */
    public String computeHash(com.bumptech.glide.load.Key payload) {
        DigestHolder holder;
        String hash;
        holder = ((DigestPool) this.secondary).acquire();
        try {
            payload.updateDiskCacheKey(holder.digest);
            byte[] digest = holder.digest.digest();
            char[] chars = ObjectsUtil.hexChars;
            // The hex buffer is shared by all callers, so it is filled and copied into a new
            // String under its own lock.
            synchronized (chars) {
                for (int i = 0; i < digest.length; i++) {
                    byte value = digest[i];
                    int i2 = i * 2;
                    char[] digits = ObjectsUtil.hexDigits;
                    // Each byte gives two characters, high nibble first, then low; for example,
                    // 0x3c takes digits[3] and then digits[12].
                    chars[i2] = digits[(value & 255) >>> 4];
                    chars[i2 + 1] = digits[(value & 15)];
                }
                hash = new String(chars);
            }
            return hash;
        } finally {
            ((DigestPool) this.secondary).release(holder);
        }
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor.
     */
    public TaskRouter(Object secondary, Object primary, int kind, boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 16: primary stays null until getInstallationFile fills it.
     */
    public TaskRouter(AppContextHolder app) {
        this.kind = 16;
        this.secondary = app;
    }

    /**
     * Kind 12: primary wraps the loader in a RouteTask, which findAllByType queries.
     */
    public TaskRouter(ItemLoader loader) {
        this.kind = 12;
        RouteTask contextHandler = new RouteTask(loader);
        secondary = new MultiHolder(20);
        this.primary = contextHandler;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable leaves as it is; the RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Kind 17: the POI category tree of PoiActivity (primary) is loaded. Every node becomes
     * tickable and the top level is shown in the search page's tree.
     */
    @Override
    public void onCategoriesLoaded(java.util.ArrayList topLevel, java.util.ArrayList allItems) {
        com.dorvivel.tracks.PoiActivity activity = (com.dorvivel.tracks.PoiActivity) this.primary;
        activity.checkableItems.addAll(allItems);
        PoiAdapter adapter = new PoiAdapter();
        adapter.activity = activity;
        // items and nodes both start as the same top-level list.
        adapter.items = topLevel;
        adapter.nodes = topLevel;
        adapter.recyclerView = activity.searchPageBinding.poiList;
        // The list view receives the items before the adapter is attached.
        adapter.recyclerView.setItems(topLevel);
        adapter.recyclerView.setAdapter(adapter);
    }
}
