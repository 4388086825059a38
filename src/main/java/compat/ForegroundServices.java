/*
 * Starts a service in the foreground with a notification, choosing the platform call by API level.
 */
package compat;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

public final class ForegroundServices {
    private ForegroundServices() {
    }

    /**
     * Starts service in the foreground; the service type is given to the platform only from API
     * 29, where it exists.
     */
    public static void start(Service service, int id, Notification notification, int foregroundServiceType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(id, notification, foregroundServiceType);
        } else {
            // Before API 29 the type is dropped, and only the id and notification are passed.
            service.startForeground(id, notification);
        }
    }
}
