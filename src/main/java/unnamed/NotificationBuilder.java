/*
 * Collects the parts of a notification in fields and, in build, passes them all at once to a
 * NotificationCompat builder, which makes an ongoing notification on the given channel. The small
 * icon and ticker are read from the template notification's icon and tickerText fields, so they
 * must be set there before build is called.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Notification of the background workers: title, text and content intent are set as fields, the
 * small icon and ticker on the notification template; build() hands them to NotificationCompat.
 */
public final class NotificationBuilder {
    /** Longer texts are cut to this many characters, as NotificationCompat does. */
    public static final int MAX_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    /**
     * Starts at the default priority until setPriority changes it.
     */
    public int priority = NotificationCompat.PRIORITY_DEFAULT;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Returns null, and any text of at most MAX_LENGTH characters, unchanged; a 6000-character
     * text comes back as its first 5120 characters.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }

    public void setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Notification build() {
        // A fresh builder is made on each call, so build can run again after fields change, and
        // every result is marked ongoing.
        return new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setSmallIcon(notification.icon)
                .setTicker(notification.tickerText)
                .setLargeIcon(largeIcon)
                .setPriority(priority)
                .setOngoing(true)
                .build();
    }
}
