/*
 * Builds text for the JSON reader's error messages from reflection data. The only state is the two
 * static fields.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;

/**
 * Reflection helpers of the JSON reader: how members are described in its error messages and
 * how they are made accessible.
 */
public final class ReflectionUtils {
    public static AdSizeModes accessor;
    /**
     * The lambda makes every member passed to it accessible, overriding Java language access
     * checks.
     */
    public static final AccessChecker accessChecker = (AccessibleObject member) -> member.setAccessible(true);

    private ReflectionUtils() {
    }

    // "java.util.ArrayList#ArrayList(int)" for a constructor of ArrayList taking an int.
    public static String describeConstructor(Constructor<?> constructor) {
        // Class name, a '#', the simple name again for the constructor, then the simple names of
        // the parameter types separated by commas; a constructor with no arguments ends in '()'.
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append('#')
                .append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(types[i].getSimpleName());
        }
        return builder.append(')').toString();
    }

    // A hint appended to an access error: what to do when a module or the JVM refuses access.
    public static String inaccessibleSuffix(Exception e) {
        // Matched by class name, so the check needs no compile-time reference to a class that
        // older runtimes lack; any other exception gives an empty suffix.
        if (e.getClass().getName().equals("java.lang.reflect.InaccessibleObjectException")) {
            return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible";
        }
        return "";
    }
}
