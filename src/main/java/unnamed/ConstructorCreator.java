/*
 * One class serves four callback roles, and each reads target as a different type chosen by kind,
 * so pairing a kind with the wrong target fails with ClassCastException. get builds objects, then
 * continues a task, onComplete releases a latch, and onActivityResult handles a picked document or
 * image. Only the save-to-document path leaves the calling thread.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;

import com.dorvivel.tracks.DownloadTracksDetailActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.TrackPhotoActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.internal.UnsafeAllocator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One slot whose meaning is fixed by kind. Object constructors of the JSON reader: 2 calls the
 * no-argument constructor in target, 3 allocates the class in target without a constructor. Task
 * steps: 6 runs the Callable and 7 the Runnable in target after the previous task, 25 counts the
 * latch in target down when the task completes. Activity results: 12 saves the GPX of
 * DownloadTracksDetailActivity into the picked document, 13 is FileActivity's launcher of the web
 * pages, whose result is not used, and 23 shows the image that TrackPhotoActivity picked.
 */
public final class ConstructorCreator implements ObjectFactory, Continuation<Object, Object>, OnCompleteListener<Object>, ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public ConstructorCreator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        // Any kind other than 2 falls through to the allocator, so target must then be a Class.
        if (kind == 2) {
            Constructor constructor = (Constructor) target;
            try {
                return constructor.newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to invoke constructor '" + constructor.getName() + "' with no args", e);
            } catch (InvocationTargetException e) {
                // Failures are rethrown unchecked, and here the constructor's own exception
                // becomes the cause.
                throw new RuntimeException("Failed to invoke constructor '" + constructor.getName() + "' with no args", e.getCause());
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        Class rawType = (Class) target;
        try {
            // Creates the object without running any constructor, so its fields keep their default
            // values.
            return UnsafeAllocator.INSTANCE.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        // Only kind 6 returns a value; every other kind runs target as a Runnable and gives null
        // to the next task.
        if (kind == 6) {
            return ((Callable) target).call();
        }
        ((Runnable) target).run();
        return null;
    }

    /**
     * Runs on success, failure or cancellation alike, so whoever waits on the latch is released in
     * every case.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Kind 13 is checked first, so its result is always dropped; a cancelled pick or one
        // without a URI is dropped too.
        if (kind == 13 || result.resultCode != Activity.RESULT_OK || result.data == null || result.data.getData() == null) {
            return;
        }
        Uri picked = result.data.getData();
        // The picked URI is passed on as a string, with null as the second argument.
        if (kind == 23) {
            ((TrackPhotoActivity) target).showPhotoLocation(picked.toString(), null);
            return;
        }
        // The GPX at previewUrl is downloaded off the main thread into the picked document; the
        // screen then answers 99 so the list can tell that the download finished.
        DownloadTracksDetailActivity activity = (DownloadTracksDetailActivity) target;
        // Read on the calling thread before the worker starts, so a later change to previewUrl
        // does not affect this download.
        String url = activity.previewUrl;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            // try-with-resources closes the response and both streams on every path. A failed HTTP
            // status or an empty body leaves saved false without throwing.
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    try (InputStream in = response.body().byteStream();
                         OutputStream out = activity.getContentResolver().openOutputStream(picked)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        // Copies 8 KB at a time until the stream ends.
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                        saved = true;
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Network, stream and content resolver failures all end as a failed download
                // instead of ending the thread with an exception.
                saved = false;
            }
            // Copied into an effectively final local so the posted lambda can read it.
            boolean done = saved;
            // The toast must be shown from the main thread, so the outcome is posted there.
            main.post(() -> {
                if (done) {
                    activity.setResult(99);
                    AppUtils.showToast(activity, activity.getString(R.string.download_finish), "center");
                } else {
                    AppUtils.showToast(activity, activity.getString(R.string.download_failed), "center");
                }
            });
        }).start();
    }
}
