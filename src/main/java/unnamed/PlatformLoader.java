/*
 * Picks one LogPlatform when the class is first loaded and publishes it in a static final field.
 * It tries DefaultPlatform.INSTANCE first. If that class fails to link or yields null, it
 * instantiates names from LogPlatform.PLATFORM_CLASS_NAMES in order through their public
 * no-argument constructors and keeps the first that succeeds. If all fail, class initialization
 * throws with every failure listed.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class PlatformLoader {
    public static final LogPlatform platform;

    static {
        LogPlatform found = null;
        try {
            found = DefaultPlatform.INSTANCE;
        } catch (NoClassDefFoundError ignored) {
        }

        if (found == null) {
            // Fall back to instantiating the known platform classes by reflection
            StringBuilder error = new StringBuilder();
            for (int i = 0; ; i++) {
                // Only the first three names are ever tried, whatever the array length; the fourth
                // pass throws with the collected causes under a heading.
                if (i >= 3) {
                    throw new IllegalStateException(error.insert(0, "No logging platforms found:").toString());
                }
                String cls = LogPlatform.PLATFORM_CLASS_NAMES[i];
                try {
                    Class<?> clsObj = Class.forName(cls);
                    Constructor<?> ctor;
                    ctor = clsObj.getConstructor();
                    Object obj = ctor.newInstance();
                    found = (LogPlatform) obj;
                    break;
                } catch (Throwable throwable) {
                    error.append('\n');
                    error.append(cls);
                    error.append(": ");
                    // A constructor's own exception arrives wrapped, so its cause is reported
                    // instead of the wrapper.
                    if (throwable instanceof InvocationTargetException) {
                        error.append(throwable.getCause());
                    } else {
                        error.append(throwable);
                    }
                }
            }
        }

        platform = found;
    }
}
