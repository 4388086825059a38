/*
 * Static helpers for one notification channel and for broadcast receiver registration.
 * createChannel and getChannel use the same fixed channel ID, so the channel that getChannel looks
 * up is the one createChannel describes. The receiver helpers differ only in the flag they pass to
 * Context.registerReceiver. RECEIVER_EXPORTED lets other apps' broadcasts through and
 * RECEIVER_NOT_EXPORTED limits delivery to this app. Each flag has one overload for
 * ReceiverAdapter and one for a plain BroadcastReceiver.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;

public abstract class NotificationHelper {
    public static void doNothing() {
    }

    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static NotificationChannel createChannel(int i) {
        // The int becomes the channel importance. The channel is only built here and is not
        // created on a NotificationManager.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", i);
    }

    public static NotificationChannel getChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this ID has been created on the manager.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void registerPublicReceiver(Context context, ReceiverAdapter receiverAdapter, IntentFilter intentFilter) {
        // Broadcasts from other apps can reach this receiver.
        context.registerReceiver(receiverAdapter, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerPublicReceiver(Context context, android.content.BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerPrivateReceiver(Context context, ReceiverAdapter receiverAdapter, IntentFilter intentFilter) {
        // Only broadcasts sent from this app reach the receiver.
        context.registerReceiver(receiverAdapter, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPrivateReceiver(Context context, android.content.BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
