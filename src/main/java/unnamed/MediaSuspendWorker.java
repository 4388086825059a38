/*
 * Holds eleven coroutine bodies in one class and picks one by switchIndex, from a purchase query,
 * a blocking call under a job and photo deletion to a scan of new images for GPS EXIF data and
 * edits to a TagMap. invoke asks create for a fresh copy, passing its first argument as that
 * copy's receiver where the case needs it, and then runs invokeSuspend on the copy with Unit. Each
 * case first passes its resume value to BytesUtil.checkResult, and any throwable leaves unwrapped
 * through sneakyThrow.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import java.io.File;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Built as a two-argument suspend lambda: the instance built by a caller acts as a template, and
 * the copy made by create is what runs.
 */
public final class MediaSuspendWorker extends SuspendLambda implements CoroutineFunction {
    /**
     * Picks the branch in invoke, create and invokeSuspend; 10 and any index not listed go to the
     * default branches.
     */
    public final int switchIndex;
    /**
     * For cases 0, 5 and 6 this is fixed at construction; for the others it is null on the
     * template and set by create to the value given to invoke, which is why it is not final.
     */
    public Object receiver;
    /**
     * Fixed for each instance and carried unchanged into every copy that create makes.
     */
    public final Object argument;

    /**
     * Four-argument form used by create for cases 0, 5 and 6, where both objects are known before
     * invoke runs.
     */
    public MediaSuspendWorker(Object receiver, Object argument, Continuation completion, int index) {
        super(2, completion);
        this.switchIndex = index;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int i = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        // Each branch casts arg0 to the type its case expects and arg1 to the continuation; an
        // argument of the wrong type ends in a ClassCastException.
        switch (i) {
            // Cases 0, 2, 3 and 5 drop invokeSuspend's result and return Unit; the other cases
            // return that result.
            case 0: {
                CoroutineScope scope = (CoroutineScope) arg0;
                ((MediaSuspendWorker) create((Continuation) arg1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                // The Priority becomes the copy's receiver and is compared with the fixed
                // argument.
                Priority priority = (Priority) arg0;
                return ((MediaSuspendWorker) create((Continuation) arg1, priority)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) arg0;
                ((MediaSuspendWorker) create((Continuation) arg1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) arg0;
                ((MediaSuspendWorker) create((Continuation) arg1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) arg0;
                ((MediaSuspendWorker) create((Continuation) arg1, scope)).invokeSuspend(unit);
                throw null;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) arg0;
                ((MediaSuspendWorker) create((Continuation) arg1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) arg0;
                return ((MediaSuspendWorker) create((Continuation) arg1, scope)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) arg0;
                return ((MediaSuspendWorker) create((Continuation) arg1, scope)).invokeSuspend(unit);
            }
            case 8: {
                ShadowArray tags = (ShadowArray) arg0;
                return ((MediaSuspendWorker) create((Continuation) arg1, tags)).invokeSuspend(unit);
            }
            case 9: {
                TagMap tagMap = (TagMap) arg0;
                return ((MediaSuspendWorker) create((Continuation) arg1, tagMap)).invokeSuspend(unit);
            }
            // Index 10 and any other unlisted value take this branch.
            default: {
                TagMap tagMap = (TagMap) arg0;
                return ((MediaSuspendWorker) create((Continuation) arg1, tagMap)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        int i = this.switchIndex;
        Object p2 = this.argument;
        switch (i) {
            case 0:
                return new MediaSuspendWorker((BillingClientLifecycle) this.receiver, (ViewHolderAdapter) p2, completion, 0);
            case 1: {
                MediaSuspendWorker worker = new MediaSuspendWorker((Priority) p2, completion, 1);
                worker.receiver = value;
                return worker;
            }
            case 2: {
                MediaSuspendWorker worker = new MediaSuspendWorker((Blocker) p2, completion, 2);
                worker.receiver = value;
                return worker;
            }
            case 3: {
                MediaSuspendWorker worker = new MediaSuspendWorker((LifecycleCoroutineScopeImpl) p2, completion, 3);
                worker.receiver = value;
                return worker;
            }
            case 4: {
                MediaSuspendWorker worker = new MediaSuspendWorker((RouteTask) p2, completion, 4);
                worker.receiver = value;
                return worker;
            }
            case 5:
                return new MediaSuspendWorker((File) this.receiver, (FileViewModel) p2, completion, 5);
            case 6:
                return new MediaSuspendWorker((ImageRepository) this.receiver, (ArrayList) p2, completion, 6);
            case 7: {
                MediaSuspendWorker worker = new MediaSuspendWorker((CoroutineFunction) p2, completion, 7);
                worker.receiver = value;
                return worker;
            }
            case 8: {
                MediaSuspendWorker worker = new MediaSuspendWorker((Set) p2, completion, 8);
                worker.receiver = value;
                return worker;
            }
            case 9: {
                MediaSuspendWorker worker = new MediaSuspendWorker((String) p2, completion, 9);
                worker.receiver = value;
                return worker;
            }
            default: {
                MediaSuspendWorker worker = new MediaSuspendWorker((Entry) p2, completion, 10);
                worker.receiver = value;
                return worker;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.switchIndex) {
                case 0: {
                    BytesUtil.checkResult(result);
                    // The lifecycle's billingClient must be set; when it is null,
                    // throwUninitialized is called with the field name and the query is never
                    // made.
                    BillingClientLifecycle billingClientLifecycle = (BillingClientLifecycle) this.receiver;
                    BillingClient billingClient = billingClientLifecycle.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitialized("billingClient");
                        throw null;
                    }
                    // Starts the purchase query for the argument and returns Unit at once; results
                    // go to a PurchaseQueryListener bound to this lifecycle.
                    billingClient.queryPurchasesAsync((ViewHolderAdapter) this.argument, new PurchaseQueryListener(billingClientLifecycle));
                    return Unit.INSTANCE;
                }
                case 1: {
                    BytesUtil.checkResult(result);
                    Priority priority = (Priority) this.receiver;
                    // True only for a Message2 whose priority is at most the argument's: 3 against
                    // 5 gives true, 5 against 3 gives false, and any other Priority type gives
                    // false.
                    return priority instanceof Message2 && priority.priority <= ((Priority) this.argument).priority;
                }
                case 2: {
                    BytesUtil.checkResult(result);
                    // The scope's context must hold a Job; without one an IllegalStateException
                    // that names the context is thrown.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    Blocker block = (Blocker) this.argument;
                    try {
                        BlockingContinuation threadState = new BlockingContinuation();
                        Job job = (Job) coroutineContext.get(JobKey.KEY);
                        if (job == null) {
                            throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
                        }
                        // Registers threadState as a completion handler on the job and keeps the
                        // returned handle in threadState.
                        threadState.handle = JobHandles.invokeOnCompletion(job, true, threadState);
                        // Only the states 0, 2 and 3 are valid before the block runs
                        AtomicIntegerFieldUpdater updater = BlockingContinuation.stateUpdater;
                        // From 0, a compareAndSet to the same value ends the loop, and 2 or 3 end
                        // it at once; any other value goes to invalidState.
                        while (true) {
                            int state = updater.get(threadState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingContinuation.invalidState(state);
                                    throw null;
                                }
                                break;
                            }
                            if (updater.compareAndSet(threadState, state, 0)) {
                                break;
                            }
                        }
                        try {
                            // The block runs on the calling thread, and finish sits in finally so
                            // it runs after both a normal return and a throw.
                            block.run();
                        } finally {
                            threadState.finish();
                        }
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        // Only InterruptedException is converted, into a CancellationException
                        // that keeps the interrupt as its cause; every other exception is rethrown
                        // unchanged.
                        if (!(e instanceof InterruptedException)) {
                            throw e;
                        }
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 3: {
                    BytesUtil.checkResult(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl scopeImpl = (LifecycleCoroutineScopeImpl) this.argument;
                    androidx.lifecycle.a lifecycle = scopeImpl.s;
                    // When the lifecycle's field compares at or above INITIALIZED, scopeImpl is
                    // passed to the lifecycle's call; otherwise the receiving scope's job, if
                    // there is one, is cancelled with a null cause.
                    if (lifecycle.d.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.a(scopeImpl);
                    } else {
                        Job job = (Job) coroutineScope.getCoroutineContext().get(JobKey.KEY);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    BytesUtil.checkResult(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    throw null;
                }
                case 5: {
                    // Deletes the photo from the MediaStore, asking the user for access on Android 10+
                    BytesUtil.checkResult(result);
                    // Finds the photo by its _data path and uses only the first matching row's
                    // _id; with a null cursor or no match, nothing is deleted.
                    String[] projection = {"_id"};
                    String[] selectionArgs = new String[1];
                    File photo = (File) this.receiver;
                    selectionArgs[0] = photo.getAbsolutePath();
                    Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    FileViewModel viewModel = (FileViewModel) this.argument;
                    Context context = viewModel.context;
                    ContentResolver contentResolver = context.getContentResolver();
                    Cursor query = contentResolver.query(collection, projection, "_data = ?", selectionArgs, null);
                    if (query != null) {
                        Uri photoUri;
                        if (query.moveToFirst()) {
                            photoUri = ContentUris.withAppendedId(collection,
                                    query.getLong(query.getColumnIndexOrThrow("_id")));
                        } else {
                            photoUri = null;
                        }
                        // The cursor is closed before the delete, so it is released even if the
                        // delete throws.
                        query.close();
                        if (photoUri != null) {
                            try {
                                contentResolver.delete(photoUri, null, null);
                            } catch (SecurityException e2) {
                                // Only SecurityException is caught; on API 29 and up, one that is
                                // not a RecoverableSecurityException is rethrown.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    RecoverableSecurityException recoverableSecurityException;
                                    if (e2 instanceof RecoverableSecurityException) {
                                        recoverableSecurityException = (RecoverableSecurityException) e2;
                                    } else {
                                        recoverableSecurityException = null;
                                    }
                                    if (recoverableSecurityException == null) {
                                        throw e2;
                                    }
                                    // currentFile is set before the emit, so anything that reacts
                                    // to the emitted IntentSender already finds the file set.
                                    viewModel.currentFile = photo;
                                    viewModel.uiState.emit(recoverableSecurityException.getUserAction().getActionIntent().getIntentSender());
                                } else {
                                    // Below API 29 the toast is shown on the main looper,
                                    // since this thread may have none.
                                    new Handler(Looper.getMainLooper()).post(() ->
                                            Toast.makeText(context, context.getString(R.string.photo_delete_exception), Toast.LENGTH_LONG).show());
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Reads the images added since the last scan and stores the geotagged ones
                    BytesUtil.checkResult(result);
                    // All three columns are read below; getColumnIndexOrThrow fails if any of them
                    // is absent.
                    String[] projection = {"_id", "_display_name", "date_added"};
                    // The stored media_id is an inclusive lower bound, so the image with that id
                    // is returned again; when nothing is stored, the default 0 selects every
                    // image.
                    String selection = "_id >= " + AppSession.preferences.getLong("media_id", 0L);
                    Log.v("XXXXXMediaID:", Long.valueOf(AppSession.preferences.getLong("media_id", 0L)).toString());
                    AppSession.preferences.getLong("media_id", 0L);
                    Context context = ((ImageRepository) this.receiver).context;
                    // Rows come newest first by date_added, and this order decides which row's id
                    // is saved below.
                    Cursor cursor = context.getContentResolver()
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, null, "date_added DESC");
                    if (cursor != null) {
                        ArrayList list = (ArrayList) this.argument;
                        try {
                            int idColumn = cursor.getColumnIndexOrThrow("_id");
                            int dateAddedColumn = cursor.getColumnIndexOrThrow("date_added");
                            int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                            while (cursor.moveToNext()) {
                                // The first row's id is saved with apply, which writes in the
                                // background; it is saved even if that row is later skipped for
                                // lacking GPS data.
                                if (cursor.isFirst()) {
                                    // The newest image comes first; the next scan starts from it
                                    long newLastAdded = cursor.getLong(idColumn);
                                    SharedPreferences.Editor customEditor = AppSession.preferences.edit();
                                    customEditor.putLong("media_id", newLastAdded);
                                    customEditor.apply();
                                }
                                long id = cursor.getLong(idColumn);
                                // date_added is in seconds, so 90 becomes 90000 ms; the formatted
                                // yyyy-MM-dd HH:mm:ss text is the fallback timestamp when EXIF has
                                // no usable original date.
                                long dateAddedMillis = TimeUnit.SECONDS.toMillis(cursor.getLong(dateAddedColumn));
                                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(dateAddedMillis);
                                String str = dateFormat.format(calendar.getTime());
                                String displayName = cursor.getString(nameColumn);
                                Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                                Uri original;
                                // On API 29 and up, setRequireOriginal asks for the unredacted
                                // file so its location metadata can be read, while the plain
                                // contentUri is what gets stored.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    original = MediaStore.setRequireOriginal(contentUri);
                                } else {
                                    original = contentUri;
                                }
                                // Zero stands for no location: these stay 0.0 when the stream is
                                // null, when EXIF has no lat/long, or when reading fails.
                                double latitude = 0.0;
                                double longitude = 0.0;
                                double altitude = 0.0;
                                // Any exception while opening or parsing is swallowed by the outer
                                // catch, and this image keeps the defaults.
                                try {
                                    InputStream inputStream = context.getContentResolver().openInputStream(original);
                                    if (inputStream != null) {
                                        Throwable caughtException = null;
                                        try {
                                            ExifReader exifInterface = new ExifReader(inputStream);
                                            if (exifInterface.getLatLong() != null) {
                                                latitude = exifInterface.getLatLong()[0];
                                                longitude = exifInterface.getLatLong()[1];
                                            }
                                            ExifValue altitudeValue = exifInterface.getTag("GPSAltitude");
                                            double altInMeters;
                                            // -1.0 marks an altitude that is missing or can't be
                                            // parsed; the ref below uses -1 in the same way.
                                            if (altitudeValue != null) {
                                                try {
                                                    altInMeters = altitudeValue.toDouble(exifInterface.byteOrder);
                                                } catch (NumberFormatException e) {
                                                    altInMeters = -1.0;
                                                }
                                            } else {
                                                altInMeters = -1.0;
                                            }
                                            ExifValue altSign = exifInterface.getTag("GPSAltitudeRef");
                                            int altSignNum;
                                            if (altSign != null) {
                                                try {
                                                    altSignNum = altSign.toInt(exifInterface.byteOrder);
                                                } catch (NumberFormatException e) {
                                                    altSignNum = -1;
                                                }
                                            } else {
                                                altSignNum = -1;
                                            }
                                            // Altitude is kept only when both values are present
                                            // and non-negative, and ref 1 negates it: 120.0 with
                                            // ref 1 gives -120.0, with ref 0 gives 120.0, and a
                                            // missing part gives 0.0.
                                            if (altInMeters >= 0.0 && altSignNum >= 0) {
                                                altitude = altInMeters * (altSignNum == 1 ? -1 : 1);
                                            } else {
                                                altitude = 0.0;
                                            }
                                            // DateTimeOriginal is split on a space, and only a
                                            // two-part value like YYYY:MM:DD hh:mm:ss replaces the
                                            // fallback, with the date part's colons turned into
                                            // dashes; a missing tag turns into the text null,
                                            // which is one part and keeps the fallback.
                                            List strTokens = StringUtils.split(String.valueOf(exifInterface.getAttribute("DateTimeOriginal")),
                                                    new String[]{" "});
                                            if (strTokens.size() == 2) {
                                                str = StringReplacer.replace((String) strTokens.get(0), ":", "-")
                                                        + " " + strTokens.get(1);
                                            }
                                            // The timestamp is parsed back to get the weekday name
                                            // in the default locale; if parsing fails, the weekday
                                            // stays empty and the stack trace is printed.
                                            DateFormat timestampFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                                    Locale.getDefault());
                                            String dayOfWeek;
                                            try {
                                                Date formattedDate = timestampFormatter.parse(str);
                                                dayOfWeek = new SimpleDateFormat("EEEE", Locale.getDefault()).format(formattedDate);
                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                                dayOfWeek = "";
                                            }
                                            // The final form uses slashes and adds the weekday
                                            // when it is known, as in YYYY/MM/DD hh:mm:ss
                                            // (Monday).
                                            str = StringReplacer.replace(str, "-", "/");
                                            if (!dayOfWeek.equals("")) {
                                                str = str + " (" + dayOfWeek + ")";
                                            }
                                        } catch (Throwable t) {
                                            // Keeping the throwable lets closeFinally attach a
                                            // failure from closing to it rather than replace it;
                                            // the stream is closed on every path.
                                            caughtException = t;
                                            throw t;
                                        } finally {
                                            CloseableKt.closeFinally(inputStream, caughtException);
                                        }
                                    }
                                } catch (Exception ignored) {
                                }
                                // An image with latitude or longitude exactly 0.0 is skipped, and
                                // this covers every image without readable GPS data.
                                if (longitude == 0.0 || latitude == 0.0) {
                                    continue;
                                }
                                // A null display name is stored as an empty string; str can't be
                                // null here, so requireNonNull does not throw.
                                String label = displayName == null ? "" : displayName;
                                list.add(new MediaStoreImage(id, label, Objects.requireNonNull(str), contentUri, latitude, longitude, altitude));
                            }
                            // The list is the caller's, and every item in it is written, including
                            // any it held beforehand. Coordinates go in as strings to get or
                            // create a lat-long row, and that row's id, narrowed to int, links the
                            // photo row. If one item fails, its stack trace is printed and the
                            // loop goes on.
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                try {
                                    String latitudeText = String.valueOf(((MediaStoreImage) list.get(i)).getLatitude());
                                    String longitudeText = String.valueOf(((MediaStoreImage) list.get(i)).getLongitude());
                                    String altitudeText = String.valueOf(((MediaStoreImage) list.get(i)).getAltitude());
                                    long latLongId = TrackDatabase.getOrInsertLatLong(context, latitudeText, longitudeText, altitudeText);
                                    TrackDatabase.insertPhotoInfo(context, (int) latLongId, ((MediaStoreImage) list.get(i)).getDisplayName(),
                                            ((MediaStoreImage) list.get(i)).getContentUri().toString(),
                                            ((MediaStoreImage) list.get(i)).getDateAdded(),
                                            (int) ((MediaStoreImage) list.get(i)).getId());
                                } catch (Exception exception2) {
                                    exception2.printStackTrace();
                                }
                            }
                        } catch (Throwable th) {
                            // On any throwable the cursor is closed through closeFinally before
                            // the rethrow; on success it is closed after the loop.
                            CloseableKt.closeFinally(cursor, th);
                            throw th;
                        }
                        cursor.close();
                        return Unit.INSTANCE;
                    }
                    // A null cursor returns null rather than Unit.
                    return null;
                }
                case 7: {
                    BytesUtil.checkResult(result);
                    CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    BaseTaskFactory interceptorKey = BaseTaskFactory.KEY;
                    // The interceptor comes from the receiving scope's context under
                    // BaseTaskFactory.KEY, and it is null when that entry is absent.
                    ContextElement element = coroutineContext.get(interceptorKey);
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
                    SettableTaskSource builder = MapsLoader.createDefault();
                    // A fresh settable task receives what the argument function produces through
                    // ChannelCollector.
                    ChannelCollector collector = new ChannelCollector(builder, (CoroutineFunction) this.argument, null, 8);
                    // The context is built from Dispatchers.Default and the interceptor; if the
                    // result is not the default dispatcher and has no interceptor entry, the
                    // default dispatcher is added.
                    CoroutineContext newContext = IntrinsicsKt.newCoroutineContext(Dispatchers.Default, interceptor, true);
                    Companion defaultDispatcher = DispatcherImpl.Default;
                    CoroutineContext plus = newContext != defaultDispatcher && newContext.get(interceptorKey) == null
                            ? newContext.plus(defaultDispatcher) : newContext;
                    AbstractCoroutine standaloneCoroutine = new StandaloneCoroutine(plus, true, 1);
                    // UNDISPATCHED runs the collector on this thread up to its first suspension
                    // before start returns.
                    standaloneCoroutine.start(CoroutineStart.UNDISPATCHED, standaloneCoroutine, collector);
                    // While the task is unfinished, this waits through withContext on the
                    // interceptor and returns that result; a task that has already finished
                    // returns its value directly.
                    while (!builder.isDone()) {
                        try {
                            return CoroutinesKt.withContext(interceptor, new MilestoneTask(builder, null, 6));
                        } catch (Exception e) {
                            // An interrupted wait is retried until the task is done
                            if (!(e instanceof InterruptedException)) {
                                throw e;
                            }
                        }
                    }
                    return builder.getValue();
                }
                case 8: {
                    BytesUtil.checkResult(result);
                    // Collects the names of the receiver's tag keys into a list for the contains
                    // checks below.
                    Iterable shadowNames = ((ShadowArray) this.receiver).getTags().keySet();
                    ArrayList arrayList1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shadowNames, 10));
                    for (Tag shadowed : (Iterable<Tag>) shadowNames) {
                        arrayList1.add(shadowed.name);
                    }
                    Set activated = (Set) this.argument;
                    // The shared ALL set is matched by identity and always gives true.
                    if (activated == AllTags.ALL) {
                        return Boolean.TRUE;
                    }
                    boolean anyMissing = false;
                    // Returns true as soon as one activated name is missing from the receiver's
                    // tags, and false for an empty set: {a, b} against tags {a} gives true,
                    // against {a, b, c} false.
                    if (activated == null || !activated.isEmpty()) {
                        Iterator it = activated.iterator();
                        while (it.hasNext()) {
                            if (!arrayList1.contains((String) it.next())) {
                                anyMissing = true;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(anyMissing);
                }
                case 9: {
                    BytesUtil.checkResult(result);
                    // Takes a builder over the receiver map, calls begin, removes the key from the
                    // mutable view and commits; commit returns the resulting TagMap, and removing
                    // an absent key changes nothing.
                    ProfileBuilder builder = (TagMapBuilder) ((TagMap) this.receiver).edit();
                    Collections.unmodifiableMap(((TagMap) builder.store).getAll());
                    String key = (String) this.argument;
                    builder.begin();
                    ((TagMap) builder.store).getMutableAll().remove(key);
                    return (TagMap) builder.commit();
                }
                default: {
                    BytesUtil.checkResult(result);
                    // Same edit sequence as case 9, but it puts the entry under its own key and
                    // replaces any entry already stored there.
                    ProfileBuilder builder = (TagMapBuilder) ((TagMap) this.receiver).edit();
                    Collections.unmodifiableMap(((TagMap) builder.store).getAll());
                    Entry entry = (Entry) this.argument;
                    String key = entry.getKey();
                    builder.begin();
                    ((TagMap) builder.store).getMutableAll().put(key, entry);
                    return (TagMap) builder.commit();
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves with its original type and is not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Three-argument form that leaves receiver null; create fills it in right after.
     */
    public MediaSuspendWorker(Object argument, Continuation completion, int index) {
        super(2, completion);
        this.switchIndex = index;
        this.argument = argument;
    }

    // Rethrows any throwable without declaring it, as the Kotlin code does
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and no
        // value is ever returned.
        throw (T) thrown;
    }
}
