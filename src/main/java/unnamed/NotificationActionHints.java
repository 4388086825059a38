/*
 * Static helpers that set a notification action builder's style hint or emphasis hint to zero.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionHints {

    public static void clearStyleHint(Notification.Action.Builder actionBuilder) {
        actionBuilder.setStyleHint(0);
    }

    public static void clearEmphasisHint(Notification.Action.Builder actionBuilder) {
        actionBuilder.setEmphasisHint(0);
    }
}
