/*
 * Bundles default implementations for many callback interfaces in one class. Most methods do
 * nothing or return null, while a few create a fresh object on each call: a map holder, a
 * single-thread executor or a SHA-256 digest. copyToByteArray turns a GIF drawable's buffer into a
 * byte resource, provideSummary shows a preference's text or a not-set label, and decodeDataUrl
 * turns a base64 image data URL into a stream.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.dorvivel.tracks.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executors;

public class DefaultCallbacks implements CacheStore, ProgressCallback, EventSink, StringSource, ChunkSizer,
        Preference.SummaryProvider, ResourceConverter, ServiceProvider, LogSink, ValueConsumer, FailureHandler, StopListener,
        ValueProvider {
    public static volatile DefaultCallbacks sVolatileInstance;

    public static DefaultCallbacks sInstance;

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public File getFile(Key taskPayload) {
        return null;
    }

    @Override
    public void log(long time, String message) {

    }

    @Override
    public void put(Key taskPayload, TaggedDataHolder taggedDataHolder) {
    }

    @Override
    public Object onFailure(Throwable singleAdDetails) {
        // Rethrows the given throwable unchanged, checked exceptions included, so this method
        // never returns normally.
        try {
            throw singleAdDetails;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int adjustLength(int start, int length, byte[] bytes) {
        // Leaves the chunk length as given; start and bytes are not consulted.
        return length;
    }

    @Override
    public void clear() {
    }

    @Override
    public void release() {
    }

    @Override
    public void onEvent(int type, Object payload) {
    }

    @Override
    public AbstractMapHolder getService(Class aClass) {
        // Returns a new DefaultMapHolder on every call, whatever class is asked for.
        return new DefaultMapHolder();
    }

    @Override
    public AbstractMapHolder getServiceWithOptions(Class aClass, CreationExtras r) {
        // The creation extras are ignored.
        return getService(aClass);
    }

    @Override
    public ResourceRef copyToByteArray(ResourceRef encodedData, com.bumptech.glide.load.Options callback) {
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) encodedData.get()).getBuffer().asReadOnlyBuffer();
        ArraySlice slice;
        // The backing array is reused only when the buffer is writable, array-backed, starts at
        // offset 0 and has a limit equal to the array length; otherwise bytes 0 to limit are
        // copied. For example, a limit of 100 over a 128-byte array gives a new 100-byte array.
        if (asReadOnlyBuffer.isReadOnly() || !asReadOnlyBuffer.hasArray()) {
            slice = null;
        } else {
            slice = new ArraySlice(asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit(), asReadOnlyBuffer.array());
        }
        byte[] bytes;
        if (slice == null || slice.offset != 0 || slice.limit != slice.data.length) {
            ByteBuffer asReadOnlyBuffer2 = asReadOnlyBuffer.asReadOnlyBuffer();
            byte[] copy = new byte[asReadOnlyBuffer2.limit()];
            // The copy reads from position 0 of its own view, so the source buffer's position is
            // left untouched.
            asReadOnlyBuffer2.position(0);
            asReadOnlyBuffer2.get(copy);
            bytes = copy;
        } else {
            bytes = asReadOnlyBuffer.array();
        }
        return new BytesResource(bytes);
    }

    @Override
    public void accept(Object value) {
    }

    @Override
    public Object get() {
        // Each call builds a new single-thread executor rather than sharing one.
        return new ExecutorHolder(Executors.newSingleThreadExecutor(), 0);
    }

    @Override
    public Object provideValue() {
        try {
            // Returns a new digest per call, since a MessageDigest keeps state between updates;
            // when SHA-256 is unavailable, the error is logged and null is returned.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.handle(e);
            return null;
        }
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        EditTextPreference pref = (EditTextPreference) preference;
        // Null or empty text shows the not_set string instead of a blank summary.
        return TextUtils.isEmpty(pref.getText()) ?
                pref.getContext().getString(R.string.not_set) : pref.getText();
    }

    public String getParameterName(Method method, int parameterIndex) {
        // Parameter numbers are shown 1-based: index 0 gives "parameter #1".
        return "parameter #" + (parameterIndex + 1);
    }

    public boolean isIgnoredMethod(Method method) {
        return false;
    }

    public Object invokeUnsupported(Method method, Class aClass, Object proxy, Object[] args) throws Throwable {
        throw new AssertionError();
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES asks the package manager to fill the signatures array in the returned
        // package info.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        String header;

        // Check if the data URL starts with "data:image"
        if (dataUrl.startsWith("data:image")) {
            // Only the first comma splits header from payload, and a header such as
            // data:image/png;base64 passes the check below. Each failed check reports a message
            // and returns null.
            int headerEndIndex = dataUrl.indexOf(',');

            // Check if there is a comma
            if (headerEndIndex != -1) {
                header = dataUrl.substring(0, headerEndIndex);

                // Check if the header is for base64 encoding
                if (header.endsWith(";base64")) {
                    String base64Data = dataUrl.substring(headerEndIndex + 1);

                    // Decode the base64 string
                    byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);

                    // Create a ByteArrayInputStream from the decoded bytes
                    ByteArrayInputStream inputStream = new ByteArrayInputStream(decodedBytes);

                    return inputStream;
                } else {
                    CoroutineErrors.report("Not a base64 image data URL.");
                    return null;
                }
            } else {
                CoroutineErrors.report("Missing comma in data URL.");
                return null;
            }
        } else {
            CoroutineErrors.report("Not a valid image data URL.");
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
