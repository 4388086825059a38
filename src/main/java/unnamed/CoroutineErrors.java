package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The throw helpers of Kotlin, kotlinx.coroutines, Gson and AndroidX, and small stateless
 * objects, reached under one name. kind 0 pads a screen's root by the system bars; kinds 12
 * to 20 are Gson's default collection and map constructors.
 */
public final class CoroutineErrors implements OnApplyWindowInsetsListener, ObjectFactory {
    public final int kind;

    public CoroutineErrors(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WindowInsetsHelper.padBySystemBars(view, insets);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 12:
                return new LinkedTreeMap();
            case 13:
                return new LinkedHashMap();
            case 14:
                return new TreeMap();
            case 15:
                return new ConcurrentHashMap();
            case 16:
                return new ConcurrentSkipListMap();
            case 17:
                return new ArrayList();
            case 18:
                return new LinkedHashSet();
            case 19:
                return new TreeSet();
            case 20:
                return new ArrayDeque();
            default:
                throw new IllegalStateException("No constructor for kind " + this.kind);
        }
    }

    /** An argument that was rejected. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A checked exception that cannot happen here. */
    public static void report(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error(): the state does not allow the call. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The parts are joined into the message. */
    public static void fail(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require(). */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void propagate(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void failUnresolved() {
        throw new NoSuchElementException();
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
