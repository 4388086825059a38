/*
 * Static helpers for date text conversion between local and UTC patterns, coordinate text in
 * degrees-minutes-seconds, UTM and two Transverse Mercator grids via proj4j, unit-aware distance,
 * speed and height text, file and directory copy, delete and unzip, content-URI to path
 * resolution, image downscaling with EXIF rotation, AES text encryption, and small UI helpers for
 * toasts, snackbars, dialogs and bottom sheets. Most methods are static and stateless; the
 * instance methods work through the context field set by a constructor, or through this instance.
 * Many helpers catch failures and return null, an empty string or a fallback text, while
 * compressImageToFile, copyAsset, checkZipPath and readStream rethrow any failure unchecked
 * through sneakyThrow. The three overriding methods at the end serve the Callback, Listener and
 * Provider interfaces.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.dorvivel.tracks.AppSession;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.utility.AppKey;

import org.osgeo.proj4j.BasicCoordinateTransform;
import org.osgeo.proj4j.ProjCoordinate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import androidx.fragment.app.FragmentActivity;

/**
 * Implements Callback, Listener and Provider through onCreate, onEvent and createConfig at the
 * end; the static helpers need no instance.
 */
public final class AppUtils implements Callback, Listener, Provider {
    /**
     * Set once by a constructor: the application context with the single-argument constructor, the
     * context as passed with the two-argument one. Used to reach resources and the package
     * manager, and to start the share chooser.
     */
    public final Context context;
    /**
     * Used both as the plain int 0 and as array index 0 throughout, including as a switch label in
     * colorFromName.
     */
    public static final int ZERO_FLAG = 0;

    /**
     * Stores the application context rather than the caller's, so the instance does not hold on to
     * an activity.
     */
    public AppUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Hides the soft keyboard attached to the view's window, acting only when the input method
     * manager reports itself active; any exception, such as one from a null view, is printed and
     * swallowed.
     */
    public static void hideKeyboard(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reinterprets a local wall-clock time as UTC in the same yyyy-MM-dd HH:mm:ss pattern: the
     * text is parsed in the default zone, then the same formatter is switched to UTC before
     * formatting. In a UTC+8 zone, 08:00:00 becomes 00:00:00 of the same day. Unparsable input
     * gives an empty string, not null.
     */
    public static String toUtcString(String str) {
        Date date;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // The zone change must come after parsing; set earlier, the input would be read as UTC and
        // come back unchanged.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return date == null ? "" : simpleDateFormat.format(date);
    }

    /**
     * Builds a DMS text with latitude first, then longitude: the second argument is the latitude
     * and picks N or S, the first is the longitude and picks E or W. Each part is split from the
     * Location.convert seconds output, which for 25.5 looks like 25:30:0.00000, giving degrees 25,
     * minutes 30 and seconds 00.00 through the R.string.wgs84_info_dms pattern. A missing string
     * resource or an unparsable part falls back to the raw decimal value.
     */
    public String formatCoordinates(double d, double d2) {
        double d3;
        Context context = this.context;
        // The 0.000 pattern is replaced at once by 00.00, so seconds always show two integer and
        // two fraction digits.
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        decimalFormat.applyPattern("00.00");
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // The absolute value is converted because the hemisphere letter, not a minus sign,
            // carries the sign.
            String[] split = Location.convert(Math.abs(d2), 2).split(":");
            d3 = d;
            stringBuilder.append(String.format(context.getResources().getString(R.string.wgs84_info_dms), split[ZERO_FLAG], String.format(Locale.getDefault(), "%02d", Integer.parseInt(split[1])), decimalFormat.format(Double.parseDouble(split[2]))));
            if (d2 < 0.0d) {
                stringBuilder.append("S,");
            } else {
                stringBuilder.append("N,");
            }
        } catch (Resources.NotFoundException | NumberFormatException e) {
            // The latitude fallback appends the raw signed value with a comma and then still goes
            // on to the longitude.
            d3 = d;
            stringBuilder.append(d2);
            stringBuilder.append(",");
        }
        try {
            String[] split2 = Location.convert(Math.abs(d), 2).split(":");
            stringBuilder.append(String.format(context.getResources().getString(R.string.wgs84_info_dms), split2[ZERO_FLAG], String.format(Locale.getDefault(), "%02d", Integer.parseInt(split2[1])), decimalFormat.format(Double.parseDouble(split2[2]))));
            if (d3 < 0.0d) {
                stringBuilder.append("W");
            } else {
                stringBuilder.append("E");
            }
            return stringBuilder.toString();
        } catch (Resources.NotFoundException | NumberFormatException e) {
            e.printStackTrace();
            // The longitude fallback appends the raw signed value and no hemisphere letter.
            stringBuilder.append(d3);
            return stringBuilder.toString();
        }
    }

    /**
     * Shows a short snackbar (duration -1 is Snackbar.LENGTH_SHORT) on the activity's content
     * view, tinted with R.color.green. It assumes the snackbar view's first child is a
     * SnackbarContentLayout; that layout's action view gets R.color.white, although no action is
     * set here.
     */
    public static void showSnackbar(Activity activity, String str) {
        ColorStateList valueOf;
        Snackbar snackbar = Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content), str, -1);
        valueOf = ColorStateList.valueOf(activity.getColor(R.color.green));
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setBackgroundTintList(valueOf);
        int actionTextColor = activity.getColor(R.color.white);
        ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).getActionView().setTextColor(actionTextColor);
        snackbar.show();
    }

    /**
     * Returns an unshown, non-cancelable dialog with a 0 to 100 range; style 0 is
     * ProgressDialog.STYLE_SPINNER. It is built on the application context held by this instance.
     */
    public ProgressDialog createProgressDialog(String str, String str2) {
        ProgressDialog progressDialog = new ProgressDialog(this.context);
        progressDialog.setTitle(str);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(str2);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ZERO_FLAG);
        return progressDialog;
    }

    /**
     * Deletes the entries directly inside the directory and then the directory itself; nested
     * entries are not descended into, and File.delete fails on a non-empty subdirectory, which
     * then leaves the parent in place too. A path that is not a directory is left untouched.
     */
    public static void clearDirectory(File file) {
        if (file.isDirectory()) {
            String[] list = file.list();
            if (list != null) {
                for (String str : list) {
                    new File(file, str).delete();
                }
            }
            file.delete();
        }
    }

    /**
     * Leaves an empty directory at the path: any existing file or tree there is removed through
     * deleteFileTree, then mkdirs creates it with any missing parents. Failures of either step are
     * not reported.
     */
    public static void recreateDirectory(String str) {
        File file = new File(str);
        if (file.exists()) {
            deleteFileTree(file);
        }
        file.mkdirs();
    }

    public static void copyFileToData(String str, String str2) {
        // str2 is the full destination path, in the app's data directory. Failures are only
        // logged.
        File file = new File(str);
        File file2 = new File(str2);
        try {
            FileChannel channel = new FileInputStream(file).getChannel();
            FileChannel channel2 = new FileOutputStream(file2).getChannel();
            // A single transferFrom of the source's size from position 0; the destination file is
            // created or truncated by the output stream.
            channel2.transferFrom(channel, 0L, channel.size());
            channel.close();
            channel2.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates by the given degrees with filtering; createBitmap sizes the result to hold the
     * rotated image, so 90 or 270 swaps width and height. The input bitmap is recycled, so the
     * caller must use only the returned one.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int i) {
        Matrix matrix = new Matrix();
        matrix.postRotate(i);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, ZERO_FLAG, ZERO_FLAG, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return createBitmap;
    }

    /**
     * Decodes an image from a content URI at reduced size, turns it upright from its EXIF
     * orientation, recompresses it as JPEG at the given quality (0 to 100) and writes it under
     * export/images in the app's external files directory, named after the URI's last path
     * segment. Three streams are opened on the URI because the bounds pass, the pixel decode and
     * the EXIF read each consume one. Any failure is rethrown unchecked.
     */
    public static File compressImageToFile(Context context, Uri uri, int quality) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills the dimensions into options, without allocating pixels.
            options.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(boundsStream, null, options);
            boundsStream.close();
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            int sampleSize;
            // The sample size starts from the smaller of the two rounded ratios to 1024. For 4000
            // by 3000: height ratio round(2.93) is 3, width ratio round(3.91) is 4, so 3 is kept;
            // 12,000,000 pixels over 9 is about 1.33 million, under the 2097152 limit, so the loop
            // adds nothing.
            if (outHeight <= 1024 && outWidth <= 1024) {
                sampleSize = 1;
            } else {
                sampleSize = Math.round(outHeight / 1024.0f);
                int widthRatio = Math.round(outWidth / 1024.0f);
                if (sampleSize >= widthRatio) {
                    sampleSize = widthRatio;
                }
                float totalPixels = outWidth * outHeight;
                // grow the sample size until the decoded image stays within 2097152 pixels
                while (totalPixels / (sampleSize * sampleSize) > 2097152.0f) {
                    sampleSize++;
                }
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri), null, options);
            InputStream exifStream = context.getContentResolver().openInputStream(uri);
            // Above API 23 the EXIF data is read from the stream; otherwise the URI's path is read
            // as a file path. A missing tag yields 1, normal orientation.
            int orientation = (Build.VERSION.SDK_INT > 23 ? new ExifInterface(exifStream) : new ExifInterface(uri.getPath()))
                    .getAttributeInt("Orientation", 1);
            // EXIF orientations 3, 6 and 8 mean the image must be turned 180, 90 and 270 degrees
            // clockwise; other values, mirrored ones included, are kept as decoded.
            if (orientation == 3) {
                bitmap = rotateBitmap(bitmap, 180);
            } else if (orientation == 6) {
                bitmap = rotateBitmap(bitmap, 90);
            } else if (orientation == 8) {
                bitmap = rotateBitmap(bitmap, 270);
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            String uriString = uri.toString();
            // The name keeps the leading slash found by lastIndexOf; java.io.File collapses the
            // doubled separator. Two URIs ending in the same segment write to the same file, the
            // later replacing the earlier.
            String fileName = uriString.substring(uriString.lastIndexOf("/"));
            // The directory is made first because FileOutputStream does not create missing
            // parents.
            ensureDirectory(context.getExternalFilesDir(null) + "/export/images/");
            File file = new File(context.getExternalFilesDir(null) + "/export/images/" + fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
            byteArrayOutputStream.close();
            return file;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Fades the view from opaque to transparent over 300 ms and back once: one repeat in reverse
     * mode (2 is Animation.REVERSE) gives a single blink of 600 ms in total.
     */
    public static void blinkView(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(2);
        view.startAnimation(alphaAnimation);
    }

    /**
     * Shows a custom long toast (duration 1 is Toast.LENGTH_LONG) from R.layout.my_toast with the
     * text in tvText01; nothing is shown once the activity is finishing. The position argument
     * must not be null: exactly bottom places it at the bottom, 20 px up, and any other value
     * centres it (80 and 17 are Gravity.BOTTOM and Gravity.CENTER).
     */
    public static void showToast(Activity activity, String str, String str2) {
        if (activity.isFinishing()) {
            return;
        }
        View inflate = activity.getLayoutInflater().inflate(R.layout.my_toast, null);
        ((TextView) inflate.findViewById(R.id.tvText01)).setText(str);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(1);
        if (str2.equals("bottom")) {
            toast.setGravity(80, ZERO_FLAG, 20);
        } else {
            toast.setGravity(17, ZERO_FLAG, ZERO_FLAG);
        }
        toast.setView(inflate);
        // The toast view is attached to a ToastListener for the activity and the toast is shown
        // through ToastWrapper; 2000 ms later the toast is handed to DispatchRunnable3.
        ToastWrapper.attach(toast.getView(), new ToastListener(activity));
        new ToastWrapper(activity, toast).show();
        // The no-argument Handler binds to the calling thread's looper, so this must run on a
        // looper thread such as the main thread.
        new Handler().postDelayed(new DispatchRunnable3(16, toast), 2000L);
    }

    /**
     * Shows a LatLngCallback dialog holding the view, full width and height (-1 is MATCH_PARENT)
     * and anchored at the bottom. Neither back nor an outside touch closes it, so the caller must
     * keep the returned dialog to dismiss it. DispatchRunnable3 receives the view 100 ms later on
     * the main looper.
     */
    public static LatLngCallback showBottomSheet(Activity activity, View view) {
        LatLngCallback bottomSheetDialog = new LatLngCallback(activity, R.style.AppBottomSheetDialogTheme);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setCancelable(false);
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable3(15, view), 100L);
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomSheetDialog.getWindow().setLayout(-1, -1);
        bottomSheetDialog.show();
        return bottomSheetDialog;
    }

    /**
     * Formats System.currentTimeMillis in the default time zone.
     */
    public static String currentTimestamp() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    /**
     * A time read from a GPX file, in the pattern of currentTimestamp.
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    /**
     * TRUE when the path already exists, even as a plain file; otherwise the result of mkdirs,
     * which is false when creation failed.
     */
    public static Boolean ensureDirectory(String str) {
        File file = new File(str);
        return !file.exists() ? Boolean.valueOf(file.mkdirs()) : Boolean.TRUE;
    }

    /**
     * Copies an asset to the file path in 5120-byte chunks, creating or overwriting the target;
     * the parent directory must already exist. Failures, such as a missing asset, are rethrown
     * unchecked.
     */
    public static void copyAsset(Context context, String str, String str2) {
        try {
            InputStream open = context.getAssets().open(str);
            OutputStream fileOutputStream = new FileOutputStream(str2);
            byte[] bArr = new byte[5120];
            int read = open.read(bArr);
            // read returns -1 at end of stream; it cannot return 0 here since the buffer is never
            // empty.
            while (read > 0) {
                fileOutputStream.write(bArr, ZERO_FLAG, read);
                read = open.read(bArr);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            open.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Opens a share chooser with a plain-text subject and a body listing time, latitude, longitude
     * and accuracy, one per line, followed by a map link whose query is latitude, comma,
     * longitude. The parameters come in the order accuracy, latitude, longitude, time, which
     * differs from their order in the message.
     */
    public void shareLocation(final String str, final String str2, final String str3, final String str4) {
        Context context = this.context;
        String str5 = context.getResources().getString(R.string.share_titile);
        // HashUtil.appendAll receives the builder ending in the link prefix, plus the latitude, a
        // comma and the longitude; its result is the message body.
        String format = HashUtil.appendAll(new StringBuilder().append(context.getResources().getString(R.string.time)).append(str4).append("\n")
                .append(context.getResources().getString(R.string.latitude)).append(str2).append("\n")
                .append(context.getResources().getString(R.string.longitude)).append(str3).append("\n")
                .append(context.getResources().getString(R.string.accuracy)).append(str)
                .append("\nhttps://app.example/maps/?q="), str2, ",", str3);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", str5);
        intent.putExtra("android.intent.extra.TEXT", format);
        this.context.startActivity(Intent.createChooser(intent, str5));
    }

    /**
     * Converts a UTC time with a literal trailing Z and no fraction, like T10:20:30Z, into local
     * yyyy-MM-dd HH:mm:ss; in a UTC+8 zone 10:20:30 becomes 18:20:30. Returns null when parsing
     * fails, where formatIsoDate returns an empty string.
     */
    public static String formatTimestamp(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = simpleDateFormat.parse(str);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            simpleDateFormat2.setTimeZone(TimeZone.getDefault());
            return simpleDateFormat2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like formatTimestamp but also takes fractional seconds and null: everything from the last
     * dot on is cut and Z appended, so T10:20:30.123Z is parsed as T10:20:30Z. Null input or a
     * parse failure gives an empty string.
     */
    public static String formatIsoDate(String str) {
        if (str != null) {
            String str2 = "";
            if (str.contains(".")) {
                str2 = str.substring(ZERO_FLAG, str.lastIndexOf("."));
                str = str2 + "Z";
            }
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date parse = simpleDateFormat.parse(str);
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                simpleDateFormat2.setTimeZone(TimeZone.getDefault());
                if (parse != null) {
                    return simpleDateFormat2.format(parse);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Depth-first delete that stops at the first entry it cannot remove and returns false, leaving
     * the rest; true only when every child and then the file itself are gone.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (String str : file.list()) {
                if (!deleteRecursively(new File(file, str))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * Depth-first delete that ignores failures and reports nothing; null, a missing path or an
     * unlistable directory, for which listFiles returns null, are all tolerated.
     */
    public static void deleteFileTree(File file) {
        if (file == null) {
            return;
        }
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    deleteFileTree(file2);
                }
            }
        }
        file.delete();
    }

    /**
     * Tries to turn a URI into a file system path by its kind. Plain content URIs give the last
     * path segment for one photos provider authority, otherwise the _data column; file URIs give
     * their path. Document URIs: external storage ids primary:rel give the external storage root
     * plus rel; download ids are raw paths after raw:, copied into the cache for msf: ids, or
     * looked up by numeric id; media ids type:id are looked up in the image, video, audio or
     * generic files table. Anything unmatched, a non-primary volume included, returns
     * uri.toString().
     */
    public static String getFilePath(final Context context, final Uri uri) {
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        } else if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("primary".equalsIgnoreCase(split[ZERO_FLAG])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
        } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            String documentId = DocumentsContract.getDocumentId(uri);
            // A raw: id already holds an absolute path after the prefix.
            if (documentId.startsWith("raw:")) {
                return documentId.replaceFirst("raw:", "");
            }
            if (documentId.contains("msf:")) {
                // only the file name part is used, so the copy always stays inside the cache directory
                final File file = new File(context.getCacheDir(), new File(uri.getLastPathSegment()).getName());
                // try-with-resources closes both streams on every path, the early null return
                // included.
                try (InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                     FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    byte[] bArr = new byte[1024];
                    if (openInputStream == null) {
                        return null;
                    }
                    while (true) {
                        int read = openInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, ZERO_FLAG, read);
                    }
                    fileOutputStream.flush();
                    return file.getPath();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            // Any other id must be numeric, or Long.parseLong throws NumberFormatException out of
            // this method.
            return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
        } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
            String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
            String str = split2[ZERO_FLAG];
            // Ids look like image:42; the prefix picks the table and the number after the colon
            // becomes the _id selection argument.
            Uri uri2 = "image".equals(str) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(str) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(str) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
            return getDataColumn(context, uri2, "_id=?", new String[]{split2[1]});
        }
        return uri.toString();
    }

    /**
     * Queries only the _data column of the URI with the given selection and arguments, returning
     * the first row's value, or null when there is no row. On any query failure it shows a centred
     * file_not_exists toast, casting the context to Activity, and returns null; the finally block
     * closes the cursor on all paths.
     */
    public static String getDataColumn(Context context, Uri uri, String str, String[] strArr) {
        String[] strArr2 = {"_data"};
        Cursor cursor = null;
        try {
            try {
                cursor = context.getContentResolver().query(uri, strArr2, str, strArr, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                showToast((Activity) context, context.getResources().getString(R.string.file_not_exists), "center");
                return null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the _display_name of the first row, or an empty string when the query gives no
     * cursor or no row; the cursor is closed once read.
     */
    public static String getDisplayName(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String displayName = "";
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
            }
            cursor.close();
        }
        return displayName;
    }

    /**
     * Distance in meters on the WGS84 ellipsoid between two points given as latitude, longitude,
     * latitude, longitude, read from the single-element array that Location.distanceBetween fills.
     */
    public static double distanceMeters(double d, double d2, double d3, double d4) {
        float[] fArr = new float[1];
        Location.distanceBetween(d, d2, d3, d4, fArr);
        return fArr[ZERO_FLAG];
    }

    /**
     * Initial bearing in degrees east of true north from the first point to the second, in the
     * same argument order as distanceMeters; the provider names of the two Location objects are
     * only labels.
     */
    public static float bearingBetween(double d, double d2, double d3, double d4) {
        Location location = new Location("starting point");
        location.setLatitude(d);
        location.setLongitude(d2);
        Location location2 = new Location("ending point");
        location2.setLatitude(d3);
        location2.setLongitude(d4);
        return location.bearingTo(location2);
    }

    /**
     * Writes the text to the path with the platform default charset, replacing any existing
     * content. I/O errors are logged and not reported to the caller.
     */
    public static void writeTextFile(String str, String data) {
        try {
            File file = new File(str);
            file.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.write(data);
            outputStreamWriter.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    /**
     * Throws, unchecked, when the canonical target is not inside the canonical base directory. A
     * separator is appended to both before the prefix test, so for base /x/out a sibling /x/out2
     * is refused while the base itself and its children pass.
     */
    public static void checkZipPath(File file, String str) {
        try {
            String canonicalPath = new File(str).getCanonicalPath();
            if (!(file.getCanonicalPath() + File.separator).startsWith(canonicalPath + File.separator)) {
                throw new Exception(StringHelper.concat("Found Zip Path Traversal Vulnerability with ", canonicalPath));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Unpacks a zip file into dir; an entry that would land outside dir is refused (checkZipPath). */
    public static void unzip(File zip, File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                // Checked before mkdirs or any write, so a refused entry leaves nothing behind and
                // ends the whole extraction.
                checkZipPath(target, dir.getCanonicalPath());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent directories are created for file entries because an archive need not list
                // its directory entries before their files.
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    // in.read returns -1 at the end of the current entry, not of the archive, so
                    // each file gets only its own bytes.
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /** An imported placemark description as plain text: HTML markup is dropped, outer space trimmed. */
    public static String formatText(String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * Escapes the five XML special characters; & goes first so the ampersands of entities added
     * afterwards are not escaped again, so a<b becomes a&lt;b, not a&amp;lt;b. Null is returned as
     * null.
     */
    public static String escapeXml(String str) {
        return str != null
                ? str.replaceAll("&", "&amp;").replaceAll("'", "&apos;").replaceAll("\"", "&quot;")
                .replaceAll("<", "&lt;").replaceAll(">", "&gt;") : str;
    }

    /**
     * Keeps the first three characters of the part before @ and turns the rest of that part into
     * stars; the domain is dropped. A local part abcdef gives abc***. The local part needs at
     * least three characters, or substring throws StringIndexOutOfBoundsException; with exactly
     * three no stars are added.
     */
    public static String maskEmail(String str) {
        String[] split = str.split("@");
        StringBuilder stars = new StringBuilder();
        int count = split[0].length() - 3;
        for (int i = 0; i < count; i++) {
            stars.append("*");
        }
        return split[0].substring(0, 3) + stars;
    }

    /**
     * Reverses encrypt: the Base64 text is decoded, then AES/CBC/PKCS5Padding-decrypted with the
     * key and IV from AppKey taken as UTF-8 bytes, and read as UTF-8. The key must be 16, 24 or 32
     * bytes and the IV 16 bytes for the cipher to initialise. Any failure, including a bad key,
     * padding or Base64 input, ends in an empty string.
     */
    public static String decrypt(Context context, String str) {
        String aesIv = AppKey.getAESIV(context);
        String aesKey = AppKey.getAESKey(context);
        String result;
        try {
            byte[] ivBytes = aesIv.getBytes(Charset.forName("UTF-8"));
            byte[] keyBytes = aesKey.getBytes(Charset.forName("UTF-8"));
            byte[] encodedBytes = str.getBytes(Charset.forName("UTF-8"));
            byte[] encrypted = Base64.decode(encodedBytes, Base64.DEFAULT);
            byte[] decrypted;
            try {
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                decrypted = cipher.doFinal(encrypted);
            } catch (Exception e) {
                e.printStackTrace();
                decrypted = null;
            }
            // A failed decryption leaves null, which requireNonNull turns into an exception caught
            // below, giving the empty result.
            result = new String(Objects.requireNonNull(decrypted), Objects.requireNonNull(Charset.forName("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Encrypts UTF-8 text with the same AES/CBC/PKCS5Padding key and IV as decrypt and returns
     * Base64 without line breaks, which decrypt's DEFAULT decoding accepts. Padding rounds up to
     * whole 16-byte blocks, so a 5-byte text becomes 16 bytes and 24 Base64 characters.
     */
    public static String encrypt(Context context, String str) {
        String aesIv = AppKey.getAESIV(context);
        String aesKey = AppKey.getAESKey(context);
        String result;
        try {
            byte[] ivBytes = aesIv.getBytes(Charset.forName("UTF-8"));
            byte[] keyBytes = aesKey.getBytes(Charset.forName("UTF-8"));
            byte[] plainBytes = str.getBytes(Charset.forName("UTF-8"));
            byte[] encrypted = null;
            try {
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
                encrypted = cipher.doFinal(plainBytes);
            } catch (Exception ignored) {
                // a failed encryption leaves the bytes null, which ends in the empty result below
            }
            result = Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Converts grid meters to WGS84 geographic coordinates through proj4j: TWD97 selects the GRS80
     * parameter set, any other name the aust_SA set with a seven-parameter datum shift, both
     * Transverse Mercator on central meridian 121 with false easting 250000. The first number is
     * the easting and the second the northing; the result holds x then y of the transformed point,
     * that is longitude then latitude.
     */
    public static Double[] toLatLng(String str, Double d, Double d2) {
        String str2;
        String str3;
        if (str.equals("TWD97")) {
            str3 = "source";
            str2 = "+proj=tmerc +lat_0=0 +lon_0=121 +k=0.9999 +x_0=250000 +y_0=0 +ellps=GRS80 +units=m +no_defs";
        } else {
            str2 = "+proj=tmerc +lat_0=0 +lon_0=121 +k=0.9999 +x_0=250000 +y_0=0 +ellps=aust_SA +towgs84=-752,-358,-179,-0.0000011698,0.0000018398,0.0000009822,0.00002329 +units=m +no_defs";
            str3 = "source";
        }
        Object registry = ProjectionRegistry.instance;
        // The parameter string is split on whitespace into the separate +key=value tokens that
        // fromParameters takes; the first argument is only a name.
        BasicCoordinateTransform coordinateTransform = new BasicCoordinateTransform(ProjectionRegistry.fromParameters(str3, str2.split("\\s+")), ProjectionRegistry.wgs84());
        ProjCoordinate point = new ProjCoordinate(d.doubleValue(), d2.doubleValue());
        ProjCoordinate result = new ProjCoordinate();
        coordinateTransform.transform(point, result);
        return new Double[]{Double.valueOf(result.x), Double.valueOf(result.y)};
    }

    /**
     * The reverse of toLatLng: longitude and latitude become whole-meter grid values, with the
     * aust_SA set for 67 and GRS80 otherwise. Easting and northing are shown as their digits
     * followed by mE and mN, joined by a comma, with the first three easting digits and first four
     * northing digits passed to setClickableSpans with ClickableSpanFactory 0 and 1. Fewer than
     * four easting or five northing digits give null.
     */
    public static SpannableStringBuilder formatTwd97Coordinates(Context context, Double d, Double d2, String str) {
        String str2;
        String str3;
        if (str.equals("67")) {
            str2 = "twd";
            str3 = "+proj=tmerc +lat_0=0 +lon_0=121 +k=0.9999 +x_0=250000 +y_0=0 +ellps=aust_SA +towgs84=-752,-358,-179,-0.0000011698,0.0000018398,0.0000009822,0.00002329 +units=m +no_defs";
        } else {
            str2 = "twd";
            str3 = "+proj=tmerc +lat_0=0 +lon_0=121 +k=0.9999 +x_0=250000 +y_0=0 +ellps=GRS80 +units=m +no_defs";
        }
        Object registry = ProjectionRegistry.instance;
        BasicCoordinateTransform coordinateTransform = new BasicCoordinateTransform(ProjectionRegistry.wgs84(), ProjectionRegistry.fromParameters(str2, str3.split("\\s+")));
        ProjCoordinate point = new ProjCoordinate(d.doubleValue(), d2.doubleValue());
        ProjCoordinate result = new ProjCoordinate();
        coordinateTransform.transform(point, result);
        Double valueOf = Double.valueOf(result.x);
        Double valueOf2 = Double.valueOf(result.y);
        String format = String.format(Locale.getDefault(), "%.0f", valueOf);
        String format2 = String.format(Locale.getDefault(), "%.0f", valueOf2);
        if (format.length() < 4 || format2.length() < 5) {
            return null;
        }
        // Splitting and rejoining leaves the digits as they are: 250000 becomes 250000mE, and only
        // the 250 prefix is handed on as span text.
        String str4 = format.substring(ZERO_FLAG, 3) + format.substring(3) + "mE";
        String str5 = format2.substring(ZERO_FLAG, 4) + format2.substring(4) + "mN";
        SpannableStringBuilder clickableSpans = NativeAdUtils.setClickableSpans(context, str4, new String[]{format.substring(ZERO_FLAG, 3)}, new ClickableSpanFactory(0));
        SpannableStringBuilder clickableSpans2 = NativeAdUtils.setClickableSpans(context, str5, new String[]{format2.substring(ZERO_FLAG, 4)}, new ClickableSpanFactory(1));
        clickableSpans.append((CharSequence) ",");
        clickableSpans.append((CharSequence) clickableSpans2);
        return clickableSpans;
    }

    /**
     * Metric when the AppSession units value is 1: meters shown as kilometers with three decimals;
     * otherwise miles at 0.00062 per meter with up to three decimals. 1500 m gives 1.500 or 0.93.
     */
    public static String formatDistance(Context context, double d) {
        if (AppSession.getUnits().equals("1")) {
            return String.format(context.getResources().getString(R.string.distance), String.format(Locale.getDefault(), "%.3f", Double.valueOf(d / 1000.0d)));
        }
        return String.format(context.getString(R.string.distance_mile_format), new DecimalFormat("#.###").format(d * 0.00062d));
    }

    /**
     * Computes (distance / i) / 1000 * 60, or uses the mile factor 0.00062 in place of / 1000;
     * with 3000 m and i of 30 the metric value is 6.000 and the imperial 3.720. The division is
     * done in double, so i of zero gives an infinite or NaN value rather than an exception.
     */
    public static String formatSpeed(Context context, double d, int i) {
        if (AppSession.getUnits().equals("1")) {
            return String.format(context.getString(R.string.walk_speed), String.format(Locale.getDefault(), "%.3f", Double.valueOf(((d / i) / 1000.0d) * 60.0d)));
        }
        String format = String.format(Locale.getDefault(), "%.3f", Double.valueOf(((d * 0.00062d) / i) * 60.0d));
        return String.format(context.getString(R.string.walk_speed_mile_format), format + "");
    }

    /**
     * Metric rounds meters to a whole number; otherwise feet at 3.28084 per meter with at most one
     * decimal, so 100 m shows as 328.1.
     */
    public static String formatHeight(Context context, double d) {
        if (AppSession.getUnits().equals("1")) {
            return String.format(context.getString(R.string.height_meter_format), String.format(Locale.getDefault(), "%.0f", Double.valueOf(d)));
        }
        return String.format(context.getString(R.string.height_feet_format), new DecimalFormat("#.#").format(d * 3.28084d));
    }

    /**
     * Formats longitude d and latitude d2 as zone number and band letter, then a space and the
     * seven-digit easting and northing separated by a comma, such as 51R for longitude 121,
     * latitude 25. The zone comes from the longitude, the hemisphere flag from the latitude's
     * sign, and the band letter from a table search on the latitude truncated to an integer.
     */
    public static String formatUtm(Double d, Double d2) {
        char c2;
        Object registry = ProjectionRegistry.instance;
        // UTM zone number from the longitude, padded to two digits
        String valueOf = String.valueOf((int) ((d.doubleValue() < 0.0d ? (d.doubleValue() + 180.0d) / 6.0d : d.doubleValue() / 6.0d) + (d.doubleValue() < 0.0d ? 1.0d : 31.0d)));
        if (valueOf.length() == 1) {
            valueOf = "0" + valueOf;
        }
        // +south gives the southern-hemisphere projection, with its false northing of 10,000,000
        // m.
        BasicCoordinateTransform coordinateTransform = new BasicCoordinateTransform(ProjectionRegistry.wgs84(), ProjectionRegistry.fromParameters("utm", ("+proj=utm +zone=" + valueOf + (d2.doubleValue() < 0.0d ? " +south" : "") + " +ellps=GRS80 +towgs84=0,0,0,0,0,0,0 +units=m +no_defs").split("\\s+")));
        ProjCoordinate point = new ProjCoordinate(d.doubleValue(), d2.doubleValue());
        ProjCoordinate result = new ProjCoordinate();
        coordinateTransform.transform(point, result);
        // Southern band letters with their lower bounds in degrees; the next pair holds the
        // northern ones. Each band runs from its bound up to the next.
        char[] cArr = {'A', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M'};
        int[] iArr = {-90, -84, -72, -64, -56, -48, -40, -32, -24, -16, -8};
        char[] cArr2 = {'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Z'};
        int[] iArr2 = {ZERO_FLAG, 8, 16, 24, 32, 40, 48, 56, 64, 72, 84};
        int i = -2;
        // Truncation is toward zero, so -0.5 becomes 0 and is looked up in the northern table.
        int doubleValue = (int) d2.doubleValue();
        int i2 = ZERO_FLAG;
        // The search keeps the index of an exact bound, else the one before the first larger
        // bound: latitude 25 lies between 24 and 32, giving R; -33 lies between -40 and -32,
        // giving H. It ends with -2 when no bound is reached.
        if (doubleValue >= 0) {
            while (true) {
                if (i2 >= 11) {
                    break;
                } else if (doubleValue == iArr2[i2]) {
                    i = i2;
                    break;
                } else if (doubleValue <= iArr2[i2]) {
                    i = i2 - 1;
                    break;
                } else {
                    i2++;
                }
            }
        } else {
            while (true) {
                if (i2 >= 11) {
                    break;
                } else if (doubleValue == iArr[i2]) {
                    i = i2;
                    break;
                } else if (doubleValue < iArr[i2]) {
                    i = i2 - 1;
                    break;
                } else {
                    i2++;
                }
            }
        }
        // -1 only comes from a latitude below -90, which stays at index 0, A; -2 means beyond the
        // last bound and maps to the last letter, so 85 gives Z and -5 gives M.
        if (i != -1) {
            i2 = i;
        }
        if (doubleValue >= 0) {
            if (i2 == -2) {
                i2 = 10;
            }
            c2 = cArr2[i2];
        } else {
            if (i2 == -2) {
                i2 = 10;
            }
            c2 = cArr[i2];
        }
        String valueOf2 = String.valueOf(c2);
        // %07.0f rounds to whole meters and left-pads with zeros to seven digits.
        String format = String.format(Locale.getDefault(), "%07.0f", Double.valueOf(result.x));
        String format2 = String.format(Locale.getDefault(), "%07.0f", Double.valueOf(result.y));
        return valueOf + valueOf2 + " " + format + "," + format2;
    }

    /**
     * Flags come first and the package name second, the reverse of
     * PackageManager.getApplicationInfo; a missing package throws NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    /**
     * Same argument order as getApplicationInfo: flags, then package name.
     */
    public PackageInfo getPackageInfo(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    /**
     * True when the process making the current binder call is an instant app. Outside a binder
     * call, or for a call from this process, the uids match and this app itself is checked;
     * otherwise, on Android O and later, the caller's uid is resolved to a package name for the
     * package manager to test. Older versions, or a uid without a name, give false.
     */
    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        if (callingUid == myUid) {
            return InstantApps.isInstantApp(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * Maps a color name to a color in two steps, name to index and index to resource, then reads
     * it from the activity. Matching is exact and case-sensitive; an unknown name returns 0, a
     * fully transparent ARGB value, and null throws NullPointerException from the string switch.
     */
    public static int colorFromName(FragmentActivity activityContext, String str) {
        char c;
        FragmentActivity activityContext2;
        int i;
        switch (str) {
            case "White":
                c = 0;
                break;
            case "Red":
                c = 1;
                break;
            case "Yellow":
                c = 2;
                break;
            case "Green":
                c = 3;
                break;
            case "Blue":
                c = 4;
                break;
            case "Black":
                c = 5;
                break;
            case "DarkYellow":
                c = 6;
                break;
            case "DarkRed":
                c = 7;
                break;
            case "DarkGreen":
                c = '\b';
                break;
            case "DarkGray":
                c = '\t';
                break;
            case "DarkBlue":
                c = '\n';
                break;
            case "Orange":
                c = 11;
                break;
            case "LightGray":
                c = '\f';
                break;
            case "DarkMagenta":
                c = '\r';
                break;
            case "Magenta":
                c = 14;
                break;
            case "Cyan":
                c = 15;
                break;
            case "Transparent":
                c = 16;
                break;
            case "DarkCyan":
                c = 17;
                break;
            default:
                // 65535 marks no match and reaches the default branch of the second switch.
                c = 65535;
                break;
        }
        // The six basic colors return directly; the others set a resource id and share the
        // getColor call after the switch.
        switch (c) {
            case ZERO_FLAG:
                return activityContext.getColor(R.color.white);
            case 1:
                return activityContext.getColor(R.color.red);
            case 2:
                return activityContext.getColor(R.color.yellow);
            case 3:
                return activityContext.getColor(R.color.green);
            case 4:
                return activityContext.getColor(R.color.blue);
            case 5:
                return activityContext.getColor(R.color.black);
            case 6:
                activityContext2 = activityContext;
                i = R.color.darkyellow;
                break;
            case 7:
                activityContext2 = activityContext;
                i = R.color.darkred;
                break;
            case '\b':
                activityContext2 = activityContext;
                i = R.color.darkgreen;
                break;
            case '\t':
                activityContext2 = activityContext;
                i = R.color.darkgray;
                break;
            case '\n':
                activityContext2 = activityContext;
                i = R.color.darkblue;
                break;
            case 11:
                activityContext2 = activityContext;
                i = R.color.orange;
                break;
            case '\f':
                activityContext2 = activityContext;
                i = R.color.lightgray;
                break;
            case '\r':
                activityContext2 = activityContext;
                i = R.color.darkmagenta;
                break;
            case 14:
                activityContext2 = activityContext;
                i = R.color.magenta;
                break;
            case 15:
                activityContext2 = activityContext;
                i = R.color.cyan;
                break;
            case 16:
                activityContext2 = activityContext;
                i = R.color.transparent;
                break;
            case 17:
                activityContext2 = activityContext;
                i = R.color.darkcyan;
                break;
            default:
                return 0;
        }
        return activityContext2.getColor(i);
    }

    /**
     * Checks rather than starts location updates: the settings client is asked whether device
     * settings satisfy a request for locations every 10000 ms, with no faster updates. The request
     * is marked always-show and as not needing Bluetooth Low Energy. Success goes to
     * InfoWindowHolder built on the PhotoViewModel that TaggedDataHolder holds for the activity;
     * failure goes to MultiHolder with the activity.
     */
    public static void requestLocationUpdates(FragmentActivity activityContext) {
        TaggedDataHolder taggedDataHolder = new TaggedDataHolder(activityContext);
        Class cls = PhotoViewModel.class;
        PhotoViewModel photoViewModel = (PhotoViewModel) taggedDataHolder.get(cls);
        ArrayList arrayList = new ArrayList();
        LocationRequest locationRequest = new LocationRequest.Builder(102, 10000L).setMinUpdateIntervalMillis(10000L).build();
        arrayList.add(locationRequest);
        SettingsClient locationClient = LocationServices.getSettingsClient(activityContext);
        LocationSettingsRequest locationCheckRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(arrayList).setAlwaysShow(true).setNeedBle(false).build();
        Task task = locationClient.checkLocationSettings(locationCheckRequest);
        // Both listeners are bound to the activity, so they are dropped when it stops; one that
        // is added after completion still fires.
        task.addOnSuccessListener(activityContext, new InfoWindowHolder(photoViewModel));
        task.addOnFailureListener(activityContext, new MultiHolder(14, activityContext));
    }

    /**
     * Keeps the context as given, not its application context; the boolean is not read.
     */
    public AppUtils(Context context, boolean z) {
        this.context = context;
    }

    /**
     * Runs ExecutorTask2 with this instance, the callback and the executor on its own pool of at
     * most one thread named through NamedThreadFactory, and returns at once. With zero core
     * threads and an unbounded queue, ThreadPoolExecutor still starts one worker when the pool is
     * empty, so the task runs; the thread ends after 15 s idle.
     */
    @Override
    public void onCreate(LoadCallback loadCallback) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, linkedBlockingDeque, namedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new ExecutorTask2(6, this, loadCallback, threadPoolExecutor));
    }

    /**
     * The event must be a LocationConsumer, else ClassCastException; it receives this instance's
     * context.
     */
    @Override
    public void onEvent(Object obj) {
        ((LocationConsumer) obj).consume(this.context);
    }

    /**
     * Ignores the route task and returns a new ConfigProvider on this context, with argument 0, on
     * every call.
     */
    @Override
    public Object createConfig(RouteTask routeTask) {
        return new ConfigProvider(this.context, 0);
    }

    /** The whole stream as UTF-8 text; the stream is closed. Any failure is rethrown unchecked. */
    public static String readStream(Context context, InputStream inputStream) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[5120];
            int read;
            // The bytes are collected in memory until -1 and decoded only at the end, so a
            // multi-byte UTF-8 character split across two chunks still decodes correctly.
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, ZERO_FLAG, read);
            }
            inputStream.close();
            return out.toString("UTF-8");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
