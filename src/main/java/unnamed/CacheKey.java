/*
 * Immutable key made of a non-empty name, two TrackFormat values and two ints. Its equals and
 * hashCode compare all five fields, so two keys built from equal parts are treated as one entry in
 * a hash map or set.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey {
    public final String name;

    public final TrackFormat primary;
    public final TrackFormat secondary;
    public final int major;
    public final int minor;

    public CacheKey(String clientId, TrackFormat schedulerPath, TrackFormat senderPath, int appVersion, int recoveryHint) {
        // At most one of appVersion and recoveryHint may be non-zero. For example, 3 and 0 pass,
        // but 3 and 1 fail the check.
        Checks2.checkArgument(appVersion == 0 || recoveryHint == 0);

        Checks2.checkArgument(!TextUtils.isEmpty(clientId));

        this.name = clientId;

        this.primary = schedulerPath;

        // Calling getClass on a null senderPath throws NullPointerException before any field is
        // assigned.
        senderPath.getClass();

        this.secondary = senderPath;

        this.major = appVersion;

        this.minor = recoveryHint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && CacheKey.class == o.getClass()) {
            CacheKey other = (CacheKey) o;
            return this.major == other.major && this.minor == other.minor && this.name.equals(other.name) && this.primary.equals(other.primary) && this.secondary.equals(other.secondary);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the usual 31-multiplier way, starting from 527 (17 times 31). For
        // major 1 and minor 2 this gives 528*31+2 = 16370, and then the name, primary and
        // secondary hashes are folded in.
        return ((((((((this.major + 527) * 31) + this.minor) * 31) + this.name.hashCode()) * 31) + this.primary.hashCode()) * 31) + this.secondary.hashCode();
    }
}
