/*
 * Immutable value pairing a notification id, a Notification and a foreground service type, with
 * equality and hashing over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo
{
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(final int notificationId, final Notification notification, final int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // The class is final, so an exact class comparison is equivalent to an instance check
            // here.
            if (ForegroundInfo.class != o.getClass()) {
                return false;
            }
            final ForegroundInfo foregroundInfo = (ForegroundInfo)o;
            if (this.notificationId != foregroundInfo.notificationId) {
                return false;
            }
            if (this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
                return false;
            }
            // Reached only for a non-null ForegroundInfo with matching ints; notification must be
            // non-null, as equals and hashCode call methods on it.
            return this.notification.equals(foregroundInfo.notification);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals (id*31 + type)*31 + notification hash; for example, id 1 and type 8 give
        // (31+8)*31 = 1209, plus the notification's hash.
        return this.notification.hashCode() + (this.notificationId * 31 + this.foregroundServiceType) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ForegroundInfo{mNotificationId=");
        sb.append(this.notificationId);
        sb.append(", mForegroundServiceType=");
        sb.append(this.foregroundServiceType);
        sb.append(", mNotification=");
        sb.append(this.notification);
        sb.append("}");
        return sb.toString();
    }
}
