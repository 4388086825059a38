/*
 * Looks up, once at class load, reflective handles for Drawable.getOpticalInsets and for the left,
 * top, right and bottom fields of android.graphics.Insets. The static fields are either all set or
 * all null, and reflectionAvailable tells which. Callers should check it before invoking the
 * method or reading any field.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflector
{
    public static Method getOpticalInsetsMethod;
    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;
    public static boolean reflectionAvailable;
    
    static {
        Method firstCallback = null;
        Field first = null;
        Field first2 = null;
        Field first3 = null;
        Field first4 = null;
        int s;
        // Only a missing class, method or field is handled here; any other exception escapes the
        // static initializer.
        try {
            final Class<?> forName = Class.forName("android.graphics.Insets");
            firstCallback = Drawable.class.getMethod("getOpticalInsets", (Class<?>[])new Class[0]);
            first = forName.getField("left");
            first2 = forName.getField("top");
            first3 = forName.getField("right");
            first4 = forName.getField("bottom");
            s = 1;
        }
        catch (NoSuchMethodException ex) {
            s = 0;
        }
        catch (ClassNotFoundException ex2) {
            s = 0;
        }
        catch (NoSuchFieldException ex3) {
            s = 0;
        }
        // Locals are copied to the static fields only after every lookup has succeeded, so a
        // partial lookup never leaves some handles set.
        if (s != 0) {
            InsetsReflector.getOpticalInsetsMethod = firstCallback;
            InsetsReflector.leftField = first;
            InsetsReflector.topField = first2;
            InsetsReflector.rightField = first3;
            InsetsReflector.bottomField = first4;
            InsetsReflector.reflectionAvailable = true;
        }
        else {
            InsetsReflector.getOpticalInsetsMethod = null;
            InsetsReflector.leftField = null;
            InsetsReflector.topField = null;
            InsetsReflector.rightField = null;
            InsetsReflector.bottomField = null;
            InsetsReflector.reflectionAvailable = false;
        }
    }
}
