/*
 * Groups static helpers for an Android app: private and external file I/O, bitmap capture and
 * cropping, dialog and click wiring, date-string conversion, great-circle geometry on LatLng,
 * lenient string formatting, WorkManager queries, and builders that turn ad views, asset views,
 * clicks, screen and lock-screen state into org.json objects. The JSON builders convert pixels to
 * dp through AdSdkHolder.instance.adIdInfo and read AdSettings flags at call time, so their fields
 * vary with those flags. getRectSignals and toLayoutType are shared among them. I/O helpers
 * rethrow checked failures through sneakyThrow, while JSON builders log and return partial
 * objects. Subclasses supply Joda-Time fields, a zone and signal collection.
 */
package unnamed;

import kotlin.sequences.SequencesKt;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationField;
import org.joda.time.ReadablePartial;
import kotlin.text.Charsets;
import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.util.concurrent.ListenableFuture;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class NativeAdUtils implements SignalsSource {
    /**
     * Shared static instances created once when the class loads; every subclass and caller reaches
     * the same objects, so any state they hold is process-wide.
     */
    public static final WorkerPool workerPool = new WorkerPool(2);
    public static final ValueCache prefs = new ValueCache(29);
    public static final ObjectCache sessionCtx = new ObjectCache(13);

    /**
     * This constructor holds no state; all behaviour specific to an instance comes from the
     * abstract members a subclass implements.
     */
    public NativeAdUtils() {
    }

    public abstract NativeAdUtils getNativeAdUtils();

    /**
     * This class only declares these Joda-Time field and duration getters, so what each one
     * returns is fixed by the implementing subclass.
     */
    public abstract DateTimeField getSignalsBase();

    public abstract DurationField getSignalsA();

    public abstract DurationField getSignalsB();

    public abstract DateTimeField getSignalsC();

    public abstract DateTimeField getSignalsD();

    public abstract DateTimeField getSignalsD2();

    public abstract DateTimeField getSignalsE();

    public abstract DateTimeField getSignalsE2();

    public abstract DateTimeField getSignalsE3();

    public abstract DateTimeField getSignalsF();

    public abstract DateTimeField getSignalsF2();

    public abstract DurationField getSignalsG();

    public abstract DateTimeField getSignalsG2();

    public abstract DateTimeField getSignalsH();

    public abstract DurationField getSignalsH2();

    public abstract DurationField getSignalsI();

    public abstract DateTimeField getSignalsK();

    public abstract DateTimeField getSignalsL();

    public abstract DateTimeField getSignalsM();

    public abstract DateTimeField getSignalsN();

    public abstract DurationField getSignalsN2();

    public abstract DateTimeField getSignalsO();

    public abstract DurationField getSignalsP();

    public abstract DateTimeField getSignalsP2();

    public abstract DurationField getSignalsQ();

    public abstract DateTimeField getSignalsU();

    public abstract DateTimeField getSignalsV();

    public abstract DurationField getSignalsV2();

    public abstract DurationField getSignalsW();

    public abstract DateTimeField getSignalsW2();

    public abstract DateTimeField getSignalsX();

    public abstract DateTimeField getSignalsX2();

    public abstract DateTimeField getSignalsY();

    public abstract DurationField getSignalsY2();

    public abstract DurationField getSignalsZ();

    /**
     * The raw Set leaves its element type unchecked, so the subclass and its callers must agree on
     * what gets added for the given partial.
     */
    public abstract void collectSignals(ReadablePartial signalBundle, Set set);

    public abstract int countSignals(ReadablePartial signalBundle);

    public abstract DateTimeZone getConfig();

    /**
     * Returns an instance for the given zone; whether that is a new object or this one is up to
     * the subclass, so callers should keep the returned value.
     */
    public abstract NativeAdUtils withConfig(DateTimeZone signalConfig);

    /**
     * The int argument is ignored, so this overload builds the same empty base state as the
     * no-argument constructor.
     */
    public NativeAdUtils(int i) {
    }

    /**
     * Returns true when timestamp2 is at or after timestamp1. The first string is read as
     * "yyyy/MM/dd HH:mm:ss" in the device zone and locale. The second is read as ISO-8601 with a
     * literal Z in UTC. Both become epoch milliseconds before the comparison. A parse failure is
     * printed and yields false rather than an exception.
     */
    public static boolean isTimestampNotBefore(String timestamp1, String timestamp2) {
        // A null timestamp1 fails here with NullPointerException before the try block, so it is
        // not turned into false.
        timestamp1.getClass();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            Date parse = simpleDateFormat.parse(timestamp1);
            // Locale.US keeps digit parsing for this fixed ISO shape independent of the device
            // locale.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse2 = simpleDateFormat2.parse(timestamp2);
            parse2.getClass();
            long time = parse2.getTime();
            parse.getClass();
            return time >= parse.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Maps a LayoutParams size to a code: -2 (WRAP_CONTENT) gives 4, -1 (MATCH_PARENT) gives 3,
     * and any explicit pixel size gives 2. Callers subtract 1 before writing JSON, so the values
     * they emit are 3, 2 and 1.
     */
    public static int toLayoutType(int i2) {
        return i2 != -2 ? i2 != -1 ? 2 : 3 : 4;
    }

    /**
     * Reads a file from the app's private storage as UTF-8. It rebuilds the text with "\n" after
     * every string the reader sequence yields, so the result always ends with a newline unless it
     * is empty. Any failure, including a missing file, is printed, and whatever was read so far is
     * returned, often the empty string.
     */
    public static String readFileContents(Context context, String fileName) {
        String sb = "";
        try {
            FileInputStream openFileInput = context.openFileInput(fileName);
            openFileInput.getClass();
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(openFileInput, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            try {
                MultiIterable multiIterable = new MultiIterable(1, bufferedReader);
                // constrainOnce makes the sequence single-use, which matches the reader
                // underneath; the reader can only be consumed once.
                for (Iterator it = SequencesKt.constrainOnce(multiIterable).iterator(); it.hasNext(); ) {
                    String str = (String) it.next();
                    str.getClass();
                    sb = sb + str + "\n";
                }
            } catch (Throwable th) {
                // The reader is passed to CloseableUtils.closeSuppressed before the error is
                // rethrown to the outer catch, so the stream is released on the failure path too.
                CloseableUtils.closeSuppressed(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb;
    }

    /**
     * Delivers the result already stored in a dispatched task to a continuation. The stored state
     * becomes either a Result failure wrapping its exception or its successful value. With z false
     * the continuation is resumed directly. With z true it must be a DispatchedContinuation, and
     * its inner continuation is resumed inside the thread context recorded in countOrElement.
     */
    public static final void completeResume(DispatchedTask cancellableContinuation, Continuation continuation, boolean z) {
        UndispatchedCoroutine undispatchedMarker;
        Object obj = cancellableContinuation.takeState$kotlinx_coroutines_core();
        Throwable failure = cancellableContinuation.getExceptionalResult$kotlinx_coroutines_core(obj);
        Object resultFailure = failure == null ? cancellableContinuation.getSuccessfulResult$kotlinx_coroutines_core(obj) : ResultKt.createFailure(failure);
        if (!z) {
            continuation.resumeWith(resultFailure);
            return;
        }
        // With z true, the cast below throws ClassCastException for any continuation that is not a
        // DispatchedContinuation.
        continuation.getClass();
        DispatchedContinuation continuationImpl = (DispatchedContinuation) continuation;
        Continuation continuation2 = continuationImpl.continuation;
        Object obj2 = continuationImpl.countOrElement;
        CoroutineContext context = continuation2.getContext();
        // Installs the thread-context elements for this resume and returns the previous state,
        // which must be restored afterwards.
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, obj2);
        // When context elements were installed, an UndispatchedCoroutine in the completion chain
        // may take over the restore; its marker is kept so the finally block can decide.
        if (updateThreadContext != ThreadContextKt.NO_THREAD_ELEMENTS) {
            undispatchedMarker = CoroutineContextKt.updateUndispatchedCompletion(continuation2, context, updateThreadContext);
        } else {
            undispatchedMarker = null;
        }
        try {
            continuation2.resumeWith(resultFailure);
        } finally {
            // Restoring in finally puts the thread's context back even if resumeWith throws. The
            // restore is skipped only when clearThreadContext on the marker returns false.
            if (undispatchedMarker == null || undispatchedMarker.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        }
    }

    /**
     * Encodes the bitmap as PNG in memory, then writes the bytes to export/images/<str> under the
     * app's external files directory. The folder is created first, and any existing file of that
     * name is replaced. The quality value 100 has no effect on lossless PNG. Any failure is
     * rethrown unchecked through sneakyThrow.
     */
    public static void saveBitmapPng(Context context, Bitmap bitmap, String str) {
        try {
            context.getClass();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            // The directory has to exist before createNewFile runs, because createNewFile does not
            // create parent folders.
            AppUtils.ensureDirectory(context.getExternalFilesDir(null) + "/export/images/");
            File file = new File(context.getExternalFilesDir(null) + "/export/images/" + str);
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
            byteArrayOutputStream.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a WatchProvider from the current time, the two remove-ads settings in AppSession, and
     * the caller's i2 and z. It publishes the object to AppSession.watchConfig before writing. The
     * JSON form is encrypted with AppUtils.encrypt and written to the private file rewarded.json,
     * replacing its contents. Because the in-memory value is set first, a failed write leaves
     * AppSession already updated; the failure is then rethrown unchecked.
     */
    public static void saveRewardedState(Context context, int i2, boolean z) {
        try {
            context.getClass();
            Date time = Calendar.getInstance().getTime();
            time.getClass();
            long time2 = time.getTime();
            int videoCountRemoveAllAd = AppSession.getVideoCountRemoveAllAd();
            int removeAllAdDays = AppSession.getRemoveAllAdDays();
            WatchProvider watchProvider = new WatchProvider(time2, videoCountRemoveAllAd, removeAllAdDays, i2, z);
            AppSession.watchConfig = watchProvider;
            String aesEncrypt = AppUtils.encrypt(context, new JsonConverter().toJson(watchProvider, WatchProvider.class));
            // Mode 0 is Context.MODE_PRIVATE, so the file is truncated on open and belongs to this
            // app alone.
            FileOutputStream openFileOutput = context.openFileOutput("rewarded.json", 0);
            try {
                byte[] bytes = aesEncrypt.getBytes(Charsets.UTF_8);
                bytes.getClass();
                openFileOutput.write(bytes);
            } catch (Throwable th) {
                CloseableUtils.closeSuppressed(openFileOutput, th);
                throw th;
            }
            openFileOutput.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns text with a LinkSpan on every match of every substring, each span calling
     * onClickListener. Each search resumes at the end of the previous match, so matches of one
     * substring never overlap: for "ab ab" and {"ab"}, spans cover 0–2 and 3–5. Spans from
     * different substrings can overlap, since every substring is searched across the whole text.
     */
    public static SpannableStringBuilder setClickableSpans(Context context, String text, String[] subStrings, View.OnClickListener onClickListener) {
        context.getClass();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (String str : subStrings) {
            int length = str.length();
            int indexOf = TextSearch.indexOf(text, str, 0, true);
            while (indexOf >= 0) {
                LinkSpan linkSpan = new LinkSpan(onClickListener, context);
                int i2 = indexOf + length;
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge
                // does not become part of the link.
                spannableStringBuilder.setSpan(linkSpan, indexOf, i2, 33);
                indexOf = TextSearch.indexOf(text, str, i2, true);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Each call creates a fresh ClickTimer, so every view is debounced on its own 300 ms window. A
     * quick tap on one view does not suppress a tap on another.
     */
    public static void setDebouncedClick(View view, Action action) {
        view.getClass();
        ClickTimer clickTimer = new ClickTimer();
        view.setOnClickListener(new DebouncedClickListener(clickTimer, 300L, action));
    }

    /** The same 300 ms debounce for a plain click listener. */
    public static void setDebouncedClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(new DebouncedClickListener(new ClickTimer(), 300L, listener));
    }

    /**
     * The view needs textViewTitle and textViewMessage, because the casts and setText calls run
     * before the dialog exists. The view is handed to the builder through its params. The window
     * background is set to colour 0, fully transparent, so only the custom layout's own shape and
     * background appear.
     */
    public static AlertDialog createCustomDialog(FragmentActivity context, View view, String title, String message) {
        view.getClass();
        ((TextView) view.findViewById(R.id.textViewTitle)).setText(title);
        ((TextView) view.findViewById(R.id.textViewMessage)).setText(message);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, 1, (byte) 0);
        ((AlertParams) alertDialogBuilder.params).view = view;
        AlertDialog create = alertDialogBuilder.create();
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return create;
    }

    /**
     * Inflates dialog_remove_photo through data binding without a parent and fills the bound title
     * and message views. The binding root becomes the dialog content under AlertDialogTheme. As in
     * createCustomDialog, the window background is cleared to transparent.
     */
    public static AlertDialog createRemovePhotoDialog(FragmentActivity context, String title, String message) {
        context.getClass();
        LayoutInflater from = LayoutInflater.from(context);
        DataBindingBase inflate = DataBindingUtil.inflate(from, R.layout.dialog_remove_photo, null, false);
        inflate.getClass();
        RemovePhotoDialogBinding removePhotoBinding = (RemovePhotoDialogBinding) inflate;
        removePhotoBinding.titleView.setText(title);
        removePhotoBinding.messageView.setText(message);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, R.style.AlertDialogTheme);
        ((AlertParams) alertDialogBuilder.params).view = removePhotoBinding.root;
        AlertDialog create = alertDialogBuilder.create();
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return create;
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" UTC string into a "yyyy-MM-dd" date in the device zone, so the
     * day can shift: a late-evening UTC time becomes the next day in zones ahead of UTC. An
     * unparseable string prints the error and returns null. A null argument throws
     * NullPointerException at the first check.
     */
    public static String formatDateOnly(String dateString) {
        dateString.getClass();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parse = simpleDateFormat.parse(dateString);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            simpleDateFormat2.setTimeZone(TimeZone.getDefault());
            parse.getClass();
            return simpleDateFormat2.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only the null case reaches ErrorLogger.fail with the given message; a non-null value returns
     * immediately.
     */
    public static void requireNonNullMessage(Object t, String message) {
        if (t != null) {
            return;
        }
        ErrorLogger.fail(message);
    }

    /**
     * Returns true when any work registered under this unique name is ENQUEUED or RUNNING.
     * Blocked, finished and cancelled entries, and an empty list, give false. The get() call
     * blocks the calling thread until WorkManager answers, and its checked exceptions are rethrown
     * unchecked.
     */
    public static boolean isWorkScheduled(Context context, String workName) {
        List list;
        try {
            list = (List) androidx.work.WorkManager.getInstance(context).getWorkInfosForUniqueWork(workName).get();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
        list.getClass();
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                androidx.work.WorkInfo.State workState = ((androidx.work.WorkInfo) it.next()).getState();
                if (workState == androidx.work.WorkInfo.State.ENQUEUED || workState == androidx.work.WorkInfo.State.RUNNING) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates the file if it is absent and overwrites its contents with text in the platform
     * default charset. The parent directory has to exist already. An IOException is only logged,
     * so the caller gets no signal that the write failed.
     */
    public static void writeTextFile(String path, String text) {
        try {
            File file = new File(path);
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.write(text);
            // Closing the writer flushes its buffered characters and closes the stream beneath it,
            // so the flush and close that follow have no further effect.
            outputStreamWriter.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e);
        }
    }

    /**
     * Great-circle distance in metres. The haversine helper receives both latitudes and the
     * longitude difference in radians. 2·asin(√h) turns its value into a central angle, and
     * 6371009 m scales that angle to metres, so a one-degree angle gives about 111,195 m.
     */
    public static final double distanceBetween(LatLng latLng, LatLng latLng2) {
        latLng.getClass();
        latLng2.getClass();
        double radians = Math.toRadians(latLng.latitude);
        double radians2 = Math.toRadians(latLng.longitude);
        double radians3 = Math.toRadians(latLng2.latitude);
        return Math.asin(Math.sqrt(AnimatorAdapter.haversine(radians, radians3, radians2 - Math.toRadians(latLng2.longitude)))) * 2.0d * 6371009.0d;
    }

    /**
     * Initial bearing in degrees from the first point towards the second. It uses the
     * forward-azimuth formula atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin φ1·cos φ2·cos Δλ), wrapped
     * into the range −180 to 180. Due north gives 0, and heading east along the equator gives
     * atan2(sin Δλ, 0) = 90.
     */
    public static final double initialBearing(LatLng latLng, LatLng latLng2) {
        double radians = Math.toRadians(latLng.latitude);
        double radians2 = Math.toRadians(latLng.longitude);
        double radians3 = Math.toRadians(latLng2.latitude);
        double radians4 = Math.toRadians(latLng2.longitude) - radians2;
        return AnimatorAdapter.wrapRange(Math.toDegrees(Math.atan2(Math.sin(radians4) * Math.cos(radians3), (Math.sin(radians3) * Math.cos(radians)) - (Math.cos(radians4) * (Math.cos(radians3) * Math.sin(radians))))), -180.0d, 180.0d);
    }

    /**
     * Returns the point reached by travelling d2 metres from latLng on initial bearing d3 degrees,
     * along a great circle of radius 6371009 m. d4 is the angular distance. The latitude is asin
     * of sinLat, and the longitude is the start longitude plus an atan2 term. From (0, 0), 111,195
     * m at bearing 90 lands at about (0, 1).
     */
    public static final LatLng destinationPoint(LatLng latLng, double d2, double d3) {
        double d4 = d2 / 6371009.0d;
        double radians = Math.toRadians(d3);
        double radians2 = Math.toRadians(latLng.latitude);
        double radians3 = Math.toRadians(latLng.longitude);
        double cos = Math.cos(d4);
        double sin = Math.sin(d4);
        double sin2 = Math.sin(radians2);
        // cos2 holds sin δ·cos φ1, which both the latitude term and the longitude term reuse.
        double cos2 = sin * Math.cos(radians2);
        double sinLat = (Math.cos(radians) * cos2) + (cos * sin2);
        return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(radians3 + Math.atan2(Math.sin(radians) * cos2, cos - (sin2 * sinLat))));
    }

    /**
     * Math.getExponent returns 1024 only for NaN and the infinities, so this is true for every
     * finite double, including zero and subnormals, which report −1023.
     */
    public static boolean isNormalValue(double d) {
        return Math.getExponent(d) <= 1023;
    }

    /**
     * Returns the significand as an integer: the low 52 fraction bits (mask 2^52 − 1) plus the
     * implicit leading bit 2^52 for normal numbers. Zero and subnormals report exponent −1023 and
     * are shifted left once instead, which lines them up with the scale of exponent −1022. For 1.0
     * the fraction is 0 and the result is 2^52 = 4503599627370496.
     */
    public static long toMantissaBits(double value) {
        Checks2.checkArgument("not a normal value", isNormalValue(value));
        int exponent = Math.getExponent(value);
        long doubleToRawLongBits = Double.doubleToRawLongBits(value) & 4503599627370495L;
        return exponent == -1023 ? doubleToRawLongBits << 1 : doubleToRawLongBits | 4503599627370496L;
    }

    /**
     * Forces the view to exactly 108 × 108 pixels (1073741824 is MeasureSpec.EXACTLY), lays it out
     * at the origin, and draws it into a new ARGB_8888 bitmap of that size. Its layout params are
     * replaced with wrap-content first. If layout did not complete, the message goes to
     * CoroutineErrors.warn and null is returned when that call returns.
     */
    public static Bitmap drawViewToBitmap(View view) {
        view.getClass();
        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        view.measure(View.MeasureSpec.makeMeasureSpec(108, 1073741824), View.MeasureSpec.makeMeasureSpec(108, 1073741824));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        config.getClass();
        if (!view.isLaidOut()) {
            CoroutineErrors.warn("View needs to be laid out before calling drawToBitmap()");
            return null;
        }
        Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        createBitmap.getClass();
        Canvas canvas = new Canvas(createBitmap);
        // Translating by the negative scroll offsets draws the scrolled content at the bitmap
        // origin, so a scrolled view is captured the way it shows on screen.
        canvas.translate(-(float) view.getScrollX(), -(float) view.getScrollY());
        view.draw(canvas);
        return createBitmap;
    }

    /**
     * Replaces each "%s" in template, in order, with lenientToString of the next argument.
     * Arguments left over are appended as " [a, b]", and placeholders left over stay literal. So
     * ("x=%s y=%s", 1) gives "x=1 y=%s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]". The capacity
     * estimate allows 16 characters per argument.
     */
    public static String formatTemplate(String template, Object... args) {
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int i2 = 0;
        int i3 = 0;
        int length;
        while (true) {
            length = args.length;
            if (i2 >= length) {
                break;
            }
            int indexOf = template.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) template, i3, indexOf);
            sb.append(lenientToString(args[i2]));
            // Adding 2 steps past the placeholder, so the next search starts after it.
            i3 = indexOf + 2;
            i2++;
        }
        // Copies everything after the last consumed placeholder, including any "%s" that had no
        // argument.
        sb.append((CharSequence) template, i3, template.length());
        if (i2 < length) {
            sb.append(" [");
            sb.append(lenientToString(args[i2]));
            i2++;
            while (i2 < args.length) {
                sb.append(", ");
                sb.append(lenientToString(args[i2]));
                i2++;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Checks only the first i2 slots. At the first null it reports "at index N" through
     * ErrorLogger.fail and stops, so later nulls go unreported. The builder capacity is the
     * index's digit count plus 9, the length of "at index ".
     */
    public static void checkElementsNotNull(Object[] objArr, int i2) {
        for (int i3 = 0; i3 < i2; i3++) {
            if (objArr[i3] == null) {
                ErrorLogger.fail(ProtoUtil.appendValue(new StringBuilder(String.valueOf(i3).length() + 9), "at index ", i3));
                return;
            }
        }
    }

    /**
     * Returns true unless the signals check flag is on and the force flag is off; in that case
     * only values up to 15299999 pass. With the check on and no force, 15299999 gives true and
     * 15300000 gives false.
     */
    public static boolean shouldUseVersionGate(int i2) {
        FlagKey flagKey = AdFlags.SIGNALS_CHECK_ENABLED;
        AdSettings adSettings = AdSettings.INSTANCE;
        return (!((Boolean) adSettings.flagReader.getValue(flagKey)).booleanValue() || ((Boolean) adSettings.flagReader.getValue(AdFlags.SIGNALS_FORCE_ENABLED)).booleanValue()) ? true : i2 <= 15299999;
    }

    /**
     * Returns "null" for null and o.toString() otherwise. If toString throws, a warning is logged
     * under the com.google.common.base.Strings logger. The result then becomes
     * "<ClassName@hexIdentityHash threw ExceptionClass>", so formatting never fails because of one
     * bad argument.
     */
    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String name = o.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(o));
            StringBuilder sb = new StringBuilder(name.length() + 1 + hexString.length());
            sb.append(name);
            sb.append("@");
            sb.append(hexString);
            String sb2 = sb.toString();
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(sb2), e);
            String name2 = e.getClass().getName();
            // The extra 8 and 1 size the builder for "<", " threw " and ">".
            StringBuilder sb3 = new StringBuilder(name2.length() + 8 + sb2.length() + 1);
            sb3.append("<");
            sb3.append(sb2);
            sb3.append(" threw ");
            sb3.append(name2);
            sb3.append(">");
            return sb3.toString();
        }
    }

    /**
     * Describes a native ad view as JSON, converting pixels to dp; a null view gives an empty
     * object. The frame holds the measured size, the on-screen position, and the largest visible
     * size after clipping by ancestors. visible_bounds is the global visible rectangle or a
     * zero-size box at the view's position. Template type follows, then layout types and alpha
     * when their flags are on. Each section has its own catch, so a failure in one still lets the
     * later ones run.
     */
    public static JSONObject getNativeAdViewSignals(Context context, View view) {
        JSONObject nativeAdViewSignals = new JSONObject();
        if (view != null) {
            try {
                int[] iArr = new int[2];
                view.getLocationOnScreen(iArr);
                int[] iArr2 = {view.getMeasuredWidth(), view.getMeasuredHeight()};
                ViewParent parent = view.getParent();
                // Each ViewGroup ancestor can only shrink the visible size: a 400 × 300 view
                // inside a 360-wide parent yields 360 × 300.
                while (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    iArr2[0] = Math.min(viewGroup.getMeasuredWidth(), iArr2[0]);
                    iArr2[1] = Math.min(viewGroup.getMeasuredHeight(), iArr2[1]);
                    parent = parent.getParent();
                }
                JSONObject jSONObject = new JSONObject();
                int measuredWidth = view.getMeasuredWidth();
                AdSdkHolder adSdkHolder = AdSdkHolder.instance;
                AdIdInfo adIdInfo = adSdkHolder.adIdInfo;
                AdIdInfo adIdInfo2 = adSdkHolder.adIdInfo;
                jSONObject.put("width", adIdInfo.toDp(context, measuredWidth));
                jSONObject.put("height", adIdInfo2.toDp(context, view.getMeasuredHeight()));
                jSONObject.put("x", adIdInfo2.toDp(context, iArr[0]));
                jSONObject.put("y", adIdInfo2.toDp(context, iArr[1]));
                jSONObject.put("maximum_visible_width", adIdInfo2.toDp(context, iArr2[0]));
                jSONObject.put("maximum_visible_height", adIdInfo2.toDp(context, iArr2[1]));
                jSONObject.put("relative_to", "window");
                nativeAdViewSignals.put("frame", jSONObject);
                Rect rect = new Rect();
                // When no part of the view is visible, a zero-size box at its screen position is
                // written instead, so consumers still get a position.
                if (view.getGlobalVisibleRect(rect)) {
                    nativeAdViewSignals.put("visible_bounds", getRectSignals(context, rect));
                } else {
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("width", 0);
                    jSONObject2.put("height", 0);
                    jSONObject2.put("x", adIdInfo2.toDp(context, iArr[0]));
                    jSONObject2.put("y", adIdInfo2.toDp(context, iArr[1]));
                    jSONObject2.put("relative_to", "window");
                    nativeAdViewSignals.put("visible_bounds", jSONObject2);
                }
            } catch (Exception unused) {
                int i2 = Logger2.level;
                Logger2.warn("Unable to get native ad view bounding box");
            }
            ViewParent parent2 = view.getParent();
            String str = "";
            if (parent2 != null) {
                try {
                    // The template type name is read reflectively from the parent. A parent
                    // without that method leaves str empty, which maps to type 0.
                    str = (String) parent2.getClass().getMethod("getTemplateTypeName", null).invoke(parent2, null);
                } catch (NoSuchMethodException unused2) {
                } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                    int i3 = Logger2.level;
                    Logger2.error("Cannot access method getTemplateTypeName: ", e);
                }
            }
            try {
                // The hash switch plus the equals check maps "small_template" to 1 and
                // "medium_template" to 2. Every other name, including one that only shares a hash,
                // maps to 0.
                switch (str.hashCode()) {
                    case -2066603854:
                        if (str.equals("small_template")) {
                            nativeAdViewSignals.put("native_template_type", 1);
                            break;
                        }
                        nativeAdViewSignals.put("native_template_type", 0);
                        break;
                    case 2019754500:
                        if (!str.equals("medium_template")) {
                            nativeAdViewSignals.put("native_template_type", 0);
                            break;
                        } else {
                            nativeAdViewSignals.put("native_template_type", 2);
                            break;
                        }
                    default:
                        nativeAdViewSignals.put("native_template_type", 0);
                        break;
                }
            } catch (JSONException e2) {
                int i4 = Logger2.level;
                Logger2.error("Could not log native template signal to JSON", e2);
            }
            FlagKey flagKey = AdFlags.VIEW_LAYOUT_TYPES;
            AdSettings adSettings = AdSettings.INSTANCE;
            if (((Boolean) adSettings.flagReader.getValue(flagKey)).booleanValue()) {
                try {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {
                        // Subtracting 1 from toLayoutType gives 3 for WRAP_CONTENT, 2 for
                        // MATCH_PARENT and 1 for a fixed size.
                        nativeAdViewSignals.put("view_width_layout_type", toLayoutType(layoutParams.width) - 1);
                        nativeAdViewSignals.put("view_height_layout_type", toLayoutType(layoutParams.height) - 1);
                    }
                } catch (Exception unused3) {
                    Logger2.info("Unable to get native ad view layout types");
                }
            }
            FlagKey flagKey2 = AdFlags.VIEW_ALPHA;
            if (((Boolean) adSettings.flagReader.getValue(flagKey2)).booleanValue()) {
                try {
                    nativeAdViewSignals.put("alpha", view.getAlpha());
                } catch (JSONException e3) {
                    int i5 = Logger2.level;
                    Logger2.error("Could not log container view alpha signal to JSON", e3);
                }
            }
        }
        return nativeAdViewSignals;
    }

    /**
     * Registers the callback only while MONITORING_V2_ENABLED is true; with the flag off nothing
     * is registered and the callback never runs. The future is wrapped by FutureWrapper, and a
     * FutureCallbackRegistration around a ResultConsumer for callback is added as its listener on
     * AdExecutors.DIRECT.
     */
    public static void addFutureCallback(ListenableFuture future, Callback callback) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.getValue()).booleanValue()) {
            ListenableFuture wrap = FutureWrapper.wrap(future);
            ResultConsumer resultConsumer = new ResultConsumer(13, callback);
            InlineExecutor directExecutor = AdExecutors.DIRECT;
            wrap.addListener(new FutureCallbackRegistration(0, wrap, resultConsumer), directExecutor);
        }
    }

    /**
     * With the scroll-view check flag on, ViewInspector.getScrollViewType decides: any non-zero
     * type means contained, and the type itself is reported under its own flag. With the flag off,
     * the nearest AdapterView ancestor is asked for the view's position; -1, or no such ancestor,
     * means not contained. Exceptions are swallowed and the fields already added are returned. A
     * null view gives an empty object.
     */
    public static JSONObject getScrollViewSignals(View view) {
        JSONObject scrollViewSignals = new JSONObject();
        if (view != null) {
            try {
                FlagKey flagKey = AdFlags.SCROLL_VIEW_CHECK;
                AdSettings adSettings = AdSettings.INSTANCE;
                if (((Boolean) adSettings.flagReader.getValue(flagKey)).booleanValue()) {
                    if (((Boolean) adSettings.flagReader.getValue(AdFlags.SCROLL_VIEW_CONTAINED)).booleanValue()) {
                        scrollViewSignals.put("contained_in_scroll_view", ViewInspector.getScrollViewType(view) != 0);
                    }
                    if (((Boolean) adSettings.flagReader.getValue(AdFlags.SCROLL_VIEW_TYPE)).booleanValue()) {
                        scrollViewSignals.put("scroll_view_type", ViewInspector.getScrollViewType(view));
                    }
                } else {
                    ViewParent parent = view.getParent();
                    while (parent != null && !(parent instanceof AdapterView)) {
                        parent = parent.getParent();
                    }
                    // getPositionForView returns -1 (AdapterView.INVALID_POSITION) when the view
                    // is not one of the adapter's items.
                    scrollViewSignals.put("contained_in_scroll_view", (parent != null ? ((AdapterView) parent).getPositionForView(view) : -1) != -1);
                }
            } catch (Exception unused) {
            }
        }
        return scrollViewSignals;
    }

    /** Opens a file that ships in the app's assets; a missing one is rethrown unchecked. */
    public static InputStream openAsset(Context context, String fileName) {
        // The caller owns the returned stream and has to close it.
        try {
            return context.getAssets().open(fileName);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Renders the view at its current measured size into a new bitmap and saves it as PNG through
     * saveBitmapPng. The view has to be measured with a non-zero size, or Bitmap.createBitmap
     * throws. The background drawable is drawn first; when there is none, the canvas is filled
     * with opaque white (-1), so areas the view leaves unpainted are not transparent.
     */
    public static void saveViewAsImage(Context context, View view, String fileName) {
        view.getClass();
        Bitmap createBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        createBitmap.getClass();
        Canvas canvas = new Canvas(createBitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(-1);
        }
        view.draw(canvas);
        saveBitmapPng(context, createBitmap, fileName);
    }

    /**
     * Writes can_show_on_lock_screen from ViewInspector and is_keyguard_locked. The latter is
     * false whenever context is null or the keyguard service is missing or not a KeyguardManager.
     * A null view gives an empty object; a JSON error is logged and the partial object is
     * returned.
     */
    public static JSONObject getLockScreenSignals(Context context, View view) {
        KeyguardManager keyguardManager;
        JSONObject lockScreenSignals = new JSONObject();
        if (view != null) {
            try {
                lockScreenSignals.put("can_show_on_lock_screen", ViewInspector.canShowOnLockScreen(view));
                boolean z = false;
                if (context != null) {
                    Object systemService = context.getSystemService("keyguard");
                    if (systemService != null && (systemService instanceof KeyguardManager)) {
                        keyguardManager = (KeyguardManager) systemService;
                    } else {
                        keyguardManager = null;
                    }
                    if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                        z = true;
                    }
                }
                lockScreenSignals.put("is_keyguard_locked", z);
            } catch (JSONException unused) {
                int i2 = Logger2.level;
                Logger2.warn("Unable to get lock screen information");
            }
        }
        return lockScreenSignals;
    }

    /**
     * Centre-crops the bitmap to a square of its shorter side, scales that to 128 × 128 with
     * filtering, and masks it to a circle on a transparent square. A 300 × 200 input is cropped
     * from x = 50 to 200 × 200, scaled by 0.64, and drawn inside a circle of radius 64 centred at
     * (64, 64).
     */
    public static Bitmap toCircularBitmap(Bitmap bitmap) {
        Bitmap createBitmap;
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            createBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() / 2) - (bitmap.getHeight() / 2), 0, bitmap.getHeight(), bitmap.getHeight());
            createBitmap.getClass();
        } else {
            createBitmap = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() / 2) - (bitmap.getWidth() / 2), bitmap.getWidth(), bitmap.getWidth());
            createBitmap.getClass();
        }
        int width = createBitmap.getWidth();
        int height = createBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(128.0f / width, 128.0f / height);
        Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, width, height, matrix, true);
        createBitmap2.getClass();
        // The output square takes the scaled bitmap's shorter side, so it stays square even if
        // scaling rounds one side differently.
        Bitmap createBitmap3 = createBitmap2.getWidth() > createBitmap2.getHeight() ? Bitmap.createBitmap(createBitmap2.getHeight(), createBitmap2.getHeight(), Bitmap.Config.ARGB_8888) : Bitmap.createBitmap(createBitmap2.getWidth(), createBitmap2.getWidth(), Bitmap.Config.ARGB_8888);
        createBitmap3.getClass();
        Canvas canvas = new Canvas(createBitmap3);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, createBitmap3.getWidth(), createBitmap3.getHeight());
        float height2 = createBitmap3.getWidth() > createBitmap3.getHeight() ? createBitmap3.getHeight() / 2 : createBitmap3.getWidth() / 2;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawCircle(height2, height2, height2, paint);
        // SRC_IN keeps image pixels only where the circle was drawn, so only the circle's coverage
        // matters, not its colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(createBitmap2, rect, rect, paint);
        return createBitmap3;
    }

    /**
     * Builds one JSON object per asset view, keyed by the map's string keys. The map's values are
     * WeakReferences, and views already collected are skipped. Frames are relative to the ad
     * view's screen origin, and visible_bounds uses the asset's local visible rectangle. TextViews
     * add colour, size in pixels and text. is_clickable needs the key in map2 and a clickable
     * view. The "3010" entry adds the media-view fields. A JSON error drops only that asset.
     */
    public static JSONObject getAssetViewsSignals(Context context, Map map, Map map2, View view, ImageView.ScaleType mediaViewScaleType) {
        JSONObject assetViewsSignals = new JSONObject();
        if (map != null && view != null) {
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                View view2 = (View) ((WeakReference) entry.getValue()).get();
                if (view2 != null) {
                    int[] iArr2 = new int[2];
                    view2.getLocationOnScreen(iArr2);
                    JSONObject jSONObject = new JSONObject();
                    JSONObject jSONObject2 = new JSONObject();
                    try {
                        int measuredWidth = view2.getMeasuredWidth();
                        AdSdkHolder adSdkHolder = AdSdkHolder.instance;
                        jSONObject2.put("width", adSdkHolder.adIdInfo.toDp(context, measuredWidth));
                        jSONObject2.put("height", adSdkHolder.adIdInfo.toDp(context, view2.getMeasuredHeight()));
                        // Subtracting the ad view's screen position makes x and y relative to the
                        // ad view: an asset at screen x 150 inside an ad view at 100 is reported
                        // as the dp value of 50.
                        jSONObject2.put("x", adSdkHolder.adIdInfo.toDp(context, iArr2[0] - iArr[0]));
                        jSONObject2.put("y", adSdkHolder.adIdInfo.toDp(context, iArr2[1] - iArr[1]));
                        jSONObject2.put("relative_to", "ad_view");
                        jSONObject.put("frame", jSONObject2);
                        Rect rect = new Rect();
                        if (view2.getLocalVisibleRect(rect)) {
                            jSONObject.put("visible_bounds", getRectSignals(context, rect));
                        } else {
                            JSONObject jSONObject3 = new JSONObject();
                            jSONObject3.put("width", 0);
                            jSONObject3.put("height", 0);
                            jSONObject3.put("x", adSdkHolder.adIdInfo.toDp(context, iArr2[0] - iArr[0]));
                            jSONObject3.put("y", adSdkHolder.adIdInfo.toDp(context, iArr2[1] - iArr[1]));
                            jSONObject3.put("relative_to", "ad_view");
                            jSONObject.put("visible_bounds", jSONObject3);
                        }
                        if (((String) entry.getKey()).equals("3010")) {
                            FlagKey flagKey = AdFlags.MEDIAVIEW_MATRIX;
                            AdSettings adSettings = AdSettings.INSTANCE;
                            if (((Boolean) adSettings.flagReader.getValue(flagKey)).booleanValue()) {
                                jSONObject.put("mediaview_graphics_matrix", view2.getMatrix().toShortString());
                            }
                            FlagKey flagKey2 = AdFlags.VIEW_LAYOUT_TYPES;
                            if (((Boolean) adSettings.flagReader.getValue(flagKey2)).booleanValue()) {
                                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                                if (layoutParams != null) {
                                    jSONObject.put("view_width_layout_type", toLayoutType(layoutParams.width) - 1);
                                    jSONObject.put("view_height_layout_type", toLayoutType(layoutParams.height) - 1);
                                }
                            }
                            FlagKey flagKey3 = AdFlags.VIEW_PATH;
                            if (((Boolean) adSettings.flagReader.getValue(flagKey3)).booleanValue()) {
                                ArrayList arrayList = new ArrayList();
                                arrayList.add(Integer.valueOf(view2.getId()));
                                // Collects ids from the asset up through every View ancestor, so
                                // an asset with id 12 under parents 5 and -1 gives "12/5/-1".
                                // Views without an id report -1, View.NO_ID.
                                for (ViewParent parent = view2.getParent(); parent instanceof View; parent = parent.getParent()) {
                                    arrayList.add(Integer.valueOf(((View) parent).getId()));
                                }
                                jSONObject.put("view_path", TextUtils.join("/", arrayList));
                            }
                            if (mediaViewScaleType != null) {
                                // Only the enum ordinal of the scale type is written, not its
                                // name.
                                jSONObject.put("mediaview_scale_type", mediaViewScaleType.ordinal());
                            }
                        }
                        if (view2 instanceof TextView) {
                            TextView textView = (TextView) view2;
                            jSONObject.put("text_color", textView.getCurrentTextColor());
                            jSONObject.put("font_size", textView.getTextSize());
                            jSONObject.put("text", textView.getText());
                        }
                        jSONObject.put("is_clickable", map2 != null && map2.containsKey(entry.getKey()) && view2.isClickable());
                        FlagKey flagKey4 = AdFlags.VIEW_ALPHA;
                        if (((Boolean) AdSettings.INSTANCE.flagReader.getValue(flagKey4)).booleanValue()) {
                            jSONObject.put("alpha", view2.getAlpha());
                        }
                        assetViewsSignals.put((String) entry.getKey(), jSONObject);
                    } catch (JSONException unused) {
                        int i2 = Logger2.level;
                        Logger2.warn("Unable to get asset views information");
                    }
                }
            }
        }
        return assetViewsSignals;
    }

    /**
     * Returns {"click_point": {x, y, start_x, start_y}, "asset_id": assetName} with coordinates in
     * dp: x and y come from clickEnd, and start_x and start_y from clickOrigin. If filling
     * click_point fails, it stays null, and org.json's put with a null value leaves the key out,
     * so only asset_id remains. Later failures are logged and the object built so far is returned.
     */
    public static JSONObject getClickSignals(String assetName, Context context, Point clickOrigin, Point clickEnd) {
        JSONObject jSONObject = null;
        JSONObject jSONObject2;
        try {
            jSONObject2 = new JSONObject();
        } catch (Exception e) {
            int i4 = Logger2.level;
            Logger2.error("Error occurred while grabbing click signals.", e);
            return jSONObject;
        }
        try {
            JSONObject jSONObject3 = new JSONObject();
            try {
                int i2 = clickEnd.x;
                AdSdkHolder adSdkHolder = AdSdkHolder.instance;
                jSONObject3.put("x", adSdkHolder.adIdInfo.toDp(context, i2));
                jSONObject3.put("y", adSdkHolder.adIdInfo.toDp(context, clickEnd.y));
                jSONObject3.put("start_x", adSdkHolder.adIdInfo.toDp(context, clickOrigin.x));
                jSONObject3.put("start_y", adSdkHolder.adIdInfo.toDp(context, clickOrigin.y));
                jSONObject = jSONObject3;
            } catch (JSONException e) {
                int i3 = Logger2.level;
                Logger2.error("Error occurred while putting signals into JSON object.", e);
            }
            jSONObject2.put("click_point", jSONObject);
            jSONObject2.put("asset_id", assetName);
            return jSONObject2;
        } catch (Exception e) {
            int i4 = Logger2.level;
            Logger2.error("Error occurred while grabbing click signals.", e);
            return jSONObject2;
        }
    }

    /**
     * Returns 7 when TraceHelper.toType gives 1 or 2, and 23 for every other value.
     */
    public static int getAdErrorType(AdErrorCode adErrorCode) {
        int type = TraceHelper.toType(adErrorCode) - 1;
        if (type != 0 && type != 1) {
            return 23;
        }
        return 7;
    }

    /**
     * Gated by the same flag as addFutureCallback. The registered listener wraps a
     * ListenerRegistry holding signalRequest, callback and withFlag instead of a ResultConsumer.
     */
    public static void addFutureCallbackWithFlag(ListenableFuture future, SignalRequest signalRequest, Callback callback, boolean withFlag) {
        if (((Boolean) MonitoringFlags.MONITORING_V2_ENABLED.getValue()).booleanValue()) {
            ListenableFuture wrap = FutureWrapper.wrap(future);
            ListenerRegistry listenerRegistry = new ListenerRegistry(signalRequest, callback, withFlag);
            InlineExecutor directExecutor = AdExecutors.DIRECT;
            wrap.addListener(new FutureCallbackRegistration(0, wrap, listenerRegistry), directExecutor);
        }
    }

    /**
     * Returns false unless appInfo.trusted is set. When PACKAGE_CHECK_DISABLED is on, the
     * PACKAGE_CHECK_RESULT flag is returned as the answer. Otherwise the PACKAGE_ALLOWLIST flag is
     * split on ';', and each piece is compared for exact equality with this app's package name:
     * with "a.b;c.d" and package "c.d", the result is true. An empty list or a null context gives
     * false.
     */
    public static boolean isPackageAllowlisted(Context context, AppInfo appInfo) {
        if (appInfo.trusted) {
            FlagKey flagKey = AdFlags.PACKAGE_CHECK_DISABLED;
            AdSettings adSettings = AdSettings.INSTANCE;
            if (((Boolean) adSettings.flagReader.getValue(flagKey)).booleanValue()) {
                return ((Boolean) adSettings.flagReader.getValue(AdFlags.PACKAGE_CHECK_RESULT)).booleanValue();
            }
            String str = (String) adSettings.flagReader.getValue(AdFlags.PACKAGE_ALLOWLIST);
            if (!str.isEmpty() && context != null) {
                String packageName = context.getPackageName();
                ListenerRegistry on = ListenerRegistry.on(new SingleCharMatcher(';'));
                SplitIterator it = (SplitIterator) ((SplitStrategy) on.strategy).split(on, str);
                while (it.hasNext()) {
                    if (((String) it.next()).equals(packageName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reports the default display's pixel size in dp as width and height. On a JSON error it
     * returns null rather than a partial object.
     */
    public static JSONObject getScreenSizeSignals(Context context) {
        JSONObject jSONObject = new JSONObject();
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        try {
            int i2 = displayMetrics.widthPixels;
            AdSdkHolder adSdkHolder = AdSdkHolder.instance;
            jSONObject.put("width", adSdkHolder.adIdInfo.toDp(context, i2));
            jSONObject.put("height", adSdkHolder.adIdInfo.toDp(context, displayMetrics.heightPixels));
            return jSONObject;
        } catch (JSONException unused) {
            return null;
        }
    }

    /**
     * Builds wrap-content window params with format -2 (PixelFormat.TRANSPARENT). The flags are
     * then taken from the OVERLAY_FLAGS setting and the type is set to 2 (TYPE_APPLICATION),
     * replacing the zeros passed to the constructor. Gravity 8388659 is Gravity.TOP |
     * Gravity.START, so x and y offsets count from the top-start corner.
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 0, 0, -2);
        FlagKey flagKey = AdFlags.OVERLAY_FLAGS;
        layoutParams.flags = ((Integer) AdSettings.INSTANCE.flagReader.getValue(flagKey)).intValue();
        layoutParams.type = 2;
        layoutParams.gravity = 8388659;
        return layoutParams;
    }

    /**
     * Starts from the ad size multiplied by mediaWidth, then lets the expected size override it.
     * When both are given, both are used. When only one is given, the other is derived from the
     * aspect ratio adWidth / adHeight. When both are zero, the scaled default stays. scalePercent
     * then scales both sides. For a 320 × 50 ad with expected height 100 only, the ratio 6.4 gives
     * 640 × 100, and scalePercent 50 turns that into 320 × 50.
     */
    public static float[] computeScaledSize(float adWidth, float adHeight, float mediaWidth, int expectedWidth, int expectedHeight, int scalePercent) {
        float f2 = adWidth * mediaWidth;
        float f3 = adHeight * mediaWidth;
        float f4 = adWidth / adHeight;
        if (expectedWidth != 0 && expectedHeight != 0) {
            f2 = expectedWidth;
            f3 = expectedHeight;
        } else if (expectedWidth == 0 && expectedHeight != 0) {
            f3 = expectedHeight;
            f2 = f3 * f4;
        } else if (expectedWidth != 0 && expectedHeight == 0) {
            f2 = expectedWidth;
            f3 = f2 / f4;
        }
        if (scalePercent != 100) {
            float f5 = scalePercent / 100.0f;
            f2 *= f5;
            f3 *= f5;
        }
        return new float[]{f2, f3};
    }

    /**
     * Converts a Rect to dp width, height, left and top, labelled relative_to "self". JSON errors
     * propagate to the caller, which decides how to recover.
     */
    public static JSONObject getRectSignals(Context context, Rect rect) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        int i2 = rect.right;
        int i3 = rect.left;
        AdSdkHolder adSdkHolder = AdSdkHolder.instance;
        jSONObject.put("width", adSdkHolder.adIdInfo.toDp(context, i2 - i3));
        jSONObject.put("height", adSdkHolder.adIdInfo.toDp(context, rect.bottom - rect.top));
        jSONObject.put("x", adSdkHolder.adIdInfo.toDp(context, rect.left));
        jSONObject.put("y", adSdkHolder.adIdInfo.toDp(context, rect.top));
        jSONObject.put("relative_to", "self");
        return jSONObject;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // without a checked declaration. The RuntimeException return type lets callers write throw
        // sneakyThrow(th), so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
