/*
 * Runs a foreground location service that samples GPS fixes in rounds and, once a round has gone
 * on for more than a minute, stores the most accurate fix through TrackPointWriter and sends
 * pending coordinates when a network is available. A round starts in onCreate, and again whenever
 * the local SEND_COORDINATE_ACTION broadcast reaches coordinateReceiver; MyReceiver turns any
 * broadcast it gets into that local broadcast. The round state in bestLocation, firstFixTime and
 * finished is shared by coordinateReceiver and onLocationChanged. onStartCommand enters or leaves
 * the foreground state, and the notification it builds names the recording track.
 */
package com.dorvivel.tracks.service

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import compat.ForegroundServices

import androidx.core.content.ContextCompat

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import unnamed.ImageSaveParams as ConnectivityObserver
import unnamed.CoordinatesRequest

import android.os.SystemClock
import K5.GeoDistance
import K5.TrackPointWriter
import network.NetworkUtils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import com.google.firebase.crashlytics.FirebaseCrashlytics

import trackutil.ServiceSession
import com.dorvivel.tracks.MainActivity
import com.dorvivel.tracks.R

import java.util.Locale

/**
 * Passed as the listener to requestLocationUpdates, so removeUpdates(this) cancels exactly these
 * requests.
 */
class SendCoordinatesService : Service(), LocationListener {
    private val tag = SendCoordinatesService::class.java.simpleName
    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    /**
     * Read only when locationManager is created in startLocationUpdates, and not updated by the
     * empty provider callbacks.
     */
    private var gpsEnabled = false
    /**
     * Must be created by initReceivers in onCreate before onDestroy calls stop on it.
     */
    private lateinit var connectivityObserver: ConnectivityObserver

    // min 3 seconds
    private val minTime = 3000L

    // min 1 meter
    private val minDistance = 1L
    /**
     * Set to null when a round ends or the service is destroyed, so the next startLocationUpdates
     * fetches it again and re-reads gpsEnabled.
     */
    private var locationManager: LocationManager? = null

    /**
     * Elapsed-time stamp of the first fix in the current sampling round. Only differences from
     * SystemClock.elapsedRealtime() are used.
     */
    private var firstFixTime: Long = 0
    /**
     * Null means the current round has no fix yet; the next fix sets it and starts the one-minute
     * window.
     */
    private var bestLocation: Location? = null
    /**
     * Once set, fixes that still arrive are ignored until coordinateReceiver clears it for a new
     * round.
     */
    private var finished = false

    /**
     * Resets the round state before requesting updates, so the next fix begins a fresh window
     * instead of extending a finished round.
     */
    private val coordinateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ("COM.MOUNTAIN.TRACKS.SEND_COORDINATE_ACTION" == intent.action) {
                bestLocation = null
                finished = false
                startLocationUpdates()
            }
        }
    }

    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent in this process, such as
     * MyReceiver's, reach coordinateReceiver.
     */
    private fun initReceivers() {
        connectivityObserver = ConnectivityObserver(this)
        connectivityObserver.start()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                coordinateReceiver,
                IntentFilter("COM.MOUNTAIN.TRACKS.SEND_COORDINATE_ACTION")
            )
    }

    /**
     * Keeps the builder in notificationBuilder so the stop action can rewrite the text of
     * notification 101; tapping it opens MainActivity as the launcher entry.
     */
    private fun buildNotification(): Notification {
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.action = Intent.ACTION_MAIN
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, PendingIntent.FLAG_IMMUTABLE
        )
        val icon = BitmapFactory.decodeResource(
            resources,
            R.drawable.large_icon
        )

        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android O; on older versions the builder's channel
        // id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = resources.getString(R.string.channel_name)
            val channel = NotificationChannel(
                "3952",
                name,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            notificationManager!!.createNotificationChannel(channel)
        }

        notificationBuilder = NotificationCompat.Builder(this, "3952")

        // While recording track 7, the text becomes "<app_name> & <tracking_label>-7".
        var notificationText = getString(R.string.app_name)
        if (ServiceSession.isRecording()) {
            notificationText =
                notificationText + " & " + getString(R.string.tracking_label) + "-" + ServiceSession.recordingTrackId()
        }

        notificationBuilder!!
            .setContentTitle(getString(R.string.notification_title))
            .setTicker(getString(R.string.notification_title))
            .setContentText(notificationText)
            .setSmallIcon(R.drawable.small_icon)
            .setLargeIcon(Bitmap.createScaledBitmap(icon!!, 128, 128, false))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
        return notificationBuilder!!.build()
    }

    /**
     * Lint is suppressed because the permission check is done inline. Coarse and fine location are
     * both required; if either is missing, nothing is requested and the round never finishes.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        if (locationManager == null) {
            locationManager =
                getSystemService(LOCATION_SERVICE) as LocationManager
            gpsEnabled =
                locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // Uses the GPS provider only, with at most one fix per 3000 ms and 1 m. Registering
            // this listener again replaces its earlier request.
            locationManager!!.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                minTime,
                minDistance.toFloat(),
                this
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        initReceivers()
        startLocationUpdates()
    }

    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        locationManager = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
        stopSelf()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(coordinateReceiver)
        connectivityObserver.stop()
        super.onDestroy()
    }

    /**
     * A lower accuracy value is a smaller error radius, so it wins. For example, a first fix at 0
     * s with accuracy 20, then 8 at 30 s, then 12 at 61 s: the round ends at 61 s and stores the 8
     * m fix. The round ends only when a fix arrives after the minute has passed.
     */
    override fun onLocationChanged(newLocation: Location) {
        if (finished) return
        // keep the most accurate fix seen since the first one
        if (bestLocation == null) {
            bestLocation = newLocation
            firstFixTime = SystemClock.elapsedRealtime()
        } else {
            if (newLocation.accuracy < bestLocation!!.accuracy) {
                bestLocation = newLocation
            }
        }
        // This is zero on the first fix of a round.
        val duration = SystemClock.elapsedRealtime() - firstFixTime
        // Strictly more than 60000 ms, so a fix at exactly 60 s does not end the round.
        if (duration > 60 * 1000) {
            finished = true
            // stop listening
            if (locationManager != null) {
                locationManager!!.removeUpdates(this)
                locationManager = null
            }
            // The coordinates are formatted to six decimals in the default locale, so the decimal
            // separator follows the device settings.
            val geoDistance = GeoDistance(this)
            TrackPointWriter.write(
                applicationContext,
                String.format(Locale.getDefault(), "%.6f", bestLocation!!.latitude),
                String.format(Locale.getDefault(), "%.6f", bestLocation!!.longitude),
                geoDistance.describe(this, bestLocation!!.accuracy),
                ServiceSession.sessionUser(),
                device = GeoDistance.deviceId(),
                autoIndicator = 0
            )
            // With no network, this round only writes the point locally.
            if (NetworkUtils.isNetworkAvailable(this)) {
                CoordinatesRequest.sendPending(this)
            }
        }
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    /**
     * After a START_STICKY restart the intent is null, and the last action stored in
     * ServiceSession is used. Any other action does nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.getAction() ?: ServiceSession.lastServiceAction()
        when (action) {
            "", "com.dorvivel.tracks.foregroundservice.action.startforeground" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // From Android Q the location foreground type is declared. A failure is
                        // caught so the service keeps running, but it is reported only on Android
                        // S and later.
                        ForegroundServices.start(
                            this,
                            101,
                            buildNotification(),
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                        )
                    } catch (e: Exception) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                } else {
                    startForeground(101, buildNotification())
                }
            }

            "com.dorvivel.tracks.foregroundservice.action.stopforeground" -> {
                // The tracking text is pushed to notification 101 before the foreground state is
                // removed, and only if notifications may be posted; the notification then stays.
                val tracking = ServiceSession.isRecording() && notificationBuilder != null
                // True only if recording and buildNotification has already run.
                if (tracking) {
                    notificationBuilder!!.setContentText(getString(R.string.tracking_label) + "-" + ServiceSession.recordingTrackId())
                    val notificationManager = NotificationManagerCompat.from(this)
                    if ((ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                                == PackageManager.PERMISSION_GRANTED)
                    ) {
                        notificationManager.notify(
                            101,
                            notificationBuilder!!.build()
                        )
                    }
                }
                // DETACH leaves the updated notification showing after the foreground state ends,
                // and REMOVE clears it; before N, stopForeground(false) keeps it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    stopForeground(if (tracking) Service.STOP_FOREGROUND_DETACH else Service.STOP_FOREGROUND_REMOVE)
                } else {
                    stopForeground(!tracking)
                }
                stopSelf()
            }
        }
        // Asks the system to restart the service after it is killed; the null intent that follows
        // is handled at the top of this method.
        return START_STICKY
    }

    /**
     * Binding is not supported; clients start it through intents.
     */
    override fun onBind(intent: Intent): IBinder? = null

    /**
     * A nested, not inner, class: it cannot reach the service's fields, so it relays through a
     * local broadcast that has an effect only while a created service has coordinateReceiver
     * registered.
     */
    class MyReceiver : BroadcastReceiver() {
        lateinit var mContext: Context

        override fun onReceive(context: Context, intent: Intent) {
            try {
                mContext = context
                val iCoord = Intent()
                iCoord.action = "COM.MOUNTAIN.TRACKS.SEND_COORDINATE_ACTION"
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(iCoord)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
