/*
 * Looks up private platform members once, when the class loads, through reflection and keeps them
 * in static fields for the recreate job. Both lookups catch every Throwable and give null, so
 * loading this class does not fail where a member is missing or access is refused. The method
 * handles come from android.app.ActivityThread, found by name.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection handles used by BackgroundTask kind 0 to recreate an activity below API 28 (what
 * androidx.core's package-private ActivityRecreator holds). Each handle is null when the platform
 * lacks it, and the job then falls back to Activity.recreate().
 */
public final class RecreateHelper {
    /**
     * Bound to the main looper, so runnables posted through it run on the main thread whichever
     * thread posts them.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** Activity.mMainThread. */
    public static final Field callbacksField = field(Activity.class, "mMainThread");
    /** Activity.mToken. */
    public static final Field observersField = field(Activity.class, "mToken");
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method mListField = method("performStopActivity", android.os.IBinder.class, Boolean.TYPE, String.class);
    /** ActivityThread.performStopActivity(IBinder, boolean). */
    public static final Method mCallbacksField = method("performStopActivity", android.os.IBinder.class, Boolean.TYPE);
    /** ActivityThread.requestRelaunchActivity, used on API 26 and 27. */
    public static final Method method = method("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class, java.util.List.class,
            Integer.TYPE, Boolean.TYPE, android.content.res.Configuration.class, android.content.res.Configuration.class, Boolean.TYPE, Boolean.TYPE);

    private RecreateHelper() {
    }

    /**
     * getDeclaredField finds only members declared on owner itself, not inherited ones, and
     * setAccessible lets a private field be read.
     */
    private static Field field(Class<?> owner, String name) {
        try {
            Field found = owner.getDeclaredField(name);
            found.setAccessible(true);
            return found;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The types must match a declared parameter list exactly, so the two performStopActivity
     * handles find different overloads and either can be null on its own.
     */
    private static Method method(String name, Class<?>... types) {
        try {
            Method found = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            found.setAccessible(true);
            return found;
        } catch (Throwable e) {
            return null;
        }
    }
}
