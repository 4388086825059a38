/*
 * Build.DEVICE is copied once, when the class initializes, and never changes after.
 */
package unnamed;

import android.os.Build;

/**
 * Device facts read once from android.os.Build.
 */
public final class BuildInfo {
    public static final String DEVICE_NAME = Build.DEVICE;

    private BuildInfo() {
    }
}
