/*
 * Bundles many unrelated callbacks behind one object: each instance keeps an int kind and an
 * Object target, and the constructor used fixes both. Nearly every interface method casts target
 * to the one type it needs, so a given instance only serves the methods that match how it was
 * built; the others fail with ClassCastException. A few methods (onFailure(Exception),
 * onMenuModeChange, onMenuItemSelected, get) switch on kind instead. The roles range from a
 * WebView message listener that drives ad sessions, an atomic sort-keyed value holder and
 * RecyclerView child measuring, to entry merging, content-provider queries, locale setup, toolbar
 * menus, window insets, an HTTP download callback and stream-to-file encoding.
 */
package unnamed;

import android.app.Activity;
import com.google.android.gms.common.internal.Preconditions;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.gms.common.api.Status;
import com.dorvivel.tracks.DownloadMapActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.RewardedActivity;
import com.dorvivel.tracks.TrackPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import androidx.webkit.internal.WebViewFeatureInternal;
import kotlin.jvm.internal.Intrinsics;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiHolder implements WebMessageListenerBoundaryInterface, MenuBuilder.Callback, ImportCallback, ItemBinder, ResourceCloser, okhttp3.Callback, ValueSupplier, TrackLoadListener, OptionalLookup, ViewLayoutHelper, QueryProvider, ChartValueSink, com.google.android.gms.tasks.OnFailureListener, OnApplyWindowInsetsListener {

    /**
     * Last locale set by applyLanguage; it starts null and is written on every call to
     * applyLanguage, beside the JVM default locale.
     */
    public static Locale currentLocale = null;

    /**
     * Fallback message-info factory that the default constructor branch uses when the reflective
     * lookup fails.
     */
    public static final FallbackInfoFactory sharedFactory = new FallbackInfoFactory(1);

    /**
     * Selects behaviour only in the methods that switch on it. Elsewhere it just records which
     * constructor or caller built the instance.
     */
    public final int kind;

    /**
     * Holds whatever the chosen role needs. Its runtime type must match the cast in each method
     * called on this instance.
     */
    public Object target;

    /**
     * Builds the target from the kind alone. Kind 7 seeds the AtomicRef that getCurrent and
     * updateValue read. Kinds 20 and 29 give putEntry its Map, but mergeEntries casts to
     * LinkedHashMap, so it needs kind 29, whose insertion order also sets the order of the merged
     * arrays. Kind 22 leaves target null, and every other kind gets a FactoryHolder.
     */
    public MultiHolder(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                target = new AtomicInteger(0);
                return;
            case 7:
                target = new AtomicRef(Markers.EMPTY);
                return;
            case 20:
                target = new HashMap();
                return;
            case 22:
                return;
            case 29:
                target = new LinkedHashMap();
                return;
            default:
                LiteSchemaRegistry liteSchemaRegistry = LiteSchemaRegistry.INSTANCE;
                ju1 messageInfoFactory = sharedFactory;
                // Prefer the descriptor-based factory when it is on the classpath.
                try {
                    // Any failure (class absent, no getInstance, invocation error) is swallowed,
                    // so messageInfoFactory keeps sharedFactory.
                    messageInfoFactory = (ju1) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", (Class[]) null).invoke((Object) null, (Object[]) null);
                } catch (Exception ignored) {
                }
                // FallbackInfoFactory.DEFAULT always comes first; the second slot holds either the
                // descriptor factory or sharedFactory.
                ju1[] factories = {FallbackInfoFactory.DEFAULT, messageInfoFactory};
                FactoryHolder holder = new FactoryHolder();
                holder.factories = factories;
                Charset charset = CharsetConstants.DEFAULT_CHARSET;
                target = holder;
                return;
        }
    }

    /**
     * Lets the caller pick any kind and supply a ready target, so the caller is responsible for
     * pairing them correctly.
     */
    public MultiHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface) RequestFactory2.cast(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessage.getPorts();
        // Each raw port handler is wrapped in a kind-25 EditorHolder, so the array lines up index
        // for index with the ports the message carried.
        EditorHolder[] webMessagePorts = new EditorHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            Object shared = EditorHolder.shared;
            EditorHolder port = new EditorHolder(25, false);
            port.target = (WebMessagePortBoundaryInterface) RequestFactory2.cast(WebMessagePortBoundaryInterface.class, ports[i]);
            webMessagePorts[i] = port;
        }
        MessagePayload messagePayload = null;
        // When the WebView supports array-buffer messages, the typed payload is read. A type other
        // than 0 or 1 leaves messagePayload null, and the message is then ignored. Without that
        // support, only the plain string data is available.
        if (WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface messageInternal = (WebMessagePayloadBoundaryInterface) RequestFactory2.cast(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
            switch (messageInternal.getType()) {
                case 0:
                    messagePayload = new MessagePayload(messageInternal.getAsString());
                    break;
                case 1:
                    messagePayload = new MessagePayload(messageInternal.getAsArrayBuffer());
                    break;
            }
        } else {
            String data = webMessage.getData();
            messagePayload = new MessagePayload(data);
        }
        if (messagePayload != null) {
            IsomorphicObjectBoundaryInterface jsAppReplyProxy = (JsReplyProxyBoundaryInterface) RequestFactory2.cast(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            PeerHandle peer = (PeerHandle) jsAppReplyProxy.getOrCreatePeer(new PeerCallback(2, jsAppReplyProxy));
            JavaScriptSessionService jsSessionService = (JavaScriptSessionService) ((RequestModifier) target).target;
            int accessorType = messagePayload.accessorType;
            // Only string payloads are accepted; an array-buffer payload stops here with
            // IllegalStateException before any JSON parsing.
            if (accessorType != 0) {
                String messageType = "Unknown";
                switch (accessorType) {
                    case 0:
                        messageType = "String";
                        break;
                    case 1:
                        messageType = "ArrayBuffer";
                        break;
                }
                String message = StringConcat.join(new StringBuilder("Wrong data accessor type detected. "), messageType, " expected, but got ", "String");
                throw new IllegalStateException(message);
            }
            try {
                JSONObject jSONObject = new JSONObject(messagePayload.content);
                String string = jSONObject.getString("method");
                String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                // A method name other than the two handled ones is ignored. For "finishSession"
                // with an unknown id, the map lookup returns null and nothing happens.
                if (string.equals("startSession")) {
                    jsSessionService.a(string2);
                } else if (string.equals("finishSession")) {
                    HashMap hashMap = jsSessionService.d;
                    SessionHandle adSession = (SessionHandle) hashMap.get(string2);
                    if (adSession != null) {
                        adSession.finish();
                        // The id is removed after finish(), so a second "finishSession" for the
                        // same id becomes a no-op.
                        hashMap.remove(string2);
                    }
                }
            } catch (JSONException e) {
                LogErrorHandler.error("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Reads the kind-7 AtomicRef once, without a swap. The uninitialized sentinel is reported as
     * null rather than leaked to callers.
     */
    public SortKeyed getCurrent() {
        AtomicRef ref = (AtomicRef) target;
        Object value = AtomicRef.UPDATER.get(ref);
        return (SortKeyed) (value != UninitializedSentinel.INSTANCE ? value : null);
    }

    /**
     * The sortKeyed.getClass() call makes a null argument fail at once. Each pass rereads the
     * stored value and maps the sentinel to null. An ErrorResult, or a value Intrinsics.areEqual matches with
     * Markers.EMPTY, is replaced outright. A Message2 is replaced only by a strictly higher
     * sortKey: stored 5 and new 7 stores the new one, but new 5 keeps the old one. A PassiveState
     * is kept, and any other type throws UnexpectedStateError.
     */
    public void updateValue(SortKeyed sortKeyed) {
        sortKeyed.getClass();
        AtomicRef ref = (AtomicRef) target;
        Object currentValue;
        Object newValue;
        // Retry until the stored value is swapped atomically.
        do {
            currentValue = AtomicRef.UPDATER.get(ref);
            newValue = UninitializedSentinel.INSTANCE;
            if (currentValue == newValue) {
                currentValue = null;
            }
            SortKeyed current = (SortKeyed) currentValue;
            if (!(current instanceof ErrorResult) && !Intrinsics.areEqual(current, Markers.EMPTY)) {
                if (current instanceof Message2) {
                    if (sortKeyed.sortKey > current.sortKey) {
                        current = sortKeyed;
                    }
                } else if (!(current instanceof PassiveState)) {
                    throw new UnexpectedStateError((byte) 0, 6);
                }
            } else {
                current = sortKeyed;
            }
            // The sentinel is put back so compareAndSet compares against the exact object that was
            // read, not the null it was mapped to.
            if (currentValue == null) {
                currentValue = newValue;
            }
            // newValue stays the sentinel only when the decision produced null; otherwise it is
            // the chosen SortKeyed, which may be the unchanged current one.
            if (current != null) {
                newValue = current;
            }
        } while (!ref.compareAndSet(currentValue, newValue));
    }

    @Override
    public View getChildAt(int i) {
        return ((RecyclerView.LayoutManager) target).getChildAt(i);
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) target).getPaddingLeft();

    }

    /**
     * Stores only the RequestHost as target, under kind 28.
     */
    public MultiHolder(RequestHost requestHost, HostConfig hostConfig) {
        this.kind = 28;
        this.target = requestHost;
    }

    /**
     * Keys each entry by its first id. An entry with an empty ids array is skipped, and a later
     * entry whose first id is already present is dropped, so the first one stored wins.
     */
    public void putEntry(CacheEntry cacheEntry) {
        long[] jArr = cacheEntry.ids;
        if (jArr.length > 0 && !((Map) target).containsKey(Long.valueOf(jArr[0]))) {
            ((Map) target).put(Long.valueOf(cacheEntry.ids[0]), cacheEntry);
        }
    }

    /**
     * Joins every stored entry into one CacheEntry by appending each entry's four arrays in map
     * iteration order. An empty map yields four empty arrays.
     */
    public CacheEntry mergeEntries() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        for (CacheEntry spliceInfo : (Collection<CacheEntry>) ((LinkedHashMap) target).values()) {
            arrayList.add(spliceInfo.offsets);
            arrayList2.add(spliceInfo.sizes);
            arrayList3.add(spliceInfo.flags);
            arrayList4.add(spliceInfo.ids);
        }
        int[][] offsetArrays = (int[][]) arrayList.toArray(new int[arrayList.size()][]);
        // The length is summed as a long and checked before narrowing, so a combined length above
        // the int range fails the check instead of wrapping. For example, offset arrays of length
        // 2 and 3 give 5, and the second is copied starting at position 2.
        long total = 0L;
        for (int[] array : offsetArrays) {
            total += (long) array.length;
        }
        int count = (int) total;
        Checks.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == count);
        int[] offsets = new int[count];
        int position = 0;
        for (int[] array : offsetArrays) {
            int length = array.length;
            System.arraycopy(array, 0, offsets, position, length);
            position += length;
        }
        // The other three arrays are handed to AnimatorAdapter.concat in the same entry order as
        // the offsets.
        long[] sizes = AnimatorAdapter.concat((long[][]) arrayList2.toArray(new long[arrayList2.size()][]));
        long[] flags = AnimatorAdapter.concat((long[][]) arrayList3.toArray(new long[arrayList3.size()][]));
        long[] ids = AnimatorAdapter.concat((long[][]) arrayList4.toArray(new long[arrayList4.size()][]));
        return new CacheEntry(offsets, sizes, flags, ids);
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Acquires an unstable client, which Android returns as null when no provider serves the Uri.
     * queryProvider and close both accept that null.
     */
    public MultiHolder(Context context, Uri uri) {
        this.kind = 12;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Starts background work at once, running a MapTaskRunnable that gets this holder and the
     * callback. shutdown() right after submit lets that task finish but accepts no more, so the
     * pool's threads end once it completes.
     */
    public MultiHolder(RewardedActivity rewardedActivity, TaskRouter futureCallback) {
        this.kind = 13;
        this.target = rewardedActivity;
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new MapTaskRunnable(20, this, futureCallback));
        executorService.shutdown();
    }

    /**
     * Kind 17 opens the app's default-named preferences in mode 0, which applySavedLanguage reads.
     * Any other kind wraps the context in a ContextHolder.
     */
    public MultiHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 17:
                target = context.getSharedPreferences(PrefsNames.defaultName(context), 0);
                return;
            default:
                ContextHolder contextHolder = new ContextHolder(context, false);
                target = contextHolder;
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 14:
                if (exc instanceof com.google.android.gms.common.api.ResolvableApiException) {
                    try {
                        com.google.android.gms.common.api.ResolvableApiException resolvableException = (com.google.android.gms.common.api.ResolvableApiException) exc;
                        Activity activity = (Activity) this.target;
                        Status status = resolvableException.getStatus();
                        PendingIntent pendingIntent = status.getResolution();
                        if (pendingIntent != null) {
                            // On API 34 and up, launch options come from
                            // ActivityOptionsHelper.configure. Below that, no options bundle is
                            // passed.
                            Bundle bundle = Build.VERSION.SDK_INT >= 34 ? ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle() : null;
                            PendingIntent pendingIntent2 = status.getResolution();
                            Preconditions.checkNotNull(pendingIntent2);
                            // Request code 5 is what the activity's result callback receives when
                            // the resolution screen returns.
                            activity.startIntentSenderForResult(pendingIntent2.getIntentSender(), 5, null, 0, 0, 0, bundle);
                            return;
                        }
                        return;
                    } catch (IntentSender.SendIntentException ignored) {
                        return;
                    }
                }
                return;
            default:
                exc.getClass();
                CrashReporter.getInstance().report(exc);
                return;
        }
    }

    @Override
    public Object lookupOptional(Object obj) {
        return Optional.ofNullable(((OptionalLookup) target).lookupOptional(obj));

    }

    /**
     * Uses the stored "app_language" value. When none is saved, it falls back to the current
     * default locale as language_country, such as "en_US".
     */
    public Context applySavedLanguage(Context context) {
        SharedPreferences sharedPreferences = (SharedPreferences) target;
        StringBuilder sb = new StringBuilder();
        sb.append(Locale.getDefault().getLanguage());
        sb.append("_");
        sb.append(Locale.getDefault().getCountry());
        return applyLanguage(context, sharedPreferences.getString("app_language", sb.toString()));
    }

    /**
     * Splits the tag on "_". "fr" becomes Locale("fr") and "pt_BR" becomes Locale("pt", "BR");
     * with more parts, only the first two are used. The configuration is copied so the Resources
     * object's own configuration is not edited. The caller must use the returned context to see
     * the new locale.
     */
    public static Context applyLanguage(Context context, String str) {
        Locale locale;
        String[] parts = str.split("_");
        if (parts.length == 1) {
            locale = new Locale(str);
        } else {
            locale = new Locale(parts[0], parts[1]);
        }
        Locale.setDefault(locale);
        currentLocale = locale;
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    @Override
    public void onMenuModeChange(MenuBuilder tile) {
        switch (this.kind) {
            case 2:
                MenuBuilder.Callback listener = ToolbarMenus.menuCallback((ActionMenuView) this.target);
                if (listener != null) {
                    listener.onMenuModeChange(tile);
                    return;
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                if (!toolbar.isOverflowMenuShowing()) {
                    Iterator it = ToolbarMenus.entries(toolbar).iterator();
                    while (it.hasNext()) {
                        ((MenuEntry) it.next()).action.onClosed();
                    }
                }
                MenuBuilder.Callback editorHolder = ToolbarMenus.menuCallback(toolbar);
                if (editorHolder != null) {
                    editorHolder.onMenuModeChange(tile);
                    return;
                }
                return;
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder tile, MenuItem menuItem) {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 2: {
                ActionMenuView.OnMenuItemClickListener clickListener = ToolbarMenus.itemClickListener((ActionMenuView) target);
                if (clickListener != null) {
                    Toolbar toolbar = ToolbarMenus.toolbarOf(clickListener);
                    Iterator iterator = ToolbarMenus.entries(toolbar).iterator();
                    boolean handled;
                    // The first entry whose onSelected returns true stops the loop. Only when none
                    // does is the toolbar's own listener asked; an action bar's listener hands the
                    // item to the window callback with feature id 0.
                    while (true) {
                        if (!iterator.hasNext()) {
                            Toolbar.OnMenuItemClickListener callback = ToolbarMenus.itemClickListener(toolbar);
                            handled = callback != null ? callback.onMenuItemClick(menuItem) : false;
                            break;
                        }
                        if (((MenuEntry) iterator.next()).action.onSelected()) {
                            handled = true;
                            break;
                        }
                    }
                    if (handled) {
                        result = true;
                    }
                    return result;
                }
                return result;
            }
            default:
                return false;
        }
    }

    @Override
    public int getParentEnd() {
        RecyclerView.LayoutManager recyclerLayoutManager = (RecyclerView.LayoutManager) target;
        return recyclerLayoutManager.getWidth() - recyclerLayoutManager.getPaddingRight();
    }

    /**
     * Inserts at index 0, so the list runs newest first. Adding 1.0 and then 2.0 gives [2.0, 1.0].
     */
    @Override
    public void addChartValue(double d) {
        ((MapFragment) this.target).pendingTrackPoints.add(0, Double.valueOf(d));
    }

    @Override
    public void bindItem(RecordingInfo recordingInfo) {
        TrackInfoBinding binding = ((TrackInfoFragment) this.target).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.setTrackInfo(recordingInfo);
    }

    @Override
    public void showImportFinished() {
        MapSettingsFragment trackSettingsFragment = (MapSettingsFragment) target;
        if (trackSettingsFragment.isAdded()) {
            Toast.makeText(trackSettingsFragment.requireContext(), trackSettingsFragment.requireContext().getResources().getString(R.string.import_finished), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The top inset is kept so the final step can tell whether it changed. newTop starts equal
        // and may later be set to 0.
        int originalTop = insets.getSystemWindowInsetTop();
        InsetsHost insetsHost = (InsetsHost) this.target;
        Context context = insetsHost.context;
        int newTop = insets.getSystemWindowInsetTop();
        View anchor = insetsHost.anchorView;
        int hiddenVisibility = 8;
        boolean showGuard = false;
        // Moves the anchor below the status bar and keeps a guard view behind it.
        if (anchor != null && anchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) insetsHost.anchorView.getLayoutParams();
            boolean layoutChanged = false;
            // A hidden anchor gets no margins from the insets; its top margin is reset to 0
            // instead.
            if (insetsHost.anchorView.isShown()) {
                // Both rects are allocated on first use and reused on later passes.
                if (insetsHost.anchorRect == null) {
                    insetsHost.anchorRect = new Rect();
                    insetsHost.tempRect = new Rect();
                }
                Rect anchorRect = insetsHost.anchorRect;
                Rect tempRect = insetsHost.tempRect;
                // anchorRect starts as the raw system window insets. The root group's fit
                // computation may then adjust it in place, writing into tempRect.
                anchorRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup viewGroup = insetsHost.rootGroup;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean fitChecked = ComputeFitHelper.fitChecked;
                    ComputeFitApi29Helper.compute(viewGroup, anchorRect, tempRect);
                } else {
                    // Below API 29, the hidden View method is looked up by reflection only once,
                    // because fitChecked is set even when the lookup fails. If the method is
                    // absent or the invoke fails, the failure is logged and anchorRect keeps the
                    // raw insets.
                    if (!ComputeFitHelper.fitChecked) {
                        ComputeFitHelper.fitChecked = true;
                        try {
                            Method declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            ComputeFitHelper.computeFitMethod = declaredMethod;
                            if (!declaredMethod.isAccessible()) {
                                ComputeFitHelper.computeFitMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException ignored) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ComputeFitHelper.computeFitMethod;
                    if (method != null) {
                        try {
                            method.invoke(viewGroup, anchorRect, tempRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                int top = anchorRect.top;
                int left = anchorRect.left;
                int right = anchorRect.right;
                ViewGroup viewGroup2 = insetsHost.rootGroup;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(viewGroup2);
                // Without root insets (for example, a detached root), the guard's side margins
                // fall back to 0.
                int insetLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int insetRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                // Margins are written only when they differ, and layoutChanged defers the single
                // setLayoutParams call to the end.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                // The guard is created the first time the top is positive. It starts hidden, spans
                // the width and takes the anchor's top margin as its height.
                if (top > 0 && insetsHost.statusGuard == null) {
                    View guardView = new View(context);
                    insetsHost.statusGuard = guardView;
                    guardView.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = insetLeft;
                    layoutParams.rightMargin = insetRight;
                    insetsHost.rootGroup.addView(insetsHost.statusGuard, -1, layoutParams);
                } else {
                    // An existing guard is resized only when needed. For example, a top margin
                    // that moves from 0 to 63 gives the guard height 63.
                    View guardView = insetsHost.statusGuard;
                    if (guardView != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guardView.getLayoutParams();
                        if (guardParams.height != marginLayoutParams.topMargin || guardParams.leftMargin != insetLeft || guardParams.rightMargin != insetRight) {
                            guardParams.height = marginLayoutParams.topMargin;
                            guardParams.leftMargin = insetLeft;
                            guardParams.rightMargin = insetRight;
                            insetsHost.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guardView = insetsHost.statusGuard;
                boolean hasGuard = guardView != null;
                // The color is set only while the guard's visibility is not 0. Bit 8192 of the
                // window's system UI visibility selects the light guard color.
                if (hasGuard && guardView.getVisibility() != 0) {
                    View statusGuard = insetsHost.statusGuard;
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & 8192) != 0 ? context.getColor(R.color.abc_decor_view_status_guard_light) : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // When consumeTopInset is false and a guard exists, the children receive a top
                // inset of 0.
                if (!insetsHost.consumeTopInset && hasGuard) {
                    newTop = 0;
                }
                showGuard = hasGuard;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                layoutChanged = true;
            }
            if (layoutChanged) {
                insetsHost.anchorView.setLayoutParams(marginLayoutParams);
            }
        }
        // The guard is shown only when the anchor is shown and a guard exists. In every other
        // case, including an anchor without margin params, it is set to the hidden value 8.
        View statusGuard = insetsHost.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(showGuard ? 0 : hiddenVisibility);
        }
        // New insets are built only when the top changed. A top of 63 replaced by 0 keeps the
        // left, right and bottom values.
        return ViewCompat.onApplyWindowInsets(view, originalTop != newTop ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()) : insets);
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        DownloadState downloadState = (DownloadState) target;
        if (response.code() == 200) {
            // Without a Content-Length header, the body is streamed straight into the file 8192
            // bytes at a time. The parent directories and the file are created first, and
            // totalLength is -1 because the size is unknown.
            if (response.header("Content-Length") == null) {
                downloadState.totalLength = -1L;
                File file = new File(downloadState.path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                InputStream inputStream = response.body().byteStream();
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = inputStream.read(buffer, 0, 8192);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                // After the copy, the activity's downloadTask is cleared and an ActivityTask is
                // posted on the UI thread, because this callback runs off the main thread.
                DownloadMapActivity downloadMapActivity = (DownloadMapActivity) downloadState.owner.target;
                downloadMapActivity.downloadTask = null;
                downloadMapActivity.runOnUiThread(new ActivityTask(downloadMapActivity, 3));
            } else {
                String contentLength = response.header("Content-Length");
                long length = -1;
                if (contentLength != null) {
                    // A header that does not parse as a long leaves the length at -1.
                    Long parsed = kotlin.text.StringsKt.toLongOrNull(contentLength);
                    if (parsed != null) {
                        length = parsed.longValue();
                    }
                }
                downloadState.totalLength = length;
                DownloadPart[] downloadPartArr = downloadState.segments;
                String str = downloadState.path;
                // The file is first sized to the announced length and closed. A second handle,
                // positioned at 0, is then handed to the download part thread, which keeps it.
                RandomAccessFile randomAccessFile = new RandomAccessFile(str, "rw");
                randomAccessFile.setLength(downloadState.totalLength);
                randomAccessFile.close();
                RandomAccessFile randomAccessFile2 = new RandomAccessFile(str, "rw");
                randomAccessFile2.seek(0L);
                // A single part covers the whole body, from offset 0 with an end value of length +
                // 1; for example, 1000 bytes gives 1001. Only slot 0 of segments is filled.
                downloadPartArr[0] = new DownloadPart((DownloadState) this.target, 0, 0L, length + 1, randomAccessFile2);
                Thread thread = downloadPartArr[0];
                thread.getClass();
                thread.start();
            }
        } else {
            // Any other code (a file the server doesn't have) ends the download as a failure.
            onFailure(request, new IOException("HTTP " + response.code()));
        }
        // The response is closed on every path.
        response.close();
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException iOException) {

        DownloadMapActivity downloadMapActivity = (DownloadMapActivity) ((DownloadState) target).owner.target;
        downloadMapActivity.downloadTask = null;
        downloadMapActivity.runOnUiThread(new MapTaskRunnable(0, downloadMapActivity, iOException));
    }

    @Override
    public void bindTrackList(ArrayList arrayList, RecordingInfo recordingInfo, ArrayList arrayList2) {
        arrayList.getClass();
        recordingInfo.getClass();
        recordingInfo.setStartTime((String) StringUtils.split(recordingInfo.getStartTime(), new String[]{" "}).get(0));
        ActivityTrackBinding binding = ((TrackPhotoActivity) target).binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.trackInfo = recordingInfo;
        // Dirty bit 1 is set under the binding's lock before f and g run.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.f();
        binding.g();
        TrackPhotoActivity activity = (TrackPhotoActivity) this.target;
        // The chart is set up with the track label, the record's distance and elevation series,
        // and a configurator using white.
        new RequestQueue(new String[]{activity.getResources().getString(R.string.track)}, recordingInfo.getChartDistance(), recordingInfo.getChartElevation(), new ElevationChartConfigurator(activity, Color.parseColor("#ffffff")));
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 6: {
                Context context = (Context) ((MultiTypeHandler) this.target).target;
                Counter counter = new Counter(9);
                Counter counter2 = new Counter(6);
                return new RequestQueue(6, context, counter, counter2);
            }
            default: {
                String packageName = ((Context) ((InstanceProvider) target).get()).getPackageName();
                if (packageName == null) {
                    ProviderChecks.reportNull("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            }
        }
    }

    @Override
    public boolean encodeStream(Object data, File file, com.bumptech.glide.load.Options options) {
        InputStream inputStream = (InputStream) data;
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool bufferPool = (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) target;
        byte[] buffer = (byte[]) bufferPool.get(65536, byte[].class);
        boolean written = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.put(buffer);
        }
        return written;
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }
}
