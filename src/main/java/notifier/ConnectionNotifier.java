/*
 * Posts one low-importance notification saying the network is back; tapping it opens the app and
 * removes the notification. On Android 8 and later, where a channel is required, the channel is
 * created before each post.
 */
package notifier;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;

/**
 * Tells the user that the network is back. Id 104 keeps it apart from the recorder's 102 and the
 * sender's 103, and a newer one replaces the older.
 */
public final class ConnectionNotifier {
    public static final int NOTIFICATION_ID = 104;
    public static final String CHANNEL_ID = "connectivity";

    public final Context context;

    public ConnectionNotifier(Context context) {
        this.context = context;
    }

    public void show() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Creating an existing channel again keeps its settings and only updates the name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_default), NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        // The launcher's action and category make a tap bring back the app's task as the launcher
        // icon would, instead of opening a fresh screen on top.
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.back_online))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
