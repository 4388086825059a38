/*
 * Gathers many unrelated jobs in one class. Every constructor stores an integer kind and two
 * untyped slots, primary and secondary. Each instance method casts those slots to the types its
 * job needs, so a method only works on an instance built by the matching constructor. The jobs
 * include a file lock held while a database opens, choosing an object factory for a Gson
 * TypeToken, EditText key and input wrapping, fragment lifecycle forwarding, network callbacks
 * that hop threads, and deleting or sending cached crash reports. Several constructors start
 * background work at once, and lock(), open() and handleSpan() change slots after construction.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.reflect.TypeToken;
import com.dorvivel.tracks.DownloadMapActivity;
import com.dorvivel.tracks.DownloadTracksActivity;
import com.dorvivel.tracks.FileActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.api.tracks.TracksApi;
import elevation.ElevationSource;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements many callback interfaces so the same class can be handed to each API that wants one.
 * An instance answers sensibly only for the interface that fits the slots its constructor filled.
 */
public final class MultiTaskHelper implements TaskSupplier, DatabaseDriver, okhttp3.Callback, ResourceEncoder, Listener, TaskContinuation, SpanCallback, FutureCallable, SaveCallback, OnFailureListener {
    /**
     * Created lazily by requestQueryInfo under the class lock and then shared by every instance.
     * If creation returns null it stays null, each such request fails through its callback, and
     * the next request tries to create it again.
     */
    public static QueryInfoGenerator queryInfoGenerator;
    /**
     * Shared default that the CrashlyticsFiles constructor places in secondary, so all such
     * instances start with the same object.
     */
    public static final DefaultCallbacks emptyHolder = new DefaultCallbacks();
    /**
     * Set once by every constructor. toString switches on it, and it tells which casts in the
     * other methods the two slots will satisfy.
     */
    public final int kind;
    /**
     * Holds whatever the chosen constructor stored. Methods cast it without checking, so calling a
     * method on an instance built for another role fails with ClassCastException. handleSpan also
     * fills it later.
     */
    public Object primary;
    /**
     * Same unchecked role as primary. lock() fills it with a channel, and open() clears that
     * channel slot on its lock helper.
     */
    public Object secondary;

    /**
     * Only kinds 23 and 29 get empty containers, two lists or two sparse arrays; any other kind
     * leaves both slots null.
     */
    public MultiTaskHelper(int i) {
        this.kind = i;
        switch (i) {
            case 23:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                return;
            case 29:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            default:
                return;
        }
    }

    /**
     * Leaves primary null, so only methods that read secondary alone work on such an instance.
     */
    public MultiTaskHelper(int type, Object obj) {
        this.kind = type;
        this.secondary = obj;
    }

    public MultiTaskHelper(int type, Object primary, Object secondary) {
        this.kind = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The fields are assigned before submitting because the background task receives this and
     * reads them on another thread. Calling shutdown right after submit lets that single task run
     * to completion while refusing further work, so the pool's threads end once it finishes.
     * Nothing here waits, and the constructor returns at once.
     */
    public MultiTaskHelper(FileActivity fileActivity, ActionStack fileTaskCallback) {
        this.kind = 27;
        this.primary = fileActivity;
        this.secondary = fileTaskCallback;
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new BackgroundTask(16, this));
        executorService.shutdown();
    }

    /**
     * The order is swapped: the first object goes into secondary and the second into primary.
     */
    public MultiTaskHelper(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Same start-then-shutdown pattern as the FileActivity constructor. The callback is handed
     * only to the task and is not kept in a field.
     */
    public MultiTaskHelper(ElevationSource trackStore, List list, RouteCallback trackCallback) {
        this.kind = 25;
        this.primary = trackStore;
        this.secondary = list;
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new MapTaskRunnable(11, this, trackCallback));
        executorService.shutdown();
    }

    /**
     * Same start-then-shutdown pattern, with the task getting this and the callback.
     */
    public MultiTaskHelper(Context gpxParser, List list, Object gpxCallback) {

        this.kind = 28;
        this.primary = gpxParser;
        this.secondary = list;
        ExecutorService executorService = Executors.newCachedThreadPool();
        executorService.submit(new GpxTrackTask(0, this, gpxCallback));
        executorService.shutdown();
    }

    /**
     * Only records the lock file path: for example, /data/app.db becomes /data/app.db.lck. No file
     * is touched until lock() runs, and secondary stays null to mark that no channel is open yet.
     */
    public MultiTaskHelper(String path) {
        this.kind = 22;
        this.primary = path.concat(".lck");
    }

    public MultiTaskHelper(CrashlyticsFiles crashlyticsFiles) {
        this.kind = 2;
        this.primary = crashlyticsFiles;
        this.secondary = emptyHolder;
    }

    /**
     * The counter starts at 0 and the flag at false, so block() succeeds until something sets the
     * flag.
     */
    public MultiTaskHelper(BlockingOptions blockingOptions) {
        this.kind = 10;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Keeps both the view and a helper built from it; setEnabled, getKeyListener and
     * onCreateInputConnection reach the editor through that helper.
     */
    public MultiTaskHelper(EditText editText) {
        this.kind = 5;
        this.primary = editText;
        this.secondary = new EditorHolder(editText);
    }

    /**
     * The listener list is copy-on-write, so dispatch iterates a snapshot even if listeners are
     * added or removed at the same time.
     */
    public MultiTaskHelper(FragmentRegistry fragmentRegistry) {
        this.kind = 24;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = fragmentRegistry;
    }

    /**
     * Kind 16 keeps only the context. Any other kind builds a CoreService and shares one
     * ItemLoader per process: the first caller creates it under the ItemLoader class lock from the
     * application context rather than the given one, and later callers reuse that instance.
     */
    public MultiTaskHelper(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 16:
                this.primary = context;
                this.secondary = null;
                return;
            default:
                ProcessInfo processInfo = ProcessInfo.DEFAULT;
                this.primary = new CoreService(context, processInfo);
                ItemLoader itemLoader;
                synchronized (ItemLoader.class) {
                    if (ItemLoader.instance == null) {
                        ItemLoader.instance = new ItemLoader(context.getApplicationContext(), 0);
                    }
                    itemLoader = ItemLoader.instance;
                }
                this.secondary = itemLoader;
                return;
        }
    }

    /**
     * The driver goes into primary and the config into secondary, which is the layout open() casts
     * to.
     */
    public MultiTaskHelper(DatabaseConfig databaseConfig, DatabaseDriver databaseDriver) {
        this.kind = 6;
        this.secondary = databaseConfig;
        this.primary = databaseDriver;
    }

    /**
     * The string goes into secondary and the animator into primary.
     */
    public MultiTaskHelper(String str, FileActivityAnimator fileActivityAnimator, UploadScope scope) {
        this.kind = 4;
        this.secondary = str;
        this.primary = fileActivityAnimator;
    }

    /**
     * Walks i items, counting a group each time the running count reaches i2 and then starting
     * over, so for any positive i2 the result is i / i2 rounded down. For example, with i = 5 and
     * i2 = 2 the count goes 1, 2 (group 1, reset), 1, 2 (group 2, reset), 1; the leftover 1 plus 1
     * is not above 2, so 2 is returned. The i3 > i2 branch and the final extra group can only fire
     * when i2 is zero or negative.
     */
    public static int countGroups(int i, int i2) {
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            i3++;
            if (i3 == i2) {
                i4++;
                i3 = 0;
            } else if (i3 > i2) {
                i3 = 1;
                i4++;
            }
        }
        return i3 + 1 > i2 ? i4 + 1 : i4;
    }

    /**
     * Opens generatefid.lock in the app's files directory and blocks in FileChannel.lock() until
     * no other process holds it. It returns an instance with the channel in primary and the lock
     * in secondary, the layout releaseLock expects. Any IOException, Error or
     * OverlappingFileLockException is logged, whatever was opened is released and closed, and null
     * is returned, so callers must treat null as running without the lock.
     */
    public static MultiTaskHelper acquireLock(Context context) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            fileLock = fileChannel.lock();
            return new MultiTaskHelper(13, fileChannel, fileLock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException unused) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException unused2) {
                }
            }
            return null;
        }
    }

    /**
     * Splits a duration in milliseconds into whole hours and leftover minutes, dropping seconds,
     * and fills both into the walk_time string resource. For example, 5,430,000 ms is 90 whole
     * minutes, which gives 1 hour and 30 minutes. A negative duration yields negative parts.
     */
    public static String formatWalkTime(Context context, long j) {
        int i = (int) (j / 60000);
        int i2 = i / 60;
        int i3 = i - (i2 * 60);
        return context.getString(R.string.walk_time, String.valueOf(i2), String.valueOf(i3));
    }

    /**
     * The interface check must come first because interfaces also carry the abstract modifier;
     * otherwise every interface would get the abstract-class message. Concrete classes return
     * null.
     */
    public static String checkInstantiable(Class rawType) {
        int modifiers = rawType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(rawType.getName());
        }
        if (!Modifier.isAbstract(modifiers)) {
            return null;
        }
        return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + rawType.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
    }

    /**
     * Forwards the event to the parent fragment's registry first, always passing true there
     * regardless of z, so ancestors hear it before local listeners are looked at. Only the first
     * entry of the copy-on-write listener list is then examined. Every dispatchFragment method
     * below repeats this shape for its own event.
     */
    public void dispatchFragmentPreCreated(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentPreCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentCreated(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentActivityCreated(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentViewCreated(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentStarted(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentResumed(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    /**
     * Looks for a way to create instances of the token's type in a fixed order: creators
     * registered for the exact type, then for the raw class, then EnumSet or EnumMap creators,
     * then the class's own no-argument constructor, then a default collection or map class, and
     * finally an error creator or a constructor-free creator. Each later stage runs only when the
     * earlier ones produced nothing.
     */
    public ObjectFactory getConstructor(TypeToken typeToken, boolean isFactoryWithContext) {
        ObjectFactory objectFactory;
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        Map instanceCreators = (Map) this.primary;
        // The full generic type is tried before the raw class, so a creator registered for
        // List<String> is looked up ahead of one for plain List.
        Object obj = instanceCreators.get(type);
        if (obj != null) {
            ShrunkCode.reached();
        } else {
            Object rawTypeCreator = instanceCreators.get(rawType);
            if (rawTypeCreator != null) {
                ShrunkCode.reached();
            } else {
                // EnumSet and its subclasses are matched by assignability, but EnumMap only by
                // identity. Both creators get the full type rather than the raw class.
                EnumCreator enumCreator = EnumSet.class.isAssignableFrom(rawType) ? new EnumCreator(0, type) : rawType == EnumMap.class ? new EnumCreator(1, type) : null;
                if (enumCreator != null) {
                    return enumCreator;
                }
                // The filter list in secondary is checked only after the registered and enum
                // routes have failed, just before reflection is used.
                FilterHelper.checkFilters((List) this.secondary);
                // Abstract classes and interfaces skip the constructor lookup. A missing
                // no-argument constructor is not an error here: objectFactory stays null and the
                // search moves on.
                if (!Modifier.isAbstract(rawType.getModifiers())) {
                    try {
                        Constructor<?> declaredConstructor = rawType.getDeclaredConstructor(new Class[0]);
                        String str = null;
                        try {
                            // If setAccessible throws, the failure becomes an ErrorCreator
                            // carrying the message instead of propagating, so getConstructor
                            // itself still returns normally.
                            declaredConstructor.setAccessible(true);
                        } catch (Exception e) {
                            str = "Failed making constructor '" + ReflectionUtils.describeConstructor(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage() + ReflectionUtils.inaccessibleSuffix(e);
                        }
                        if (str != null) {
                            objectFactory = new ErrorCreator(str, 0);
                        } else {
                            objectFactory = new ConstructorCreator(2, declaredConstructor);
                        }
                    } catch (NoSuchMethodException unused) {
                        objectFactory = null;
                    }
                } else {
                    objectFactory = null;
                }
                if (objectFactory != null) {
                    return objectFactory;
                }
                ObjectFactory collectionFactory = null;
                // The declared type is tested against ArrayList, LinkedHashSet, TreeSet and
                // ArrayDeque in that order, and the first class assignable to it picks the
                // factory. For example, a type declared as Set is not satisfied by ArrayList but
                // is by LinkedHashSet, and SortedSet falls through to TreeSet.
                if (Collection.class.isAssignableFrom(rawType)) {
                    if (rawType.isAssignableFrom(ArrayList.class)) {
                        collectionFactory = new CoroutineErrors(17);
                    } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                        collectionFactory = new CoroutineErrors(18);
                    } else if (rawType.isAssignableFrom(TreeSet.class)) {
                        collectionFactory = new CoroutineErrors(19);
                    } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                        collectionFactory = new CoroutineErrors(20);
                    }
                } else if (Map.class.isAssignableFrom(rawType)) {
                    // A tree map is only chosen when the key type is unknown or String.
                    boolean useTreeMap = false;
                    // A declared Map or AbstractMap is assignable from Gson's LinkedTreeMap, while
                    // LinkedHashMap or TreeMap are not, so those go to the later branches.
                    if (rawType.isAssignableFrom(com.google.gson.internal.LinkedTreeMap.class)) {

                        useTreeMap = true;
                        if (type instanceof ParameterizedType) {
                            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
                            // For example, Map<Integer, String> has a non-String first argument,
                            // so the flag is cleared and LinkedHashMap is tried next. A raw Map is
                            // not a ParameterizedType, so it keeps the flag set.
                            if (actualTypeArguments.length == 0 || TrackDatabase.getRawClass(actualTypeArguments[0]) != String.class) {
                                useTreeMap = false;
                            }
                        }
                    }
                    if (useTreeMap) {
                        collectionFactory = new CoroutineErrors(12);
                    } else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                        collectionFactory = new CoroutineErrors(13);
                    } else if (rawType.isAssignableFrom(TreeMap.class)) {
                        collectionFactory = new CoroutineErrors(14);
                    } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                        collectionFactory = new CoroutineErrors(15);
                    } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                        collectionFactory = new CoroutineErrors(16);
                    }
                }
                if (collectionFactory != null) {
                    return collectionFactory;
                }
                // The abstract check comes after the collection defaults because List, Set and Map
                // are interfaces too. Checking earlier would reject them instead of giving them a
                // default implementation.
                String message = checkInstantiable(rawType);
                if (message != null) {
                    return new ErrorCreator(message, 1);
                }
                // Only when isFactoryWithContext is true does it fall back to a ConstructorCreator
                // built from the raw class instead of from a Constructor; otherwise the caller
                // gets an error creator.
                if (!isFactoryWithContext) {
                    return new ErrorCreator("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.", 2);
                }
                return new ConstructorCreator(3, rawType);
            }
        }
        return null;
    }

    /**
     * A NumberKeyListener or an already wrapped listener is returned untouched, so repeated calls
     * never stack wrappers. Null stays null, and any other listener is wrapped once.
     */
    public KeyListener getKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            ((EditorWrapper) ((EditorHolder) this.secondary).wrapper).getClass();
            if (keyListener instanceof KeyListenerWrapper) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new KeyListenerWrapper(keyListener);
        }
        return keyListener;
    }

    /**
     * Only valid on an instance built with kind 29, whose primary is a SparseIntArray. The array
     * in secondary is not cleared.
     */
    public void clear() {
        ((SparseIntArray) this.primary).clear();
    }

    /**
     * Reads one boolean from the EditText style, defaulting to true when the attribute is absent.
     * The TypedArray is recycled in finally so it is returned even if reading throws, and
     * setEnabled runs only after recycling.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        EditText editText = (EditText) this.primary;
        TypedArray obtainStyledAttributes = editText.getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.EDIT_TEXT, i, 0);
        boolean z = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                z = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    /**
     * Takes an exclusive lock on the .lck path stored by the String constructor. If secondary
     * already holds a channel, nothing happens. Otherwise parent directories are created, the file
     * is opened for writing, which truncates it, and FileChannel.lock() blocks until no other
     * process holds it. The lock lasts until the channel is closed and secondary is set back to
     * null, as open() does.
     */
    public void lock() throws IOException {
        String path = (String) this.primary;
        FileChannel fileChannel = (FileChannel) this.secondary;
        if (fileChannel == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                // The channel is stored before locking so the catch block can close it if lock()
                // throws.
                this.secondary = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable th) {
                // On any failure the channel is closed and the slot cleared, which leaves the
                // instance ready for another attempt. The cause is then wrapped, together with the
                // path, in an IllegalStateException.
                FileChannel fileChannel2 = (FileChannel) this.secondary;
                if (fileChannel2 != null) {
                    fileChannel2.close();
                }
                this.secondary = null;
                throw new IllegalStateException(FieldFormatter.join("Unable to lock file: '", path, "'."), th);
            }
        }
    }

    /**
     * Does nothing when the state already matches. On any change it first removes the state's
     * pending init callback from the shared registry under the registry's write lock, then stores
     * the flag. Only enabling refreshes the view from the registry's current load state; disabling
     * leaves the view as it is.
     */
    public void setEnabled(boolean z) {
        EditorHolder editorHolder = (EditorHolder) this.secondary;
        TextState textState = (TextState) ((EditorWrapper) editorHolder.wrapper).state;
        if (textState.enabled != z) {
            if (textState.initCallback != null) {
                InitRegistry registry = InitRegistry.get();
                InitCallback initCallback = textState.initCallback;
                registry.getClass();
                NativeAdUtils.requireNonNullMessage(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock reentrantReadWriteLock = registry.lock;
                reentrantReadWriteLock.writeLock().lock();
                try {
                    registry.callbacks.remove(initCallback);
                } finally {
                    reentrantReadWriteLock.writeLock().unlock();
                }
            }
            textState.enabled = z;
            if (z) {
                TextState.refresh(textState.view, InitRegistry.get().getLoadState());
            }
        }
    }

    /**
     * A non-null connection is wrapped around the target EditText once, and an existing
     * InputConnectionWrapper is returned as is, so repeated calls don't nest wrappers. A null
     * connection yields null.
     */
    public InputConnectionWrapper onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EditorHolder editorHolder = (EditorHolder) this.secondary;
        if (inputConnection != null) {
            EditorWrapper editorWrapper = (EditorWrapper) editorHolder.wrapper;
            editorWrapper.getClass();
            if (!(inputConnection instanceof InputConnectionWrapper)) {
                inputConnection = new InputConnectionWrapper((EditText) editorWrapper.target, inputConnection, editorInfo);
            }
        } else {
            editorHolder.getClass();
            inputConnection = null;
        }
        return (InputConnectionWrapper) inputConnection;
    }

    /**
     * The served CardView computes its shadow padding itself; setting the content padding again
     * makes it apply content plus shadow padding, so the given values are not used.
     */
    public void setShadowPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.secondary;
        Rect rect = new Rect(cardView.getContentPaddingLeft(), cardView.getContentPaddingTop(), cardView.getContentPaddingRight(), cardView.getContentPaddingBottom());
        int i5 = rect.left;
        int i6 = rect.top;
        int i7 = rect.right;
        int i8 = rect.bottom;
        cardView.setContentPadding(i5, i6, i7, i8);
    }

    /**
     * Expects the layout from acquireLock, with the lock in secondary and the channel in primary.
     * The lock is released before the channel is closed, and an IOException is logged and ignored.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Stamps the request with the current time, creates the shared generator on first use, and
     * asks it for query info for the BANNER format, reporting the outcome through the callback.
     * With no AdRecord in secondary a default request parcel is built; otherwise the record's
     * timestamp is overwritten in place with the same time before conversion.
     */
    public void requestQueryInfo(QueryInfoCallback callback) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = (Context) this.primary;
        QueryInfoGenerator generator;
        synchronized (MultiTaskHelper.class) {
            if (queryInfoGenerator == null) {
                AdClientFactory clientFactory = AdSdkHolder.instance.clientFactory;
                AdSizeSpec adSizeSpec = new AdSizeSpec();
                clientFactory.getClass();
                queryInfoGenerator = (QueryInfoGenerator) new AdFactory(clientFactory, context, adSizeSpec).create(context, false);
            }
            generator = queryInfoGenerator;
        }
        if (generator == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        Object contextWrapper = com.google.android.gms.dynamic.ObjectWrapper.wrap(context);
        AdRecord adRecord = (AdRecord) this.secondary;
        AdRequestParcel requestParcel;
        if (adRecord == null) {
            Bundle bundle = new Bundle();
            ArrayList arrayList = new ArrayList();
            Bundle bundle2 = new Bundle();
            Bundle bundle3 = new Bundle();
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            requestParcel = new AdRequestParcel(8, -1L, bundle, -1, arrayList, false, -1, false, null, null, null, null, bundle2, bundle3, arrayList2, null, null, false, null, -1, null, arrayList3, 60000, null, 0, currentTimeMillis, 0L, -1);
        } else {
            adRecord.timestamp = currentTimeMillis;
            requestParcel = AdRequestConverter.toParcel(context, adRecord);
        }
        AdRequestInfo adRequestInfo = new AdRequestInfo(null, "BANNER", null, requestParcel);
        // A RemoteException from the generator is turned into a failure callback rather than
        // thrown, so the caller always hears back through the callback.
        try {
            generator.getQueryInfo(contextWrapper, adRequestInfo, new QueryCallback(this, callback));
        } catch (RemoteException e) {
            callback.onFailure("Internal Error.");
        }
    }

    public void dispatchFragmentPaused(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentPreAttached(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        fragmentRegistry.host.getClass();
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentPreAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentStopped(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    /**
     * Only kinds 11 and 19 describe their contents, delegating to the map in primary or the
     * callable in secondary. All other kinds use Object's default form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return ((Map) this.primary).toString();
            case 19:
                return ((FutureCallable) this.secondary).toString();
            default:
                return super.toString();
        }
    }

    public void dispatchFragmentSaveInstanceState(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentSaveInstanceState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentViewDestroyed(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentViewDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentDestroyed(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentAttached(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        fragmentRegistry.host.getClass();
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    public void dispatchFragmentDetached(boolean z) {
        FragmentRegistry fragmentRegistry = (FragmentRegistry) this.secondary;
        HostedFragment parent = fragmentRegistry.parent;
        if (parent != null) {
            parent.getParentRegistry().lifecycleDispatcher.dispatchFragmentDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.primary).iterator();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ShrunkCode.reached();
        }
    }

    /**
     * Requests an id from the CoreService in primary and returns the task chained from it, with a
     * continuation built around this instance.
     */
    @Override
    public ListenableTask loadId() {
        ListenableTask task = ((CoreService) this.primary).requestId();
        ContinuationWrapper continuation = new ContinuationWrapper(26, this);
        task.getClass();
        return task.continueWithTask(TaskExecutor.IMMEDIATE, continuation);
    }

    /**
     * Ignores empty text. Otherwise it saves the text as gpx/uploadedfile.gpx under the activity's
     * external files directory, then uploads that file as the multipart part uploadedfile with the
     * track name from secondary. The response is handled by a TrackUploadRunner for the activity.
     */
    @Override
    public void onTextReady(String str) {
        DownloadTracksActivity downloadTracksActivity = (DownloadTracksActivity) this.primary;
        if (str.length() > 0) {
            AppUtils.ensureDirectory(downloadTracksActivity.getExternalFilesDir(null) + "/gpx/");
            AppUtils.writeTextFile(downloadTracksActivity.getExternalFilesDir(null) + "/gpx/uploadedfile.gpx", str);

            String path = downloadTracksActivity.getExternalFilesDir(null) + "/gpx/uploadedfile.gpx";
            String trackName = (String) this.secondary;
            ApiCallback requestRunner = new TrackUploadRunner(downloadTracksActivity);
            File file = new File(path);
            HashMap<String, String> hashMap = new HashMap<>();
            okhttp3.MediaType mediaType = null;
            try {
                // A parse failure leaves the media type null, and the file body is still built.
                mediaType = okhttp3.MediaType.parse("multipart/form-data");
            } catch (IllegalArgumentException unused) {
            }
            FileRequestBody body = new FileRequestBody(mediaType, file);
            okhttp3.MultipartBody.Part formPart = okhttp3.MultipartBody.Part.createFormData("uploadedfile", file.getName(), body);

            TracksApi tracksApi = TracksHolder.tracksApi;
            // TracksHolder.tracksApi must be set before any upload. Otherwise a Kotlin
            // uninitialized-property exception is thrown and nothing is sent, even though the file
            // has already been written.
            if (tracksApi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tracks");
                throw null;
            }
            requestRunner.enqueue(tracksApi.addTrack(hashMap, "", trackName, formPart));
        }
    }

    /**
     * Dismisses the loading dialog only while the activity is not finishing and the dialog is
     * showing. It then builds a new instance with the FileActivity constructor purely for its side
     * effect: that constructor submits a background task, and the instance itself is dropped.
     */
    @Override
    public void onDone() {
        android.app.Dialog loadingDialog = (android.app.Dialog) this.secondary;
        FileActivity fileActivity = (FileActivity) this.primary;
        if (!fileActivity.isFinishing() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        new MultiTaskHelper(fileActivity, new ActionStack(9, fileActivity));

    }

    /**
     * Runs the wrapped callable at most once. The compare-and-set from NOT_RUN to STARTED succeeds
     * for only one caller, and every other call, including later ones, gets the cancelled future
     * instead.
     */
    @Override
    public ListenableFuture call() {
        AtomicReference atomicReference = (TaskState) this.primary;
        int instances = TaskState.instances;
        if (!atomicReference.compareAndSet(TaskStatus.NOT_RUN, TaskStatus.STARTED)) {
            CancelledFuture cancelledFuture = CancelledFuture.INSTANCE;
            if (cancelledFuture != null) {
                return cancelledFuture;
            }
            return new CancelledFuture();
        }
        return ((FutureCallable) this.secondary).call();
    }

    /**
     * Returns the holder that handleSpan creates on its first span, or null if no span has been
     * added yet.
     */
    @Override
    public Object getResult() {
        return (SpannableHolder) this.primary;
    }

    /**
     * Acts only on HTTP 200. The Content-Length header, when present, is parsed into the shared
     * download state; the activity is then told to update its status, and a size update with that
     * length is posted to the UI thread. If the header is absent, whatever length the state
     * already held is reported. The response is closed for any status code.
     */
    @Override
    public void onResponse(okhttp3.Call httpCall, okhttp3.Response response) {
        DownloadState state = (DownloadState) this.secondary;
        if (response.code() == 200) {
            okhttp3.Headers httpHeaders = response.headers();
            if (httpHeaders.get("Content-Length") != null) {
                String contentLength = httpHeaders.get("Content-Length");
                contentLength.getClass();
                state.contentLength = Long.parseLong(contentLength);
            }
            MultiHolder multiHolder = (MultiHolder) this.primary;
            long j = state.contentLength;
            DownloadMapActivity downloadMapActivity = (DownloadMapActivity) multiHolder.target;

            DownloadMapActivity.postStatusUpdate(downloadMapActivity);
            downloadMapActivity.runOnUiThread(new SizeUpdateRunnable(downloadMapActivity, j));
        }
        response.close();
    }

    /**
     * Spans whose config has the flag bit with value 4 set are skipped, but true is still returned
     * so processing goes on. The first span creates the holder lazily, using the text directly
     * when it is already Spannable and otherwise copying it into a SpannableString. Each span is
     * set from i to i2 with flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    @Override
    public boolean handleSpan(CharSequence charSequence, int i, int i2, SpanConfig spanConfig) {
        if ((spanConfig.flags & 4) > 0) {
            return true;
        }
        if (((SpannableHolder) this.primary) == null) {
            this.primary = new SpannableHolder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((SpanFactory) this.secondary).getClass();
        SpanWrapper spanWrapper = new SpanWrapper(spanConfig);
        ((SpannableHolder) this.primary).setSpan(spanWrapper, i, i2, 33);
        return true;
    }

    /**
     * Opens the named database through the driver in primary while holding a per-path thread lock
     * and, when needed, a cross-process file lock. It then runs first-time setup or per-open
     * configuration from the config in secondary. Any name other than :memory: becomes an absolute
     * path under the context's database directory.
     */
    @Override
    public SupportDatabase open(String str) {
        try {
            DatabaseConfig databaseConfig = (DatabaseConfig) this.secondary;
            if (!str.equals(":memory:")) {
                str = ((DatabaseContext) databaseConfig.configuration).context.getDatabasePath(str).getAbsolutePath();
            }
            // Only a failure to take the file lock is wrapped; all other failures are rethrown as they are.
            boolean lockFailed = false;
            // A file lock is requested only while the config is neither set up nor mid-setup and
            // the database is not in memory, so only a first real open coordinates with other
            // processes.
            DatabaseLock databaseLock = new DatabaseLock(str, !databaseConfig.configured && !databaseConfig.initializing && !str.equals(":memory:"));
            ReentrantLock threadLock = databaseLock.threadLock;
            // The thread lock is taken before the file lock and released on every path below,
            // after the file lock's channel has been closed.
            threadLock.lock();
            MultiTaskHelper fileLock = databaseLock.fileLock;
            Throwable failure;
            openAttempt:
            {
                if (fileLock != null) {
                    try {
                        fileLock.lock();
                    } catch (Throwable th) {
                        failure = th;
                        lockFailed = true;
                        break openAttempt;
                    }
                }
                SupportDatabase supportDatabase;
                try {
                    // The thread lock is reentrant, so a setup callback on the same thread that
                    // opens the database again gets this far; it fails here instead of setting up
                    // twice.
                    if (databaseConfig.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    supportDatabase = ((DatabaseDriver) this.primary).open(str);
                    // The initializing flag is cleared in finally so that a failed setup does not
                    // leave every later open reporting recursion.
                    if (!databaseConfig.configured) {
                        try {
                            databaseConfig.initializing = true;
                            DatabaseConfig.initialize(databaseConfig, supportDatabase);
                        } finally {
                            databaseConfig.initializing = false;
                        }
                    } else {
                        // Later opens set synchronous to NORMAL under write-ahead logging and to
                        // FULL otherwise, then apply the remaining settings and call onOpen.
                        if (((DatabaseContext) databaseConfig.configuration).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                            BitmapUtils.execSQL(supportDatabase, "PRAGMA synchronous = NORMAL");
                        } else {
                            BitmapUtils.execSQL(supportDatabase, "PRAGMA synchronous = FULL");
                        }
                        DatabaseConfig.applySettings(supportDatabase);
                        ((DatabaseCallback) databaseConfig.callback).onOpen(supportDatabase);
                    }
                } catch (Throwable th) {
                    // On failure the file lock's channel is closed and its slot cleared before
                    // rethrowing, so the lock is freed and the helper can lock again. An exception
                    // thrown while closing replaces the original error.
                    try {
                        if (fileLock != null) {
                            FileChannel fileChannel = (FileChannel) fileLock.secondary;
                            if (fileChannel != null) {
                                try {
                                    fileChannel.close();
                                } finally {
                                    fileLock.secondary = null;
                                }
                            }
                        }
                        throw th;
                    } catch (Throwable th2) {
                        failure = th2;
                        break openAttempt;
                    }
                }
                // On success the file lock is dropped the same way, so it is held only while the
                // open runs.
                if (fileLock != null) {
                    try {
                        FileChannel fileChannel = (FileChannel) fileLock.secondary;
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                            } finally {
                                fileLock.secondary = null;
                            }
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break openAttempt;
                    }
                }
                threadLock.unlock();
                return supportDatabase;
            }
            try {
                if (!lockFailed) {
                    throw failure;
                }
                throw new IllegalStateException("Unable to open database '" + str + "'. Was a proper path / name used in Room's database builder?", failure);
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Unwraps the drawable's bitmap, rewraps it as a Glide BitmapResource backed by the pool in
     * primary, and hands writing to the encoder in secondary. The resource must hold a
     * BitmapDrawable, or the cast fails.
     */
    @Override
    public boolean encode(Object obj, File file, com.bumptech.glide.load.Options option) {
        ResourceRef resourceRef = (ResourceRef) obj;
        ImageEncoder imageEncoder = (ImageEncoder) this.secondary;
        Bitmap bitmap = ((BitmapDrawable) resourceRef.get()).getBitmap();
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool resourceHolder = (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) this.primary;
        return imageEncoder.encode(com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap, resourceHolder), file, option);
    }

    /**
     * Only logs the exception text under the FileActivity tag; the failure is not passed on.
     */
    @Override
    public void onFailure(Exception e) {
        int requestCode = FileActivity.DEFAULT_INDEX;

        Log.d("FileActivity", e.toString());
    }

    /**
     * Counts one more holder and returns true only while the flag in secondary is false. Once the
     * flag is set, it returns false and leaves the count unchanged. Each successful block must be
     * matched by one unblock.
     */
    public boolean block() {
        synchronized (this) {
            if (!((AtomicBoolean) this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Hands the result to the listener on the callback executor rather than on the thread that
     * delivered it; the onFailure below does the same with the cause.
     */
    @Override
    public void onResponse(CancelableRequest cancelableRequest, ResponseItem responseItem) {
        Executor executor = ((ExecutorHolder2) this.secondary).callbackExecutor;
        Listener listener = (Listener) this.primary;
        executor.execute(new ExecutorTask2(3, this, listener, responseItem));
    }

    /**
     * Continues a crash-report decision. False means drop: each file in the files directory that
     * passes the report filter is deleted, then every file in the reports, priority and native
     * report directories, and the unsent-reports task is completed with null. True completes the
     * data-collection token and chains the sending step on the worker executor after the task in
     * primary succeeds.
     */
    @Override
    public ListenableTask then(Object obj) {
        Boolean bool = (Boolean) obj;
        CrashReporter crashReporter = (CrashReporter) this.secondary;
        if (!bool.booleanValue()) {
            // Levels 2 and 3 are Log.VERBOSE and Log.DEBUG, so these messages appear only when
            // that tag is enabled at those levels.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            CrashlyticsFiles fileStore = crashReporter.fileStore;
            ReportFileFilter reportFilter = CrashReporter.reportFilter;
            for (File file : (List<File>) CrashlyticsFiles.asList(((File) fileStore.filesDir).listFiles(reportFilter))) {
                file.delete();
            }
            CrashlyticsFiles crashlyticsFiles = ((FileDeleter) crashReporter.reportManager.store).files;
            FileDeleter.deleteAll(CrashlyticsFiles.asList(((File) crashlyticsFiles.reportsDir).listFiles()));
            FileDeleter.deleteAll(CrashlyticsFiles.asList(((File) crashlyticsFiles.priorityReportsDir).listFiles()));
            FileDeleter.deleteAll(CrashlyticsFiles.asList(((File) crashlyticsFiles.nativeReportsDir).listFiles()));
            crashReporter.unsentReportsTask.trySetResult(null);
            return Helpers.completedTask(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        boolean zBooleanValue = bool.booleanValue();
        CrashLogger crashLogger = crashReporter.dataCollection;
        if (zBooleanValue) {
            ((TaskSource) crashLogger.tokenSource).trySetResult(null);
            return ((CrashTask) this.primary).continueOnSuccess((WorkerExecutor) crashReporter.workerHolder.executor, new MultiTypeHandler(5, this));
        }
        crashLogger.getClass();
        CoroutineErrors.fail("An invalid data collection token was used.");
        return null;
    }

    @Override
    public int getEncodeStrategy(com.bumptech.glide.load.Options option) {
        return 2;
    }

    @Override
    public void onFailure(CancelableRequest cancelableRequest, Throwable cause) {
        Executor executor = ((ExecutorHolder2) this.secondary).callbackExecutor;
        Listener listener = (Listener) this.primary;
        executor.execute(new ExecutorTask2(4, this, listener, cause));
    }

    /**
     * A network failure still refreshes the status and then runs the download runnable through
     * runOnUiThread, because OkHttp delivers callbacks on a background thread.
     */
    @Override
    public void onFailure(okhttp3.Call httpCall, IOException iOException) {
        MultiHolder multiHolder = (MultiHolder) this.primary;
        DownloadMapActivity downloadMapActivity = (DownloadMapActivity) multiHolder.target;

        DownloadMapActivity.postStatusUpdate(downloadMapActivity);
        DownloadMapRunnable downloadMapRunnable = new DownloadMapRunnable(downloadMapActivity, 2);
        downloadMapActivity.runOnUiThread(downloadMapRunnable);
    }

    /**
     * Decrements under the same monitor as block and throws once the count drops below zero. For
     * example, if block runs once and unblock twice, the second call takes the count to -1 and
     * throws, and the count stays at -1.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    // Rethrows any throwable without the caller having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
