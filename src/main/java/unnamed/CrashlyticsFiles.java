/*
 * Seven Object fields are shared by five constructors that store unrelated things in them, and
 * each method casts the fields back to what its matching constructor stored, so a method only
 * works on an instance built by that constructor. The Context constructor builds a directory tree
 * under the app's files dir, which deleteLegacyFiles and getFile use. The ProviderSource
 * constructor backs get, which builds an EventUploader. The Context and AdRequestInfo constructor
 * backs connectRemote. The ArrayList constructor supplies the marker, path, boundary and value
 * lists that matchMarkers reads.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.UptimeClock;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;

public final class CrashlyticsFiles implements ObjectProvider
{
    public final Object rootDir;
    public final Object openSessionsDir;
    public final Object reportsDir;
    public final Object priorityReportsDir;
    public final Object nativeReportsDir;
    public final Object appIdentifier;
    public Object filesDir;
    
    /**
     * Holds the class monitor so that two callers cannot interleave the existence check, the
     * delete and mkdirs. An existing directory is left as is, a plain file at that path is deleted
     * and replaced by a directory, and a failed mkdirs is only logged at error level, not thrown.
     */
    public static synchronized void ensureDirectory(File parent) {
        synchronized (CrashlyticsFiles.class) {
            if (parent.exists()) {
                if (parent.isDirectory()) {
                    return;
                }
                final StringBuilder sb = new StringBuilder();
                sb.append("Unexpected non-directory file: ");
                sb.append(parent);
                sb.append("; deleting file and creating new directory.");
                final String string = sb.toString();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", string, (Throwable)null);
                }
                parent.delete();
            }
            if (!parent.mkdirs()) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("Could not create Crashlytics-specific directory: ");
                sb2.append(parent);
                Log.e("FirebaseCrashlytics", sb2.toString(), (Throwable)null);
            }
        }
    }
    
    /**
     * Works depth-first, deleting children before their parent because a non-empty directory
     * cannot be deleted. listFiles is null for a plain file, so a plain file is deleted directly.
     * The return value reflects only the top-level delete.
     */
    public static boolean deleteRecursively(final File file) {
        final File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (int length = listFiles.length, i = 0; i < length; ++i) {
                deleteRecursively(listFiles[i]);
            }
        }
        return file.delete();
    }
    
    /**
     * A null array becomes an empty list; otherwise the list is backed by the array, so set() on
     * it writes through to the array.
     */
    public static List asList(final Object[] a) {
        List<Object> list;
        if (a == null) {
            list = (List<Object>)Collections.emptyList();
        }
        else {
            list = Arrays.asList(a);
        }
        return list;
    }
    
    public CrashlyticsFiles(final Context context) {
        // The name read from ProcessDetails decides the root folder name chosen below.
        this.appIdentifier = ((ProcessDetails)BaseTaskFactory.INSTANCE.detailsFor(context)).name;
        final File subFile = context.getFilesDir();
        this.filesDir = subFile;
        String str;
        if (!((String)this.appIdentifier).isEmpty()) {
            final StringBuilder sb = new StringBuilder();
            sb.append(".crashlytics.v3");
            sb.append(File.separator);
            String s;
            // Names longer than 40 characters are hashed. Shorter names keep letters, digits and
            // dots and turn every other character into an underscore, so "my:app" gives
            // ".crashlytics.v3/my_app".
            if (((String)this.appIdentifier).length() > 40) {
                s = HashUtil.hash((String)this.appIdentifier);
            }
            else {
                s = ((String)this.appIdentifier).replaceAll("[^a-zA-Z0-9.]", "_");
            }
            sb.append(s);
            str = sb.toString();
        }
        else {
            // An empty name falls back to a fixed folder name.
            str = ".com.google.firebase.crashlytics.files.v1";
        }
        this.rootDir = new File((File)subFile, str);
        // The root is created before the four subfolders, and each subfolder is then created in
        // turn with ensureDirectory.
        ensureDirectory((File)this.rootDir);
        this.openSessionsDir = new File((File)this.rootDir, "open-sessions");
        ensureDirectory((File)this.openSessionsDir);
        this.reportsDir = new File((File)this.rootDir, "reports");
        ensureDirectory((File)this.reportsDir);
        this.priorityReportsDir = new File((File)this.rootDir, "priority-reports");
        ensureDirectory((File)this.priorityReportsDir);
        this.nativeReportsDir = new File((File)this.rootDir, "native-reports");
        ensureDirectory((File)this.nativeReportsDir);
    }
    
    /**
     * For each marker, picks a path segment, then records that segment's value, the segment's base
     * distance plus the marker's distance to the path point at that index, and the marker itself.
     * The three lists go into a ChartMarker. Reads the fields set by the ArrayList constructor:
     * nativeReportsDir holds the values, reportsDir the LatLng path, openSessionsDir the markers,
     * filesDir the optional labels, rootDir the boundary times and priorityReportsDir the base
     * distances.
     */
    public ChartMarker matchMarkers() {
        try {
            final ArrayList values = (ArrayList)this.nativeReportsDir;
            final List path = (ArrayList)this.reportsDir;
            final ArrayList<Double> distances = new ArrayList<Double>();
            final ArrayList matchedValues = new ArrayList();
            final ArrayList matchedMarkers = new ArrayList();
            final ArrayList markers = (ArrayList)this.openSessionsDir;
            final int count = markers.size();
            int index = 0;
            int next = 0;
            // index counts markers in order. The index < 0 check trips only when the int wraps
            // past Integer.MAX_VALUE, and that exit leads to throwIndexOverflow.
            while (true) {
                if (next >= count) {
                    return new ChartMarker((String)this.appIdentifier, matchedValues, distances, matchedMarkers, (ArrayList)this.priorityReportsDir, (ArrayList)this.nativeReportsDir);
                }
                final Object item = markers.get(next);
                next++;
                final int nextIndex = index + 1;
                if (index < 0) {
                    break;
                }
                final MapMarker mapMarker = (MapMarker)item;
                final List labels = (List)this.filesDir;
                String s;
                // Without a label list, the marker's own data is taken as its time string;
                // otherwise the label at the same index is used.
                if (labels == null) {
                    final Object data = mapMarker.getData();
                    data.getClass();
                    s = (String)data;
                }
                else {
                    s = (String)labels.get(index);
                }
                int segment;
                found: {
                    // A non-empty time string is parsed as UTC in yyyy-MM-dd'T'HH:mm:ss'Z' form,
                    // and the segment is the first boundary it falls before. Example: 10:30
                    // against boundaries 10:00 and 11:00 gives segment 1. When no boundary is
                    // later, or the string is empty, segment becomes -1.
                    if (s.length() > 0) {
                        final DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        final Date date = format.parse(s);
                        final List dates = (List)this.rootDir;
                        final int size = dates.size();
                        for (segment = 0; segment < size; segment++) {
                            final Date boundary = format.parse((String)dates.get(segment));
                            date.getClass();
                            if (date.before(boundary)) {
                                break found;
                            }
                        }
                    }
                    segment = -1;
                }
                // With no time match, the marker's position is located on the path with PolyUtil
                // using a 2-meter tolerance, non-geodesic; that call gives -1 when the position is
                // off the path.
                if (segment == -1) {
                    final LatLng position = mapMarker.getPosition();
                    position.getClass();
                    segment = PolyUtil.locationIndexOnPath(position, path, false, 2.0);
                }
                // Markers with no segment, or with a segment beyond the values list, are left out
                // of all three result lists, so the lists stay index-aligned.
                if (segment != -1 && segment < values.size()) {
                    final double distance = AppUtils.distanceMeters(mapMarker.getPosition().latitude, mapMarker.getPosition().longitude, ((LatLng)path.get(segment)).latitude, ((LatLng)path.get(segment)).longitude);
                    matchedValues.add(values.get(segment));
                    // Example: a base distance of 120.0 for the segment plus 15.5 from
                    // distanceMeters stores 135.5.
                    distances.add(Double.valueOf(((Number)((ArrayList)this.priorityReportsDir).get(segment)).doubleValue() + distance));
                    matchedMarkers.add(markers.get(index));
                }
                index = nextIndex;
            }
            // Reached only through the index overflow exit above.
            CollectionsKt.throwIndexOverflow();
            throw null;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Removes an older directory tree under the files dir and logs at debug level only when the
     * whole tree was deleted.
     */
    public void deleteLegacyFiles(final String str) {
        final File subFile = new File((File)this.filesDir, str);
        if (subFile.exists() && deleteRecursively(subFile)) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Deleted previous Crashlytics file system: ");
            sb.append(subFile.getPath());
            final String string = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", string, (Throwable)null);
            }
        }
    }
    
    /**
     * Creates the folder named child under open-sessions if it is missing, then returns the path
     * of child2 inside it; child2 itself is not created.
     */
    public File getFile(final String child, final String child2) {
        final File file = new File((File)this.openSessionsDir, child);
        file.mkdirs();
        return new File(file, child2);
    }
    
    /**
     * Asks the SDK builder for a loader. If one comes back, the method stamps the request time on
     * the AdRequestInfo, installs a callback adapter and starts the load. A RemoteException is
     * logged, not thrown. Needs the Context and AdRequestInfo constructor: rootDir holds the
     * Context, openSessionsDir the request info, reportsDir the LoadCallback and
     * priorityReportsDir the size spec.
     */
    public void connectRemote() {
        try {
            if (false) {
                throw (RemoteException)null;
            }
            // The time is read before the loader is built, so the stored request time includes
            // loader setup.
            final long currentTimeMillis = System.currentTimeMillis();
            final AdRequestSpec spec = AdRequestSpec.newInstance();
            final AdBuilder builder = AdSdkHolder.INSTANCE.builder;
            final Context context = (Context)this.rootDir;
            final String str = (String)this.appIdentifier;
            final AdSizeSpec adSizeSpec = (AdSizeSpec)this.priorityReportsDir;
            builder.getClass();
            final OnAdContainerClosedListener listener = (OnAdContainerClosedListener)new RemoteLoaderCall(builder, context, spec, str, adSizeSpec).invoke(context, false);
            // The loader is kept in filesDir even when it is null, replacing any earlier one.
            this.filesDir = listener;
            if (listener != null) {
                final AdRequestInfo info = (AdRequestInfo)this.openSessionsDir;
                info.requestTimeMillis = currentTimeMillis;
                listener.setCallback(new CallbackAdapter((LoadCallback)this.reportsDir, str));
                final OnAdContainerClosedListener current = (OnAdContainerClosedListener)this.filesDir;
                current.load(RequestFactory.build(context, info));
            }
        }
        catch (RemoteException ex) {
            Logger2.error("#007 Could not call remote method.", (Throwable)ex);
        }
    }
    
    @Override
    public Object get() {
        // Calls get on each of the seven providers in field order and builds a new EventUploader
        // on every call.
        final BackendRegistry backendSource = (BackendRegistry)((ProviderSource)this.appIdentifier).get();
        final EventStore eventStore = (EventStore)((ProviderSource)this.filesDir).get();
        final WorkScheduler workScheduler = (WorkScheduler)((ProviderSource)this.rootDir).get();
        final SynchronizationGuard syncGuard = (SynchronizationGuard)((ProviderSource)this.openSessionsDir).get();
        final Clock eventClock = (Clock)((ProviderSource)this.reportsDir).get();
        final UptimeClock uptimeClock = (UptimeClock)((ProviderSource)this.priorityReportsDir).get();
        final ClientHealthMetricsStore healthStore = (ClientHealthMetricsStore)((ProviderSource)this.nativeReportsDir).get();
        return new EventUploader(backendSource, eventStore, workScheduler, syncGuard, eventClock, uptimeClock, healthStore);
    }
    
    /**
     * openSessionsDir and reportsDir start as an empty list and an empty map; name is stored in
     * priorityReportsDir and appIdentifier in its own field.
     */
    public CrashlyticsFiles(final WebViewOwner owner, final WebView webView, final String name, final String appIdentifier, final BridgeType bridgeType) {
        this.openSessionsDir = new ArrayList();
        this.reportsDir = new HashMap();
        this.filesDir = owner;
        this.rootDir = webView;
        this.nativeReportsDir = bridgeType;
        this.priorityReportsDir = name;
        this.appIdentifier = appIdentifier;
    }
    
    public CrashlyticsFiles(final String appIdentifier, final ArrayList list, final ArrayList rootDir, final ArrayList openSessionsDir, final ArrayList reportsDir, final ArrayList priorityReportsDir, final ArrayList nativeReportsDir, final MarkerCallback callback) {
        super();
        // getClass makes a null in any of these four lists fail here with NullPointerException;
        // the label list and reportsDir are not checked.
        rootDir.getClass();
        openSessionsDir.getClass();
        priorityReportsDir.getClass();
        nativeReportsDir.getClass();
        this.appIdentifier = appIdentifier;
        this.filesDir = list;
        this.rootDir = rootDir;
        this.openSessionsDir = openSessionsDir;
        this.reportsDir = reportsDir;
        this.priorityReportsDir = priorityReportsDir;
        this.nativeReportsDir = nativeReportsDir;
        // Every field is assigned before the task is submitted, since the task receives this.
        // shutdown lets that single task finish while refusing new ones, so the pool's threads end
        // once it is done.
        final ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
        cachedThreadPool.submit(new DispatchTask(9, this, callback));
        cachedThreadPool.shutdown();
    }
    
    public CrashlyticsFiles(final ProviderSource appIdentifier, final ProviderSource filesDir, final ProviderSource rootDir, final ProviderSource openSessionsDir, final ProviderSource reportsDir, final ProviderSource priorityReportsDir, final ProviderSource nativeReportsDir) {
        this.appIdentifier = appIdentifier;
        this.filesDir = filesDir;
        this.rootDir = rootDir;
        this.openSessionsDir = openSessionsDir;
        this.reportsDir = reportsDir;
        this.priorityReportsDir = priorityReportsDir;
        this.nativeReportsDir = nativeReportsDir;
    }
    
    /**
     * priorityReportsDir gets a fresh AdSizeSpec and nativeReportsDir the shared RequestFactory;
     * filesDir stays null until connectRemote stores a loader.
     */
    public CrashlyticsFiles(final Context context, final String s, final AdRequestInfo info, final LoadCallback callback) {
        this.priorityReportsDir = new AdSizeSpec();
        this.rootDir = context;
        this.appIdentifier = s;
        this.openSessionsDir = info;
        this.reportsDir = callback;
        this.nativeReportsDir = RequestFactory.INSTANCE;
    }

    // Rethrows checked exceptions (such as date parse errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
