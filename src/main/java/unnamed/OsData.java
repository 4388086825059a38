/*
 * Value object recording whether the device is rooted; the OS release and codename are read from
 * Build.VERSION on each use rather than stored.
 */
package unnamed;

import android.os.Build;

public final class OsData{

    public final boolean isRooted;

    public OsData(boolean isRooted) {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        // A null release or codename is logged and then raised as a NullPointerException through
        // throw null.
        if (osRelease == null) {
            ErrorLogger.log("Null osRelease");
            throw null;
        } else if (osCodeName != null) {
            this.isRooted = isRooted;
        } else {
            ErrorLogger.log("Null osCodeName");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OsData) {
            OsData that = (OsData) obj;
            // Both string checks read the same Build fields on each side, so two instances compare
            // by isRooted alone.
            return Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == that.isRooted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean uses for true and false.
        return (((((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003) ^ Build.VERSION.CODENAME.hashCode()) * 1000003) ^ (this.isRooted ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        String osRelease = Build.VERSION.RELEASE;
        String osCodeName = Build.VERSION.CODENAME;
        boolean z = this.isRooted;
        return "OsData{osRelease=" + osRelease + ", osCodeName=" + osCodeName + ", isRooted=" + z + "}";
    }
}
