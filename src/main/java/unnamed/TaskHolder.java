/*
 * Bundles many unrelated callbacks and helpers into one class, where the final kind field decides
 * what the two untyped slots, primary and secondary, hold. Each constructor fills the slots for
 * one kind, and some of them also hand this holder to a background worker on a new executor. Each
 * method then casts the slots back to the types it expects, so a method only works on a holder
 * built by the matching constructor. The code covers ZIP packing and a traditional ZIP encryption
 * header, window insets and child-view search, HTTP and data-load callbacks, backend and config
 * lookups, and several screen updates in the tracks app.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.viewpager.widget.ViewPager;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.maps.model.LatLng;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.MyTracksActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.RewardedActivity;
import com.dorvivel.tracks.ViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.internal.Preconditions;

/**
 * One object serves many roles: the interfaces below are answered by casting primary and secondary
 * according to how the holder was built, and a call on a holder of another kind fails with
 * ClassCastException.
 */
public final class TaskHolder
        implements
        TaskCallback, TraceTrimmer, ToggleListener,
        MenuRefresher,
        okhttp3.Callback, ItemListener,
        DataCallback, ViewAction, ReportSink, ProgressListener, LoadTask.PoiSearchListener {
    /**
     * Fixed at construction; only onEnabledChanged, updateDistance, get and toString branch on it,
     * while the other methods assume their kind from the slot contents.
     */
    public final int kind;

    /**
     * Untyped slot whose type depends on kind, for example a Rect, a ZipCryptoKeys, a Context or a
     * listener map; methods cast it without checking.
     */
    public Object primary;
    /**
     * Second untyped slot, paired with primary; findBackendFactory replaces it lazily and the
     * encryption constructor stores the header bytes here.
     */
    public Object secondary;

    /**
     * Arguments arrive in the order second value, then first value, opposite to the other generic
     * constructor; b is not read.
     */
    public TaskHolder(Object secondValue, Object firstValue, int kind, boolean b) {
        this.kind = kind;
        this.secondary = secondValue;
        this.primary = firstValue;
    }

    public TaskHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 28: a GpxTrackTask of kind 27 receives this holder, so the task can read the output
     * directory and stream from primary and secondary. The fields are set before the submit so the
     * worker sees them.
     */
    public TaskHolder(File trackOutputDir, OutputStream outputStream, ToggleListener listener) {
        this.kind = 28;
        this.primary = trackOutputDir;
        this.secondary = outputStream;

        ExecutorService executor = Executors.newCachedThreadPool();

        GpxTrackTask worker = new GpxTrackTask(27, this, listener);

        executor.submit(worker);
        // shutdown lets the submitted task run to completion while the executor accepts no further
        // work, so its threads end once the task does.
        executor.shutdown();
    }

    /**
     * Kind 23: the path lists go into the slots before a GpxTrackTask of kind 22 is started with
     * this holder and the presenter, and the executor is shut down right after submitting.
     */
    public TaskHolder(ArrayList paths, ArrayList zipPaths, TrackPresenter trackPresenter) {
        this.kind = 23;

        this.primary = paths;
        this.secondary = zipPaths;

        ExecutorService executor = Executors.newCachedThreadPool();

        GpxTrackTask worker = new GpxTrackTask(22, this, trackPresenter);

        executor.submit(worker);
        executor.shutdown();
    }

    /**
     * Kind 17: a BackgroundTask of kind 24 runs with this holder, whose primary is the activity
     * and whose secondary is the zip path list; the factory argument is not stored.
     */
    public TaskHolder(FragmentActivity activityContext, ArrayList zipPaths, BaseTaskFactory baseTaskFactory) {
        this.kind = 17;

        this.primary = activityContext;
        this.secondary = zipPaths;

        ExecutorService executor = Executors.newCachedThreadPool();

        Runnable worker = new BackgroundTask(24, this);

        executor.execute(worker);
        executor.shutdown();
    }

    /**
     * Kind 4: primary holds the trimmers tried first by trimStackTrace, and secondary holds a
     * GpxWriter used when their result is still too long.
     */
    public TaskHolder(TraceTrimmer[] trimmers) {
        this.kind = 4;

        this.primary = trimmers;
        this.secondary = new GpxWriter();
    }

    /**
     * Kind 13: only secondary is set, so primary stays null and toString prints just the brackets
     * and "null".
     */
    public TaskHolder(ValueConsumer consumer) {
        this.kind = 13;
        this.secondary = consumer;
    }

    /**
     * Kind 5 gets an AtomicReference and the ConcurrentCache used by putCachedList. Every other
     * kind gets two empty LinkedLists.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                primary = new AtomicReference();
                secondary = new ConcurrentCache(0);
                return;
            default:
                this.primary = new LinkedList<>();
                this.secondary = new LinkedList<>();
                return;
        }
    }

    /**
     * Kind 10: the map in secondary is wrapped for synchronized access, so single map calls from
     * several threads stay consistent.
     */
    public TaskHolder(ConfigSource configSource) {
        this.kind = 10;

        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = configSource;
    }

    /**
     * Kind 21 keeps the Resources plus the package name that owns a known string resource, which
     * getStringByName later uses to resolve names. Any other kind keeps just the context.
     */
    public TaskHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                Preconditions.checkNotNull(context);
                Resources res = context.getResources();
                this.primary = res;

                this.secondary =
                        res.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                break;
            default:
                this.secondary = null;
                this.primary = context;
                break;
        }
    }

    /**
     * Kind 25: one BoundFlags instance is reused by findChildView and isVisibleInBounds, so those
     * methods overwrite its fields on every call and must not run at the same time on one holder.
     */
    public TaskHolder(ViewLayoutHelper layoutHelper) {
        this.kind = 25;
        this.primary = layoutHelper;
        BoundFlags viewBounds = new BoundFlags();
        viewBounds.flags = 0;
        this.secondary = viewBounds;
    }

    /**
     * Kind 27: the platform animation bounds are converted to androidx Insets, with the lower
     * bound in primary and the upper bound in secondary; toString prints both.
     */
    public TaskHolder(WindowInsetsAnimation.Bounds animationBounds) {
        this.kind = 27;
        this.primary = androidx.core.graphics.Insets.toCompatInsets(animationBounds.getLowerBound());
        this.secondary = androidx.core.graphics.Insets.toCompatInsets(animationBounds.getUpperBound());
    }

    /**
     * Kind 26: the Rect is scratch space reused by onApplyInsets on each call.
     */
    public TaskHolder(ViewPager viewPager) {
        this.kind = 26;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    /**
     * Only the kind is set; both slots stay null.
     */
    public TaskHolder(int kind, boolean b) {
        this.kind = kind;
    }

    /**
     * Kind 20: builds the 12-byte header for traditional ZIP encryption from a password and the
     * entry CRC. An empty or null password goes to IllegalStateHelper.fail before any key is set.
     */
    public TaskHolder(char[] password, long crc, boolean isRaw) {
        this.kind = 20;

        this.primary = new ZipCryptoKeys();

        if(password == null || password.length <= 0) {
            IllegalStateHelper.fail("input password is null or empty, cannot initialize standard encrypter");
            throw null;
        }

        ((ZipCryptoKeys) primary).setPassword(password, isRaw);
        byte[] tmpBuff = new byte[12];
        // generate only a 12 byte array for the header
        Random rand = new SecureRandom();
        // Each random byte t is XORed with the next key-stream byte, and t itself then advances
        // the keys, so all 12 header bytes depend on the password.
        for(int i=0; i<12; i++){
            byte t = (byte) rand.nextInt(256);
            ZipCryptoKeys zipCryptoKeys = (ZipCryptoKeys) primary;
            byte k = zipCryptoKeys.decryptByte();
            tmpBuff[i] = (byte)((t & 0xFF) ^ (k & 0xFF));
            zipCryptoKeys.updateKeys(t);
        }
        // The keys are reset to the bare password state, so the header is processed from a fresh
        // key state below.
        this.secondary = tmpBuff;
        // re-init the keys with the password to start over for the header
        ((ZipCryptoKeys) primary).setPassword(password, isRaw);

        byte[] header = (byte[]) secondary;
        // The last two header bytes carry the top two CRC bytes. For crc 0x12345678, header[11]
        // becomes 0x12 and header[10] becomes 0x34, because the byte cast keeps the low 8 bits of
        // each shifted value.
        header[11] = (byte) (crc >>> 24);
        header[10] = (byte) (crc >>> 16);
        // All 12 bytes pass through decryptBytes, which advances the keys over the header; later
        // calls on this holder continue from that key state.
        decryptBytes(0, header.length, header);
    }

    /**
     * Adds every entry of dir to zos, with names relative to baseDir, recursing through addToZip.
     * Any exception gives false, including a null listing from listFiles, and entries already
     * written stay in the stream.
     */
    public static boolean addDirectoryToZip(File baseDir, File dir, ZipOutputStream zos) {
        try {
            File[] files = dir.listFiles();
            for (File file : files) {
                addToZip(baseDir, file, zos);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The callback of a background job held in primary; DispatchTask kinds 20 to 22 deliver
     * through it.
     */
    public TaskResultCallback callback() {
        return (TaskResultCallback) this.primary;
    }

    /**
     * Synchronized on this holder, like containsItem, so adds and lookups on the HashSet in
     * secondary do not interleave.
     */
    public synchronized void addItem(Object key) {
        ((HashSet) this.secondary).add(key);
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat viewInsets) {
        // The ViewPager first applies the insets to itself; if it consumed them, they are returned
        // unchanged.
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, viewInsets);
        if (!applied.isConsumed()) {
            // The Rect starts with the pager's own system insets and is then narrowed to the
            // smallest value each child reports on each side.
            Rect rect = (Rect) this.primary;
            rect.left = applied.getSystemWindowInsetLeft();
            rect.top = applied.getSystemWindowInsetTop();
            rect.right = applied.getSystemWindowInsetRight();
            rect.bottom = applied.getSystemWindowInsetBottom();
            ViewPager viewPager = (ViewPager) this.secondary;
            int childCount = viewPager.getChildCount();
            for (int i3 = 0; i3 < childCount; i3++) {
                // Each child receives the same full insets rather than what an earlier child left
                // over. For example, if the pager top is 40 and the children return 40 and 0, the
                // top ends at 0.
                WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i3), applied);
                rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
            }
            // The returned insets report only what remains after the children had their share, so
            // parents do not apply the same space again.
            return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
        }
        return applied;
    }

    /**
     * Walks the children from index k toward n, one step at a time in either direction, with n
     * itself excluded; for example, k=5 and n=0 visits 5, 4, 3, 2 and 1. A child that satisfies
     * the preferred flags i is returned at once. Otherwise the last child visited that satisfies
     * the fallback flags i2 is returned, or null. A zero flag set is skipped.
     */
    public View findChildView(int k, int n, int i, int i2) {
        BoundFlags bounds = (BoundFlags) this.secondary;
        ViewLayoutHelper childHelper = (ViewLayoutHelper) this.primary;
        int start = childHelper.getParentStart();
        int end = childHelper.getParentEnd();
        int next = n > k ? 1 : -1;
        View acceptableMatch = null;
        for (int i3 = k; i3 != n; i3 += next) {
            View child = childHelper.getChildAt(i3);
            int childStart = childHelper.getChildStart(child);
            int childEnd = childHelper.getChildEnd(child);
            // The parent range is the same for every child, but it is copied in each time because
            // matches() reads all four bound fields together with flags.
            bounds.parentStart = start;
            bounds.parentEnd = end;
            bounds.childStart = childStart;
            bounds.childEnd = childEnd;
            if (i != 0) {
                bounds.flags = i;
                if (bounds.matches()) {
                    return child;
                }
            }
            if (i2 != 0) {
                bounds.flags = i2;
                if (bounds.matches()) {
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException iOException) {
        try {
            CallListener listener = (CallListener) this.primary;
            RequestItem requestItem = (RequestItem) this.secondary;
            listener.onFailure(requestItem, iOException);
        } catch (Throwable th) {
            ThrowableLogger.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response httpResponse) {
        CallListener listener = (CallListener) this.primary;
        RequestItem requestItem = (RequestItem) this.secondary;
        ResponseItem responseItem;
        // Parsing is separated from delivery, so a parse error is reported through onFailure and
        // onResponse is never called for that request.
        try {
            responseItem = requestItem.parseResponse(httpResponse);
        } catch (Throwable th2) {
            ThrowableLogger.throwIfFatal(th2);
            try {
                listener.onFailure(requestItem, th2);
            } catch (Throwable th3) {
                ThrowableLogger.throwIfFatal(th3);
                th3.printStackTrace();
            }
            return;
        }
        // An exception from the listener's own onResponse is only logged and is not turned into an
        // onFailure call.
        try {
            listener.onResponse(requestItem, responseItem);
        } catch (Throwable th) {
            ThrowableLogger.throwIfFatal(th);
            th.printStackTrace();
        }
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        try {
            int i2 = this.kind;
            // Kind 6 closes a progress dialog and shows a success or failure toast. Any other kind
            // treats enabled as success, clears the export folder and then closes the stream in
            // secondary.
            switch (i2) {
                case 6:
                    AlertDialog alertDialogHandle = (AlertDialog) this.primary;

                    if (alertDialogHandle.isShowing()) {
                        alertDialogHandle.dismiss();
                    }

                    MyTracksActivity myTracksActivity = ((MyTracksActivity) this.secondary);
                    if (enabled) {
                        AppUtils.showToast(myTracksActivity, myTracksActivity.getString(R.string.correct_altitude_success), "center");
                    } else {
                        AppUtils.showToast(myTracksActivity, myTracksActivity.getString(R.string.correct_altitude_fail), "center");
                    }

                    break;

                default:
                    MyTracksActivity myTracksActivity1 = ((MyTracksActivity) this.primary);

                    if (enabled) {
                        // The export folder under the app's external files dir is removed only on
                        // success; the stream is closed in both cases.
                        File export = new File(myTracksActivity1.getExternalFilesDir(null) + "/export");
                        AppUtils.deleteRecursively(export);
                        AppUtils.showSnackbar(myTracksActivity1, myTracksActivity1.getResources().getString(R.string.save));
                    }

                    ((OutputStream) this.secondary).close();
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as an IOException from close, leave through rethrow without
            // being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onLoadFailed(Exception exception) {
        TaskRunner poolWorker = (TaskRunner) this.secondary;
        TaskRequest taskRequest = (TaskRequest) this.primary;
        // A result for a request that is no longer the runner's active one is dropped, so a late
        // callback from a replaced or cancelled load cannot reach the dispatcher.
        if (!(poolWorker.activeRequest != null && poolWorker.activeRequest == taskRequest)) {
            return;
        }
        TaskRunner poolWorker2 = (TaskRunner) this.secondary;
        TaskRequest taskRequest2 = (TaskRequest) this.primary;
        DecodeTask taskDispatcher = poolWorker2.dispatcher;
        DataKey key = poolWorker2.originalKey;
        TaskInfo taskInfo = taskRequest2.info;
        // The failure is reported under the runner's original key together with the request's
        // source type.
        taskDispatcher.onTaskFailed(key, exception, taskInfo, taskInfo.getSourceType());
    }

    @Override
    public void onDataReady(Object obj) {
        TaskRunner poolWorker = (TaskRunner) this.secondary;
        TaskRequest taskRequest = (TaskRequest) this.primary;

        // The same staleness check as in onLoadFailed: only the active request may deliver data.
        if (poolWorker.activeRequest == null || poolWorker.activeRequest != taskRequest) {
            return;
        }

        TaskRunner poolWorker2 = (TaskRunner) this.secondary;
        TaskRequest taskRequest2 = (TaskRequest) this.primary;
        TaskPolicy taskPolicy = poolWorker2.helper.policy;

        // A null result, or a source type the policy does not cache, is handed straight to the
        // dispatcher under the request's source key, with the original key passed along.
        if (obj == null || !taskPolicy.isCacheable(taskRequest2.info.getSourceType())) {
            DecodeTask taskDispatcher = poolWorker2.dispatcher;
            SourceKey sourceKey = taskRequest2.sourceKey;
            TaskInfo taskInfo = taskRequest2.info;
            taskDispatcher.onTaskReady(sourceKey, obj, taskInfo, taskInfo.getSourceType(), poolWorker2.originalKey);
            return;
        }

        // keep the result and run the dispatcher again
        poolWorker2.pendingResult = obj;
        DecodeTask taskDispatcher2 = poolWorker2.dispatcher;
        taskDispatcher2.runReason = 2;

        ExecutorConfig executorConfig = taskDispatcher2.executorConfig;
        (executorConfig.useUnlimitedPool ? executorConfig.unlimitedExecutor : executorConfig.sourceExecutor).execute(taskDispatcher2);
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElements) {
        // Traces of 1024 frames or fewer are returned as they are. Longer traces go to the first
        // trimmer in primary, and if the result is still over 1024 frames, the GpxWriter in
        // secondary trims it as well.
        if (stackTraceElements.length <= 1024) {
            return stackTraceElements;
        }
        TraceTrimmer[] array = (TraceTrimmer[]) this.primary;
        StackTraceElement[] stackTrace = stackTraceElements;
        for (int i = 0; i < 1; i++) {
            TraceTrimmer trimmer = array[i];
            if (stackTrace.length <= 1024) {
                break;
            }
            stackTrace = trimmer.trimStackTrace(stackTraceElements);
        }
        if (stackTrace.length > 1024) {
            return ((GpxWriter) this.secondary).trimStackTrace(stackTrace);

        }
        return stackTrace;
    }

    public CctBackendFactory findBackendFactory(String str) {
        // The backend map is built once, on the first lookup. A failed metadata read stores an
        // empty map, so later calls do not retry and always return null.
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    // The flag argument asks PackageManager to include metaData for the discovery
                    // service, which is where the backend entries are read from.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                this.secondary = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                Set<String> keySet = bundle.keySet();
                for (String key : keySet) {
                    Object obj = bundle.get(key);
                    // Each metadata entry "backend:<class>" holds a comma-separated list of names.
                    // For "backend:x.Y" = " cct, ,b", both "cct" and "b" map to "x.Y": blanks are
                    // trimmed, empty pieces are skipped, and substring(8) removes the 8-character
                    // prefix.
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        for (String str2 : ((String) obj).split(",", -1)) {
                            String trim = str2.trim();
                            if (!trim.isEmpty()) {
                                // If two entries list the same name, the entry read later from the
                                // key set replaces the earlier class.
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                this.secondary = hashMap;
            }
        }

        // Unknown names return null without any reflection.
        String str3 = (String) ((Map) this.secondary).get(str);
        if (str3 == null) {
            return null;
        }
        try {
            // The mapped class must extend CctBackendFactory and have a no-argument constructor.
            // Every reflection failure, including one thrown inside the constructor, is logged and
            // turned into null instead of an exception.
            return (CctBackendFactory) (Class.forName(str3).asSubclass(CctBackendFactory.class)).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e2) {
            Log.w("BackendRegistry", "Class " + str3 + " is not found.", e2);
            return null;
        } catch (IllegalAccessException e3) {
            Log.w("BackendRegistry", "Could not instantiate " + str3 + ".", e3);
            return null;
        } catch (InstantiationException e4) {
            Log.w("BackendRegistry", "Could not instantiate " + str3 + ".", e4);
            return null;
        } catch (NoSuchMethodException e5) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str3), e5);
            return null;
        } catch (InvocationTargetException e6) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(str3), e6);
            return null;
        }

    }

    /**
     * Turns each rollout in the metadata into an assignment with its id, variant, first parameter
     * key, current value and the template version. Any JSONException from a missing field is
     * wrapped in a RolloutException, so one bad rollout fails the whole call.
     */
    public RolloutsState parseRollouts(RolloutsMetadata rolloutsMetadata) throws RolloutException {
        JSONArray rolloutJSONArray = rolloutsMetadata.rollouts;
        long epoch = rolloutsMetadata.templateVersion;
        HashSet rolloutAssignments = new HashSet();
        int i = 0;
        while (i < rolloutJSONArray.length()) {
            try {
                JSONObject rolloutJSONObject = rolloutJSONArray.getJSONObject(i);
                String rolloutId = rolloutJSONObject.getString("rolloutId");
                JSONArray affectedParameterKeys = rolloutJSONObject.getJSONArray("affectedParameterKeys");
                if (affectedParameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", rolloutId, affectedParameterKeys));
                }
                // Only the first affected key is used, and a rollout with no keys gets "" as its
                // key.
                String optString = affectedParameterKeys.optString(0, "");
                // The value is looked up in the config held by primary first and then in the
                // config held by secondary. If neither has the key, the value is "", so
                // parameterValue is never null.
                RolloutsMetadata configMetadata = ((ConfigStore) primary).getCurrent();
                String defaultStringValue = null;
                String defaultValue;
                if (configMetadata != null) {
                    try {
                        defaultValue = configMetadata.configs.getString(optString);
                    } catch (JSONException e) {
                        defaultValue = null;
                    }
                } else {
                    defaultValue = null;
                }
                if (defaultValue == null) {
                    // fall back to the second config holder
                    RolloutsMetadata fetchedMetadata = ((ConfigStore) secondary).getCurrent();
                    if (fetchedMetadata != null) {
                        try {
                            defaultStringValue = fetchedMetadata.configs.getString(optString);
                        } catch (JSONException e) {
                            // missing key: falls back to an empty value
                        }
                    }
                    defaultValue = defaultStringValue != null ? defaultStringValue : "";
                }
                int i2 = ConfigConstants.VERSION;
                RolloutBuilder builder = new RolloutBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                String variantId = rolloutJSONObject.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (optString == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = optString;
                builder.parameterValue = defaultValue;
                builder.templateVersion = epoch;
                builder.setFlags |= 1;
                rolloutAssignments.add(builder.build());
                // The index moves on only after a successful add; a JSONException leaves the loop
                // through the throw, so the loop cannot repeat an entry.
                i += 1;
            } catch (JSONException e) {
                throw new RolloutException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        // The assignments are collected in a HashSet, so their order in the result does not follow
        // the JSON array order.
        return new RolloutsState(rolloutAssignments);
    }

    /**
     * Resolves a string resource by name inside the package stored by the kind 21 constructor.
     * Resources.getIdentifier returns 0 when no such string exists, which becomes null here.
     */
    public String getStringByName(String str) {
        String str2 = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(str, "string", str2);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public synchronized boolean containsItem(Object key) {
        return ((HashSet) this.secondary).contains(key);
    }

    /**
     * Checks the view's start and end against the parent range held by the ViewLayoutHelper, using
     * the fixed flag set 24579, and shares the BoundFlags scratch object with findChildView.
     */
    public boolean isVisibleInBounds(View view) {
        BoundFlags bounds = (BoundFlags) this.secondary;
        ViewLayoutHelper layoutHelper = (ViewLayoutHelper) this.primary;
        int start = layoutHelper.getParentStart();
        int end = layoutHelper.getParentEnd();
        int startVertex = layoutHelper.getChildStart(view);
        int endVertex = layoutHelper.getChildEnd(view);
        bounds.parentStart = start;
        bounds.parentEnd = end;
        bounds.childStart = startVertex;
        bounds.childEnd = endVertex;
        bounds.flags = 24579;
        return bounds.matches();
    }

    @Override
    public void saveDocument(String content) {
        String fileName = (String) this.secondary;
        ViewActivity viewActivity = (ViewActivity) this.primary;

        // Empty content opens the main screen with no file. Otherwise the gpx folder is recreated,
        // the content is written to "doc" plus the name in secondary, and the path is saved as the
        // last file before the main screen opens with it.
        if (content.length() == 0) {
            ViewActivity.openMainWithFilePath(viewActivity,null);
        } else {
            AppUtils.recreateDirectory(viewActivity.getExternalFilesDir(null) + "/gpx/");
            AppUtils.writeTextFile(viewActivity.getExternalFilesDir(null) + "/gpx/doc" + fileName, content);
            String savedFilePath = viewActivity.getExternalFilesDir(null) + "/gpx/doc" + fileName;
            TrackDatabase.saveLastFilePath(viewActivity, savedFilePath);
            ViewActivity.openMainWithFilePath(viewActivity,savedFilePath);
        }
    }

    @Override
    public void updateMenu() {
        AlertDialog alertDialog = (AlertDialog) this.secondary;
        RewardedActivity rewardedActivity = (RewardedActivity) this.primary;
        // Skips all UI work once the activity is going away, since dismissing a dialog or loading
        // an ad on a dead activity would fail.
        if (rewardedActivity.isDestroyed() || rewardedActivity.isFinishing()) {
            return;
        }
        try {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            // The watch count from AppSession, when present, replaces the activity's counter
            // before it is compared with the ad limit below.
            WatchProvider watchConfig = AppSession.watchConfig;
            if (watchConfig != null) {
                rewardedActivity.adUnitIndex = watchConfig.getWatch();
            }
            // A rewarded ad loads only when remote config enables it, no subscription is recorded
            // in either the preferences or the session, and the watch count is below the count
            // that removes all ads. Otherwise the reward UI is just refreshed.
            if (AppSession.remoteConfig.getEnableRewardedAdMob()
                    && !AppSession.preferences.getBoolean("subscription_purchase", false)
                    && !AppSession.subscribed
                    && rewardedActivity.adUnitIndex < AppSession.getVideoCountRemoveAllAd()) {
                rewardedActivity.loadRewardedAd();
            } else {
                RewardedActivity.updateRewardUi(rewardedActivity);
            }

            rewardedActivity.updateDescription();
        } catch (Exception eval) {
            ErrorReporter errorReporter = ErrorReporter.getInstance();
            errorReporter.report(eval);
        }
    }

    @Override
    public void updateDistance(double distance) {
        int i2 = this.kind;
        switch (i2) {
            // Kind 1 keeps the latest distance in pt[0]. A distance of -1 keeps the previous value
            // but still redraws the marker, and any earlier marker is removed first so only one
            // position marker exists.
            case 1:
                double[] pt = (double[]) this.secondary;
                MapFragment mapFragment = (MapFragment) this.primary;

                if (distance != -1) {
                    pt[0] = distance;
                }

                if (mapFragment.positionMarker != null) {
                    mapFragment.positionMarker.remove();
                }

                MapDelegateHolder googleMapHolder = mapFragment.googleMap;
                MarkerOptionsBuilder markerOptions = new MarkerOptionsBuilder();
                LatLng position = new LatLng(mapFragment.currentLatitude, mapFragment.currentLongitude);
                MarkerOptionsData markerData = markerOptions.data;
                markerData.position = position;
                markerData.title = AppUtils.currentTimestamp();
                markerData.snippet = String.valueOf(pt[0]);
                markerData.icon = BitmapUtils.fromResource(R.drawable.milestone_here);
                // The high zIndex keeps this marker drawn above other markers on the map.
                markerData.zIndex = 999.0f;
                mapFragment.positionMarker = ((MapDelegateWrapper)googleMapHolder).addMarker(markerOptions);
                return;

            default:
                PoiViewHolder poiViewHolder = ((PoiState) this.primary).holder;

                // Any negative distance hides the label instead of showing a value; the label is
                // not made visible again when a later distance is valid.
                if (distance >= 0) {
                    poiViewHolder.distanceText.setText(AppUtils.formatHeight(((PoiData) this.secondary).activity, distance));
                } else {
                    poiViewHolder.distanceText.setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override
    public int decryptBytes(int offset, int length, byte[] buffer) {
        // Each byte is XORed in place with the next key-stream byte, and the byte as it was before
        // the XOR advances the keys, so calls must cover the data in order. The length is
        // returned, and a negative length goes to IllegalStateHelper.fail and returns 0.
        if(length>=0) {
            for (int i = offset; i < offset+length; i++) {
                byte t = buffer[i];
                ZipCryptoKeys zipCryptoKeys = (ZipCryptoKeys) primary;
                byte k = zipCryptoKeys.decryptByte();
                buffer[i] = (byte) ((t & 0xFF) ^ (k & 0xFF));
                zipCryptoKeys.updateKeys(t);
            }
            return length;
        } else {
            IllegalStateHelper.fail("invalid length specified to decrpyt data");
            return 0;
        }
    }

    @Override
    public Object get() {
        int i2 = this.kind;
        switch (i2) {
            // Kind 16 builds a new ComposedSource on each call, with fresh counters of 9 and 6, a
            // result from the primary source and the secondary source itself. The default kind
            // combines the values of two providers into a FallbackRatio.
            case 16:
                Counter firstCounter = new Counter(9);
                Counter secondCounter = new Counter(6);
                Object obj = ((InstanceSource) this.primary).get();
                return new ComposedSource(
                        firstCounter,
                        secondCounter,
                        DefaultScheduler.INSTANCE,
                        (ResultHolder) obj,
                        (InstanceSource) this.secondary
                );
            default:
                us2 ws1 = (us2) ((ProviderSource) this.primary).get();
                us2 ws2 = (us2) ((ProviderSource) this.secondary).get();
                return new FallbackRatio(ws1, ws2);
        }

    }

    /**
     * Directories recurse through addDirectoryToZip; files are copied in 2048-byte chunks. The
     * entry name drops the base path and the first character after it, so base /a/b and file
     * /a/b/c/d.gpx give "c/d.gpx".
     */
    public static void addToZip(File base, File file, ZipOutputStream zos) throws IOException {
        if (file.isDirectory()) {
            addDirectoryToZip(base, file, zos);
            return;
        }
        byte[] buffer = new byte[2048];
        // try-with-resources closes the file input even if writing to the zip fails. The zip entry
        // itself is not closed here, because the next putNextEntry or finishing the stream does
        // that.
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            String filePath = file.getPath();
            String basePath = base.getPath();
            String entryName =
                    StringReplacer.replace(filePath, basePath, "").substring(1);
            zos.putNextEntry(new ZipEntry(entryName));
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read != -1) {
                    zos.write(buffer, 0, read);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Keeps a two-level registry in primary, keyed by hierarchy and then by declaration, and
     * creates the inner map and set on first use. Adding the same listener twice leaves a single
     * entry, because the innermost collection is a HashSet.
     */
    public void register(Object typeHierarchy, Object typeDeclaration, EntryListener eventListener) {
        HashMap hashMap = (HashMap) this.primary;
        if (!hashMap.containsKey(typeHierarchy)) {
            hashMap.put(typeHierarchy, new HashMap());
        }
        if (!((Map) hashMap.get(typeHierarchy)).containsKey(typeDeclaration)) {
            ((Map) hashMap.get(typeHierarchy)).put(typeDeclaration, new HashSet());
        }
        ((Set) ((Map) hashMap.get(typeHierarchy)).get(typeDeclaration)).add(eventListener);
    }

    public void putCachedList(Class a, Class b, Class eventHandler, List listeners) {
        // Locks on the cache object itself, so other code that synchronizes on the same cache is
        // kept out while the entry is written.
        synchronized (this.secondary) {
            ((ConcurrentCache)this.secondary).put(new com.bumptech.glide.util.MultiClassKey(a, b, eventHandler), listeners);
        }
    }

    @Override
    public String toString() {
        StringBuilder w;
        switch (this.kind) {
            // Kind 13 prints the nine values of the ArrayHolder in primary, separated by spaces.
            // With primary null, as the kind 13 constructor leaves it, the result is "[ ] null".
            case 13:
                String str = "[ ";
                if (this.primary != null) {
                    for (int i2 = 0; i2 < 9; i2++) {
                        w = ProtoUtil.newBuilder(str);
                        str = w.append(((ArrayHolder) this.primary).values[i2]).append(" ").toString();
                    }
                }
                return str + "] " + this.primary;
            case 27:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown unchanged
        // while callers see a RuntimeException return type they can write as "throw rethrow(...)".
        throw (T) thrown;
    }

    /**
     * Kind 11: a POI search of PoiActivity (primary) is done. The loading dialog (secondary)
     * closes and the results page shows what was found.
     */
    @Override
    public void onPoiSearchDone(ArrayList results) {
        com.dorvivel.tracks.PoiActivity activity = (com.dorvivel.tracks.PoiActivity) this.primary;
        AlertDialog dialog = (AlertDialog) this.secondary;
        if (activity.isFinishing()) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The activity's result list and the adapter's items are refilled separately with the same
        // results, and the page is expanded only when nothing was found.
        activity.poiResults.clear();
        activity.poiResults.addAll(results);
        activity.resultPageBinding.setExpanded(activity.poiResults.isEmpty());
        activity.poiResultAdapter.items.clear();
        activity.poiResultAdapter.items.addAll(results);
        activity.poiResultAdapter.notifyDataSetChanged();
        // Switches the pager to page 1 so the results appear right after the search finishes.
        activity.activityBinding.viewPager.setCurrentItem(1);
    }
}
