/*
 * Only two static fields that hold the lookup result, with no synchronization of their own.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * The hidden View.computeFitSystemWindows used before Android 10, looked up once per process.
 */
public final class ComputeFitHelper {
    public static boolean fitChecked;
    public static Method computeFitMethod;

    private ComputeFitHelper() {
    }
}
