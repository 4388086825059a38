package compat;

import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * Notification builder of the older recording service: NotificationCompat's.
 */
public final class Notifications {
    private Notifications() {
    }

    public static class Builder extends NotificationCompat.Builder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
