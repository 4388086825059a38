/*
 * Sends the connectivity broadcast twice, first without the internet capability and then with it,
 * and expects only the second to leave notification 104 posted with the back-online text.
 */
package com.dorvivel.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** ConnectivityDetection tells the user when the network comes back. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    @Test
    public void regainedConnectivityShowsTheBackOnlineNotification() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Robolectric registers the manifest's receiver too (first); Android 7+ doesn't hand this
        // broadcast to manifest receivers, so only what the app registers at run time may get it.
        app.unregisterReceiver(shadowOf(app).getReceiversForIntent(change).get(0));

        // The capabilities start empty, so the active network reports no internet for the first
        // broadcast.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        app.sendBroadcast(change);
        // Idling runs the receiver's main-thread work before the notification is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // No notification here shows the receiver checks the capability, not only that the
        // broadcast arrived.
        assertNull(shadowOf(notifications).getNotification(104));

        // Adding internet is the only change between the two broadcasts, so it alone accounts for
        // the notification.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        app.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf(notifications).getNotification(104);
        assertNotNull(shown);
        assertEquals(app.getString(R.string.back_online), shadowOf(shown).getContentText().toString());
    }
}
