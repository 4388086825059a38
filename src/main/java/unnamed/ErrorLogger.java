/*
 * Combines static helpers with stateless instances. Apart from warn and error, which log under one
 * tag, every static helper throws a particular unchecked exception and never returns. Instances
 * ignore their callback arguments, except the insets listener, which hands padding to
 * WindowInsetsHelper. kind is stored, but no method branches on it, so every instance behaves the
 * same.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * The throw and log helpers of Play services, AndroidX, protobuf and OkHttp, and the callbacks
 * that hold no state, reached under one name. Kinds 1, 9, 18 and 19 pad a screen's root by the
 * system bars. Kinds 10 and 11 take the results of the photo picker and of the settings screen,
 * which the main activity rereads in onResume, so the results themselves are not used. Kind
 * 13 waits for an update flow, and kind 25 is the empty handler of a deferred value.
 */
public final class ErrorLogger implements OnApplyWindowInsetsListener, ActivityResultCallback,
        TaskCompleteListener, ConfigSourceListener {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Returns whatever the helper returns, for every kind.
        return WindowInsetsHelper.padBySystemBars(view, insets);
    }

    @Override
    public void onActivityResult(Object result) {
    }

    @Override
    public void persistResult(PendingTask task) {
    }

    @Override
    public void onConfigSource(ConfigSource configSource) {
    }

    /** A call into the maps service failed. */
    public static void logException(RemoteException exception) {
        // Rethrows unchecked as the maps library's RuntimeRemoteException, so callers need no
        // throws clause; handleRemoteException and log(RemoteException) do the same.
        throw new RuntimeRemoteException(exception);
    }

    public static void handleRemoteException(RemoteException exception) {
        throw new RuntimeRemoteException(exception);
    }

    public static void log(RemoteException exception) {
        throw new RuntimeRemoteException(exception);
    }

    /**
     * Nothing is logged: the message becomes a RuntimeException.
     */
    public static void log(String message) {
        throw new RuntimeException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An immutable protobuf map or value was asked to change. */
    public static void fail() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws the same IllegalStateException as fail(String).
     */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * reportError and nullPointer both throw a NullPointerException carrying the message.
     */
    public static void reportError(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Wraps any exception, checked or not, as the cause of a RuntimeException.
     */
    public static void handle(Exception exception) {
        throw new RuntimeException(exception);
    }

    public static void warn(String message) {
        // warn and error are the only helpers here that return normally; both log under the
        // ErrorLogger tag.
        Log.w("ErrorLogger", message);
    }

    public static void error(String message) {
        Log.e("ErrorLogger", message);
    }
}
