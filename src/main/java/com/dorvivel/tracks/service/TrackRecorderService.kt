/*
 * Records a GPS track while running as a foreground service. Fixes arrive in onLocationChanged,
 * which takes an altitude either from the barometer value kept by onSensorChanged or from an
 * elevation lookup. It then filters each fix by elapsed time, distance moved and how plausible the
 * altitude change is, and stores accepted fixes through recordPoint. Beside recording, it sounds
 * and vibrates when the position leaves a loaded track or comes near a saved marker, then sends a
 * local broadcast. Listeners are registered in onCreate, and onStartCommand switches foreground
 * mode on or off from the intent action, or from the action saved in ServiceSession after a
 * restart.
 */
package com.dorvivel.tracks.service

import android.Manifest
import android.annotation.SuppressLint

import compat.ForegroundServices
import androidx.core.app.NotificationCompat as Notifications

import androidx.core.content.ContextCompat

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import elevation.ElevationSource

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.os.Vibrator
import android.os.VibratorManager
import android.telephony.TelephonyManager
import android.util.Log

import androidx.preference.PreferenceManager

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import trackutil.ServiceSession
import com.dorvivel.tracks.MainActivity
import com.dorvivel.tracks.R

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import trackutil.ConnectivityChecker
import trackutil.GeoDistance
import unnamed.TrackDatabase

import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil

/**
 * The service is its own LocationListener and SensorEventListener, so onCreate and onDestroy pass
 * this both when registering and when unregistering.
 */
class TrackRecorderService : Service(), LocationListener, SensorEventListener {

    private var locationManager: LocationManager? = null
    private var gpsEnabled = false
    private var location: Location? = null
    private var latitude = 0.0
    private var longitude = 0.0
    private var elevationSource: ElevationSource? = null

    /**
     * Warning distances are in metres and are reread from preferences on every fix. A value of 0
     * turns that warning off.
     */
    private var trackWarningDistance = 0
    private var markerWarningDistance = 0
    private var mNotificationManager: NotificationManager? = null
    /**
     * The builder is kept so that the stopforeground action can change the text of the existing
     * notification. It stays null until buildForegroundNotification has run, so that action relies
     * on a start action having come first.
     */
    private var builder: Notifications.Builder? = null


    /**
     * lastRecordTime, lastLocation and lastAltitude are set only in recordPoint, so the filter in
     * onLocationChanged always compares against the last stored point, not the last received fix.
     */
    private var lastRecordTime: Long = 0
    private var lastLocation: Location? = null
    private var lastAltitude = 0.0
    /**
     * Holds the barometric altitude in metres, written by onSensorChanged. It stays 0.0 until the
     * first pressure reading arrives.
     */
    private var altitude2 = 0.0
    /**
     * The first fix is stored without filtering, which makes lastLocation non-null before the
     * distance code dereferences it.
     */
    private var firstPoint = true
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * These count consecutive climbs or descents rejected as implausible. Each counter resets
     * whenever a point in its direction is stored.
     */
    private var upCount = 0
    private var downCount = 0

    private var mSensorManager: SensorManager? = null
    private var mPressure: Sensor? = null

    // stops the service when it receives a broadcast
    private var stopReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@TrackRecorderService.stopSelf()
        }
    }

    /**
     * A partial wake lock keeps the CPU running with the screen off so GPS callbacks keep
     * arriving. It is acquired without a timeout and released only in onDestroy.
     */
    private fun acquireWakeLock() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock =
            (powerManager as PowerManager?)?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ":MyWakelockTag")
        wakeLock!!.acquire()

    }

    override fun onCreate() {
        super.onCreate()
        acquireWakeLock()

        // Location updates are requested only inside this branch, so when useElevationService is
        // false no fixes ever reach onLocationChanged.
        if (ServiceSession.useElevationService()) {
            elevationSource = ElevationSource(this)
            locationManager = getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager
            // Check if GPS enabled
            gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            startLocationUpdates()

        }

        // getDefaultSensor returns null on devices without a pressure sensor. mPressure then stays
        // null, and onLocationChanged falls back to lookupAltitude.
        if (ServiceSession.useBaroService()) {
            mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            if (mSensorManager != null) {
                mPressure = mSensorManager!!.getDefaultSensor(Sensor.TYPE_PRESSURE)
                mSensorManager!!.registerListener(
                    this,
                    mPressure,
                    SensorManager.SENSOR_DELAY_UI
                )
            }

        }
    }



    /**
     * Teardown removes the notification, marks the session as not running, unregisters the sensor
     * listener, stops GPS updates and releases the wake lock. removeUpdates runs only under the
     * same two-permission check used when the updates were requested.
     */
    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= 24) stopForeground(STOP_FOREGROUND_REMOVE) else stopForeground(
            true
        )
        stopSelf()
        ServiceSession.setServiceRunning(false)

        if (mSensorManager != null) mSensorManager!!.unregisterListener(this)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if ((locationManager != null))
                locationManager!!.removeUpdates(this)
        }
        if (wakeLock != null) {
            if ((wakeLock!!.isHeld()))
                wakeLock!!.release()
        }
        super.onDestroy()
    }

    /**
     * Tapping the notification relaunches MainActivity as a launcher entry. On Android O and later
     * the notification needs channel "3952", so the channel is created first, and the builder uses
     * that same id.
     */
    private fun buildForegroundNotification(filename: String?): Notification {

        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.action = Intent.ACTION_MAIN
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent,  PendingIntent.FLAG_IMMUTABLE
        )
        val icon = BitmapFactory.decodeResource(
            resources,
            R.drawable.ic_mt_wait
        )
        mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channQ = getResources().getString(R.string.channel_name)
            val chan: NotificationChannel

            chan = NotificationChannel("3952", channQ, NotificationManager.IMPORTANCE_LOW)
            chan.enableLights(true)
            chan.lightColor = Color.BLUE
            val manager = mNotificationManager
            manager!!.createNotificationChannel(chan)
        }

        builder = Notifications.Builder(this, "3952")
        // For a track named walk1 the text becomes the recording string, a hyphen and walk1. While
        // paused, the paused string and an ampersand are put in front of it.
        var notifText: String = getString(R.string.recording) + "-" + filename
        if (ServiceSession.isPaused()) {
            notifText = getString(R.string.paused) + " & " + notifText
        }
        builder!!.setContentTitle(getString(R.string.notifyTitle)).setTicker(
            getString(
                R.string.notifyTitle
            )
        )
            .setContentText(notifText).setSmallIcon(R.drawable.notification_template_icon_bg)
            .setLargeIcon(Bitmap.createScaledBitmap(icon!!, 128, 128, false))
            .setContentIntent(pendingIntent).setOngoing(true)
        return builder!!.build()
    }




    /**
     * Returns true when the point lies within trackWarningDistance metres of the polyline through
     * trackPoints. Because geodesic is false, the segments are treated as rhumb lines rather than
     * great circles.
     */
    private fun isNearTrack(lng: LatLng): Boolean {
        val isOnTrack = PolyUtil.isLocationOnPath(
            lng,
            trackPoints,
            false,
            trackWarningDistance.toDouble()
        )
        return isOnTrack
    }

    /**
     * Each alert gets its own MediaPlayer. It is prepared asynchronously, starts in the prepared
     * callback and releases itself on completion, so nothing is kept in a field. Alarm usage with
     * enforced audibility is meant to let the alert be heard.
     */
    private fun playSound(resourceId: Int) {
        val mp = MediaPlayer()
        mp.setAudioAttributes(
            AudioAttributes.Builder()
                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        mp.setDataSource(this@TrackRecorderService, Uri.parse("android.resource://$packageName/$resourceId"))
        mp.setOnPreparedListener { startPlayback(it) }
        mp.setOnCompletionListener { releasePlayer(it) }
        mp.prepareAsync()
    }

    private fun startPlayback(player: MediaPlayer) {
        player.start()
    }

    private fun releasePlayer(player: MediaPlayer) {
        player.release()
    }

    /**
     * Asks for GPS fixes no more often than every 5000 ms and 1 m, then seeds location from the
     * last known GPS fix. Any exception is printed and swallowed, and the returned location may be
     * null.
     */
    private fun startLocationUpdates(): Location? {
        try {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationManager!!.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    5000, 1f, this
                )

                if (locationManager != null) {

                    location =
                        locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)

                    if (location != null) {
                        latitude = location!!.latitude
                        longitude = location!!.longitude
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return location
    }


    @SuppressLint("MissingPermission")
    override fun onLocationChanged(location: Location) {
        val lat = location.latitude
        val lng = location.longitude

        val ellatlon = LatLng(lat, lng)

        var altDelta = 2000.0
        val alt: Double
        val recordNOW = System.currentTimeMillis()

        // Settings are stored as strings and read on every fix, so changes take effect without
        // restarting the service. A value that is not a whole number makes toInt throw
        // NumberFormatException.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        var csList = prefs.getString("warning_distance_track", "0")!!
        trackWarningDistance = csList.toInt()
        csList = prefs.getString("warning_distance_marker", "0")!!
        markerWarningDistance = csList.toInt()

        csList = prefs.getString("point_second", "5")!!
        // The default "5" becomes 5000 ms.
        val intFixTime = csList.toInt() * 1000
        csList = prefs.getString("point_distance", "5")!!
        val intFixDistance = csList.toInt()


        // The barometer value is used only when baro mode is on and a pressure sensor exists.
        // Every other case asks the elevation source.
        if (ServiceSession.useBaroService()) {
            if (mPressure != null) {
                alt = altitude2
            } else {
                alt = lookupAltitude(location)
            }
        } else {
            alt = lookupAltitude(location)
        }
        if (firstPoint) {
            firstPoint = false
            recordPoint(location, alt)

        } else {
            val dist = GeoDistance.distanceBetween(
                lastLocation!!.latitude,
                lastLocation!!.longitude,
                location.latitude, location.longitude
            )
            // Both gates must pass. With the defaults, a fix 6 s and 4 m after the last stored
            // point is dropped, while one 6 s and 7 m away goes on to the altitude check.
            if ((recordNOW - lastRecordTime >= intFixTime) && (dist >= intFixDistance)) {

                // an altitude change is accepted when it is plausible for the distance moved,
                // otherwise only after more than 5 consecutive implausible fixes
                if ((alt == lastAltitude)) {
                    recordPoint(location, alt)
                } else {
                    if ((alt > lastAltitude)) { //up
                        altDelta = alt - lastAltitude
                        // A change is plausible when it is under 45% of the horizontal distance.
                        // For example, over 20 m a climb below 9 m is stored, while a 12 m climb
                        // is rejected and upCount becomes 1.
                        if ((altDelta < dist * 0.45)) {
                            upCount = 0
                            recordPoint(location, alt)
                        } else {
                            // The sixth consecutive rejected climb (count above 5) is stored
                            // anyway, so a real, lasting change in level is not blocked forever.
                            // Only fixes that passed the time and distance gate move this counter.
                            upCount++
                            if (upCount > 5) {
                                upCount = 0
                                recordPoint(location, alt)
                            }
                        }
                    } else {
                        altDelta = lastAltitude - alt
                        if (altDelta < dist * 0.45) {
                            downCount = 0
                            recordPoint(location, alt)
                        } else {
                            downCount++
                            if (downCount > 5) {
                                downCount = 0
                                recordPoint(location, alt)
                            }
                        }
                    }
                }
            }

        }
        // trackPoints is refreshed from the session only while a track is loaded; otherwise the
        // previous list stays in use. An empty list gives no warning.
        if (trackWarningDistance != 0) {
            if (ServiceSession.isTrackLoaded()) {
                trackPoints =
                    ServiceSession.getCurrentTrack()

            }

                if ((trackPoints.size > 0)) {
                    if (!isNearTrack(ellatlon)) {
                        playSound(R.raw.dingdong)
                        vibrate2()
                    }
                }
        }

        // Markers are compared by spherical distance in metres, and the loop stops at the first
        // marker in range, so one fix gives at most one beep and vibration.
        if (markerWarningDistance != 0) {
            markerPoints = ServiceSession.getMarkerPoints()
            if (markerPoints.size > 0) {

                // alert once when any saved marker is within the warning distance
                for (v in markerPoints) {

                    val distance = SphericalUtil.computeDistanceBetween(ellatlon, v)

                    if (distance <= markerWarningDistance) {
                        playSound(R.raw.beep)
                        vibrate2()
                        break
                    }
                }
            }
        }

        // The fix is stored in ServiceSession before the broadcast because the broadcast carries
        // no extras, and receivers of TRACK_SERVICE_UPDATE must read the position from the
        // session.
        ServiceSession.setLastLocation(location)
        try {
            val currentLocationIntent = Intent()
            currentLocationIntent.action = "TRACK_SERVICE_UPDATE"
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(currentLocationIntent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }


    }

    override fun onProviderDisabled(provider: String) {
        Log.i(TAG, "Enabled new provider")
    }

    override fun onProviderEnabled(provider: String) {
        Log.i(TAG, "Disabled provider ")
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * When the system restarts the sticky service, the intent may be null. The action and track
     * name then come from ServiceSession, and an empty action is handled like the start action.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val intentAction: String?
        intentAction = intent?.action ?: ServiceSession.getServiceAction()

        val tName: String? =
            intent?.getStringExtra("trackName") ?: ServiceSession.getTrackName()

        if (intentAction != null) {
            when (intentAction) {
                "com.dorvivel.tracks.foregroundservice.action.startforeground",
                "" -> {

                    // On Android Q and later, the service is started in the foreground with the
                    // location service type through ForegroundServices. Start failures are caught,
                    // and only on Android S and later are they reported to Crashlytics.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            ForegroundServices.start(
                                this,
                                101,
                                buildForegroundNotification(tName),
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                            )

                        } catch (e: Exception) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                FirebaseCrashlytics.getInstance().recordException(e)
                            }
                        }
                    } else {
                        startForeground(101, buildForegroundNotification(tName))
                    }
                }

                "com.dorvivel.tracks.foregroundservice.action.stopforeground" -> {
                    // While paused, the notification text is reduced to the paused string and
                    // detached rather than removed, so it stays visible after stopSelf ends the
                    // service.
                    if (ServiceSession.isPaused()) {
                        builder!!.setContentText(
                            getString(
                                R.string.paused
                            )
                        )
                        mNotificationManager!!.notify(101, builder!!.build())
                    }
                    // A paused recording keeps its notification.
                    if (Build.VERSION.SDK_INT >= 24) stopForeground(
                        if (ServiceSession.isPaused()) STOP_FOREGROUND_DETACH else STOP_FOREGROUND_REMOVE
                    ) else stopForeground(!ServiceSession.isPaused())
                    stopSelf()

                }
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which is why
        // onStartCommand falls back to ServiceSession.
        return Service.START_STICKY
    }

    /**
     * Vibrates for 800 ms, using VibratorManager's default vibrator on API 31 and later and the
     * older Vibrator service before that.
     */
    private fun vibrate2() {
        if (Build.VERSION.SDK_INT >= 31) {
            val vibratorManager =
                this.getSystemService(Service.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vi = vibratorManager.defaultVibrator
            @Suppress("DEPRECATION")
            vi.vibrate(800L)
        } else {

            @Suppress("DEPRECATION")
            (application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(800)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    /**
     * Returns the looked-up elevation, with negative results clamped to 0.0, so -3.2 becomes 0.0.
     * On IOException or OutOfMemoryError it returns the GPS altitude of the fix instead, and that
     * value is not clamped.
     */
    private fun lookupAltitude(location: Location): Double {
        val lat1: Double
        val lon1: Double
        val alt: Double


        lat1 = location.latitude
        lon1 = location.longitude



        alt = try {

            elevationSource!!.getElevation(lat1, lon1)

        } catch (ex: IOException) {
            ex.printStackTrace()
            return location.altitude
        } catch (ex: OutOfMemoryError) {
            ex.printStackTrace()
            return location.altitude
        }


        // can get negative lookups
        return if (alt < 0) {
            0.0
        } else {
            alt
        }
    }

    /**
     * Updates the last-point state before writing, so the next fix is filtered against this point.
     * The time is formatted in UTC with a literal Z suffix, and the row is linked to the current
     * track id from ServiceSession.
     */
    private fun recordPoint(r: Location, s: Double) {
        val utc =
            TimeZone.getTimeZone("UTC")
        val pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val formatter = SimpleDateFormat(pattern, Locale.US)
        formatter.timeZone = utc

        lastRecordTime = System.currentTimeMillis()
        lastLocation = r
        lastAltitude = s
        val myDate = Date(lastRecordTime)
        val myTime = formatter.format(myDate)
        val time = myTime

        val latitude = r.latitude
        val longitude = r.longitude

        var carrier = ""
        // The network operator name is added only when getConnectionType returns 1; in every other
        // case the carrier is an empty string.
        if (ConnectivityChecker.getConnectionType(this) == 1) {
            val manager =
                getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            carrier = manager.networkOperatorName
        } else {
            carrier = ""
        }

        TrackDatabase.insertTrackPoint(
            applicationContext, longitude,
            latitude,
            s,
            time,
            ServiceSession.getTrackId(),
            carrier,
            0
        )
    }

    /**
     * Altitude is the calibration altitude plus the height difference between the current pressure
     * and the calibration pressure, both measured against the standard atmosphere. For example,
     * with calibration at 1013.25 hPa and 100 m, a reading of 1012.05 hPa is about 10 m higher, so
     * altitude2 becomes about 110.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (ServiceSession.useBaroService()) {
            if (mPressure != null) {
                val typeList = event.sensor.type
                if (typeList == Sensor.TYPE_PRESSURE) {
                    val currentPressure = event.values[0] // hPa
                    val altCurrent =
                        SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, currentPressure)
                    val rawPressure = ServiceSession.getCalibrationPressure().toFloat()
                    val altRaw =
                        SensorManager.getAltitude(
                            SensorManager.PRESSURE_STANDARD_ATMOSPHERE,
                            rawPressure
                        )

                    val realDiff = (altCurrent - altRaw)

                    altitude2 = ServiceSession.getBarometerCalibrationAltitude().toDouble() + realDiff
                }
            }
        }
    }

    /**
     * Because trackPoints and markerPoints sit in the companion object, they are shared by all
     * instances and outlive a single service instance within the same process.
     */
    companion object {
        private val TAG = TrackRecorderService::class.java.simpleName
        private var trackPoints: ArrayList<LatLng> = ArrayList()
        private var markerPoints: List<LatLng> = emptyList()
    }

}
