/*
 * Keeps a foreground, location-typed job alive that listens for the send-coordinates action on
 * BroadcastHub and answers it by running a CoordinatesRequest. doWork registers receiverKey on the
 * hub, starts the ImageSaveParams observer, promotes itself to the foreground, asks for GPS fixes
 * into sendListener and then suspends on dispatcher. Its finally block removes the GPS updates and
 * calls unregisterReceivers, which strips receiverKey out of the hub's internal maps and drops the
 * observer's network callback. MyReceiver turns any broadcast it gets into the hub action.
 * sendListener and receiverKey are built with this worker, so they can reach its fields and
 * methods.
 */
package com.dorvivel.tracks.worker

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dorvivel.tracks.MainActivity
import com.dorvivel.tracks.R
import unnamed.BroadcastHub
import android.app.NotificationChannel
import unnamed.ConnectivityCallback
import kotlinx.coroutines.CompletableDeferred
import unnamed.ErrorReporter
import androidx.work.ForegroundInfo
import unnamed.ImageSaveParams
import android.graphics.Color
import unnamed.NotificationBuilder
import unnamed.ReceiverAdapter
import unnamed.ReceiverRecord
import kotlinx.coroutines.coroutineScope
import unnamed.WorkerListener
import unnamed.CoordinatesRequest
import java.util.ArrayList
import java.util.HashMap

/**
 * Foreground worker that listens for the send-coordinates action on the in-app BroadcastHub. Its
 * doWork registers and then runs until the work is cancelled.
 */
class SendCoordinatesWorker(
    val appContext: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(appContext, parameters) {
    /**
     * Assigned by getForegroundInfo; null until the foreground notification has been built once.
     */
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationBuilder? = null
    /**
     * Assigned in doWork before the try block, because unregisterReceivers in the finally block
     * reads it and would throw if it were still uninitialised.
     */
    lateinit var connectivityObserver: ImageSaveParams

    /**
     * Wall-clock milliseconds of the last sendPosition call; 0 until the first send.
     */
    var lastSentTime: Long = 0L
    var lastLocation: Location? = null
    var active = false

    val locationManager =
        appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Target of the GPS updates requested in doWork; removeUpdates needs this same instance to
     * stop them.
     */
    val sendListener: WorkerListener = WorkerListener(1, this)

    /**
     * doWork suspends on this; completing it with a Result ends the work with that result,
     * otherwise the wait lasts until the coroutine is cancelled.
     */
    val dispatcher = CompletableDeferred<Result>()

    /**
     * Key for the hub registration; unregisterReceivers matches records by identity (===), so
     * registration and removal must use this one instance.
     */
    val receiverKey: ReceiverAdapter = ReceiverAdapter(2, this)

    override suspend fun doWork(): Result {
        return coroutineScope {
            BroadcastHub.getInstance(appContext)
                .register(receiverKey, IntentFilter("COM.MOUNTAIN.TRACKS.SEND_COORDINATE_ACTION"))
            // Positions that could not be sent go out when the network returns.
            connectivityObserver = ImageSaveParams(appContext)
            // Started after the hub registration and before the try, so the finally block can
            // always reach it once the try has begun.
            connectivityObserver.start()
            // The work stays running in the foreground with notification 103 until it is
            // cancelled, keeping the latest fix for each send.
            try {
                // Foreground state comes before the location request, so on Android Q and later
                // the location service type covers the GPS updates that follow.
                setForeground(getForegroundInfo())
                // Fixes arrive at most every 5000 ms or after 1 m of movement, on the main
                // thread's looper.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 1f, sendListener, appContext.mainLooper)
                dispatcher.await()
            } catch (e: Exception) {
                // Cancellation arrives as a CancellationException, which is an Exception;
                // isStopped is then true, so it is not reported and failure is returned.
                if (!isStopped) ErrorReporter.get().report(e)
                Result.failure()
            } finally {
                // Runs on success, failure and cancellation alike, so the GPS listener and hub
                // receiver never outlive the work.
                locationManager.removeUpdates(sendListener)
                unregisterReceivers(this@SendCoordinatesWorker)
            }
        }
    }

    /**
     * Sends the latest fix, or the last known position, now. Each send-coordinates broadcast calls
     * this.
     */
    fun sendPosition() {
        lastSentTime = System.currentTimeMillis()
        CoordinatesRequest(appContext, 0).execute()
    }

    /**
     * Builds the ongoing notification with id 103 on channel "send_coordinates"; tapping it opens
     * MainActivity as a launcher start.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = "send_coordinates"

        val idea = Intent(appContext, MainActivity::class.java)
        idea.action = Intent.ACTION_MAIN
        idea.addCategory(Intent.CATEGORY_LAUNCHER)
        val pendingIntent = PendingIntent.getActivity(appContext, 0, idea, PendingIntent.FLAG_IMMUTABLE)

        val icon = BitmapFactory.decodeResource(appContext.resources, R.drawable.ic_launcher)

        notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; creating one whose id already exists does not reset
        // a user-changed importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val chan1 = NotificationChannel(channelId, appContext.resources.getString(R.string.notification_channel_default), NotificationManager.IMPORTANCE_LOW)
            chan1.apply {
                enableLights(true)
                lightColor = Color.BLUE
            }
            notificationManager!!.createNotificationChannel(chan1)
        }

        notificationBuilder = NotificationBuilder(appContext, channelId)

        val text = appContext.getString(R.string.action_send_coordinates)

        notificationBuilder!!
            .apply {
                val nb = this
                nb.contentTitle = NotificationBuilder.limitLength(appContext.getString(R.string.app_name))
                nb.notification.tickerText = NotificationBuilder.limitLength(appContext.getString(R.string.app_name))
                nb.contentText = NotificationBuilder.limitLength(text)
                nb.notification.icon = R.drawable.ic_launcher_notification
                // The launcher bitmap is forced to 128×128 without filtering.
                nb.setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
                nb.contentIntent = pendingIntent
                nb.setPriority(Notification.PRIORITY_MAX)
            }

        val notification = notificationBuilder!!.build()

        // On Q and later the location service type must be declared for location access while in
        // the foreground; older versions take 0.
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                103,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            ForegroundInfo(
                103,
                notification,
                0
            )
        }

        return info
    }

    /**
     * Relays any broadcast it receives as the hub action, so the worker's receiverKey gets it;
     * failures are reported and not rethrown, so onReceive never crashes.
     */
    class MyReceiver : BroadcastReceiver() {
        lateinit var mContext: Context

        override fun onReceive(context: Context, intent: Intent) {
            try {
                mContext = context
                val broadcastIntent = Intent()
                broadcastIntent.action = "COM.MOUNTAIN.TRACKS.SEND_COORDINATE_ACTION"
                BroadcastHub.getInstance(mContext).send(broadcastIntent)
            } catch (e: Exception) {
                ErrorReporter.get().report(e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun unregisterReceivers(worker: SendCoordinatesWorker) {
            val hub = BroadcastHub.getInstance(worker.appContext)
            val receiver = worker.receiverKey
            // Drops every registration of the receiver, marking each record as removed
            @Suppress("UNCHECKED_CAST")
            val receivers = hub.receivers as HashMap<Any, ArrayList<*>>
            @Suppress("UNCHECKED_CAST")
            val byAction = hub.byAction as HashMap<String, ArrayList<*>>
            // Both maps are changed under the lock on the receivers map.
            synchronized(receivers) {
                val list = receivers.remove(receiver)
                if (list != null) {
                    // Each record is flagged removed, so a record already picked up for delivery
                    // can see that it is gone.
                    for (i in list.indices.reversed()) {
                        val entry = list[i] as ReceiverRecord
                        entry.removed = true
                        for (k in 0 until entry.filter.countActions()) {
                            val action = entry.filter.getAction(k)
                            val entries = byAction[action]
                            if (entries != null) {
                                // Walking backwards keeps removeAt from shifting entries not yet
                                // visited: with [A(r), B, C(r)], j=2 removes C, j=1 keeps B, j=0
                                // removes A, leaving [B].
                                for (j in entries.indices.reversed()) {
                                    val e = entries[j] as ReceiverRecord
                                    if (e.receiver === receiver) {
                                        e.removed = true
                                        entries.removeAt(j)
                                    }
                                }
                                // An action with no receivers left loses its key entirely.
                                if (entries.size <= 0) {
                                    byAction.remove(action)
                                }
                            }
                        }
                    }
                }
            }
            val observer = worker.connectivityObserver
            val cm = observer.connectivityManager as ConnectivityManager
            cm.unregisterNetworkCallback(observer.callback as ConnectivityCallback)
        }
    }
}
