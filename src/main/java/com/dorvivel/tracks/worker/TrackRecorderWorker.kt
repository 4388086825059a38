/*
 * Records a GPS track as a long-running foreground job and raises proximity alarms while it runs.
 * doWork optionally subscribes to the pressure sensor, requests GPS fixes into locationListener,
 * promotes itself to the foreground and suspends on dispatcher; stopTracking then undoes the
 * subscriptions and clears the session flag. handleLocation takes a fix, picks an altitude
 * (barometer, elevation lookup or GPS), and decides through time, distance and slope filters
 * whether recordPoint stores it in TrackDatabase. It then checks the fix against a loaded track
 * and the session's markers and publishes a timestamp as progress. onSensorChanged keeps
 * barometerAltitude current for handleLocation to read.
 */
package com.dorvivel.tracks.worker

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.maps.model.LatLng
import com.dorvivel.tracks.AppSession
import com.dorvivel.tracks.MainActivity
import com.dorvivel.tracks.R
import org.json.JSONArray
import org.json.JSONException
import unnamed.AppUtils
import androidx.work.workDataOf
import kotlinx.coroutines.CompletableDeferred
import unnamed.Environment2
import unnamed.ErrorReporter
import androidx.work.ForegroundInfo
import androidx.work.await
import com.google.maps.android.PolyUtil
import kotlin.Pair as KeyValue
import androidx.preference.PreferenceManager
import unnamed.NativeAdUtils
import unnamed.NotificationBuilder
import unnamed.RouteClient
import kotlinx.coroutines.coroutineScope
import unnamed.TrackDatabase
import unnamed.WorkerListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Also the pressure-sensor listener, so stopTracking can unregister the worker itself.
 */
class TrackRecorderWorker(
    val appContext: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(appContext, parameters), SensorEventListener {
    var elevationProvider: RouteClient? = null

    /**
     * Both thresholds are reread from preferences on every fix; 0 turns the matching alarm off.
     */
    var trackDistanceThreshold = 0
    var markerDistanceThreshold = 0

    /**
     * Time, place and altitude of the last stored point; each new fix is compared against these.
     */
    var lastRecordedTime = 0L
    var lastRecordedLocation: Location? = null
    var lastAltitude = 0.0
    var barometerAltitude = 0.0
    /**
     * Consecutive steep climbs and descents that were held back; a gentle step in the same
     * direction resets the counter.
     */
    var ascendingCount = 0
    var descendingCount = 0

    var sensorManager: SensorManager? = null
    var barometer: Sensor? = null

    val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val dispatcher = CompletableDeferred<Result>()

    /**
     * Guarantees that the first fix after start is stored without any filtering.
     */
    var firstFix = true

    val locationListener: WorkerListener = WorkerListener(2, this)

    /**
     * Cached copy of the track to follow, reparsed only when AppSession.alarmTrackPending is set.
     */
    var trackPoints: ArrayList<LatLng> = ArrayList()
    var nearbyMarkers: List<LatLng> = emptyList()

    @SuppressLint("MissingPermission")
    override suspend fun doWork(): Result {
        return coroutineScope {
            try {
                // Without a pressure sensor, barometer stays null, and handleLocation falls back
                // to other altitude sources.
                if (AppSession.getBarometerAltitude()) {
                    sensorManager = applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                    barometer = sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE)
                    sensorManager?.registerListener(this@TrackRecorderWorker, barometer, SensorManager.SENSOR_DELAY_UI)
                }

                // Fixes are requested every 2000 ms or 2 m; handleLocation adds its own coarser
                // time and distance gates on top.
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    2000L,
                    2f,
                    locationListener,
                    applicationContext.mainLooper,
                )
                // The work stays running, in the foreground with notification 102, until it is
                // cancelled; "track_recorder" counts as scheduled only while it runs.
                setForeground(getForegroundInfo())
                dispatcher.await()
            } catch (e: Exception) {
                // Cancellation throws a CancellationException; isStopped is then true, so only
                // real failures are reported.
                if (!isStopped) ErrorReporter.get().report(e)
                Result.failure()
            } finally {
                // Runs on every exit path, so GPS and sensor listeners are always released.
                stopTracking(this@TrackRecorderWorker)
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelName = applicationContext.getString(R.string.notification_channel_default)
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("track_recorder", channelName, NotificationManager.IMPORTANCE_LOW)
            channel.enableLights(true)
            notificationManager.createNotificationChannel(channel)
        }

        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val icon = BitmapFactory.decodeResource(applicationContext.resources, R.drawable.ic_launcher)

        // Content text is the new-track label, a hyphen and the stored track name, empty if none
        // is stored.
        val trackName = appContext.getString(R.string.action_newtrack) + "-" +
                AppSession.preferences.getString("track_name", "")

        val nb = NotificationBuilder(applicationContext, "track_recorder")
        nb.contentTitle = NotificationBuilder.limitLength(appContext.getString(R.string.app_name))
        nb.contentText = NotificationBuilder.limitLength(trackName)
        nb.notification.icon = R.drawable.ic_launcher_notification
        nb.setLargeIcon(Bitmap.createScaledBitmap(icon, 128, 128, false))
        nb.setPriority(Notification.PRIORITY_MAX)
        nb.contentIntent = pendingIntent

        val notification = nb.build()

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(102,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            ForegroundInfo(102,
                notification,
                0)
        }
    }

    /**
     * Parses the preference strings with toInt, so a non-numeric value throws
     * NumberFormatException out of this call.
     */
    suspend fun handleLocation(location: Location) {
        val coordinate = LatLng(location.latitude, location.longitude)
        val now = System.currentTimeMillis()

        val sp = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        trackDistanceThreshold = sp.getString("warning_distance_track", "0")!!.toInt()
        markerDistanceThreshold = sp.getString("warning_distance_marker", "0")!!.toInt()

        val pointSecond = sp.getString("point_second", "5")!!
        // For example, "5" gives 5000 ms, the minimum gap between two stored points.
        val intervalMs = pointSecond.toInt() * 1000

        val thresholdDist = sp.getString("point_distance", "5")!!.toInt()

        val altitude: Double = if (AppSession.getBarometerAltitude() && barometer != null) {
            barometerAltitude
        } else {
            val lat = location.latitude
            val lon = location.longitude
            // The elevation client is created lazily on the first fix that needs it and reused
            // afterwards.
            if (elevationProvider == null) {
                elevationProvider = RouteClient(appContext)
            }
            try {
                val raw = elevationProvider!!.elevationAt(lat, lon)
                // Negative elevations are clamped to 0; if the lookup throws, the GPS altitude is
                // used instead.
                if (raw < 0.0) 0.0 else raw
            } catch (e: Exception) {
                location.altitude
            }
        }

        if (firstFix) {
            firstFix = false
            recordPoint(location, altitude)
        } else if (lastRecordedLocation == null) {
            recordPoint(location, altitude)
        } else {
            val lastLoc = lastRecordedLocation!!
            val distance = AppUtils.distanceMeters(lastLoc.latitude,
                lastLoc.longitude,
                location.latitude,
                location.longitude)
            val timeElapsed = now - lastRecordedTime
            // Both gates must pass; a fix that fails either changes no counter.
            if (timeElapsed >= intervalMs && distance >= thresholdDist) {
                // A steep altitude change is only accepted once it has repeated more than five times
                when {
                    altitude == lastAltitude -> recordPoint(location, altitude)
                    altitude > lastAltitude -> {
                        // A step is steep when the altitude change is at least 0.45 times the
                        // horizontal distance: over 10 m from 100 m, 103 m is stored (3 < 4.5),
                        // while 110 m only raises ascendingCount and is stored on the sixth steep
                        // fix in a row.
                        if (altitude - lastAltitude < distance * 0.45) {
                            ascendingCount = 0
                            recordPoint(location, altitude)
                        } else {
                            ascendingCount++
                            if (ascendingCount > 5) {
                                ascendingCount = 0
                                recordPoint(location, altitude)
                            }
                        }
                    }
                    else -> {
                        if (lastAltitude - altitude < distance * 0.45) {
                            descendingCount = 0
                            recordPoint(location, altitude)
                        } else {
                            descendingCount++
                            if (descendingCount > 5) {
                                descendingCount = 0
                                recordPoint(location, altitude)
                            }
                        }
                    }
                }
            }
        }

        if (trackDistanceThreshold != 0) {
            // Points parsed before a JSON error are kept, and the flag is cleared either way, so a
            // broken entry is not retried until the flag is set again.
            if (AppSession.alarmTrackPending) {
                val list = ArrayList<LatLng>()
                val trackJson = AppSession.preferences.getString("track_points", "")!!
                if (trackJson.isNotEmpty()) {
                    try {
                        val jsonArray = JSONArray(trackJson)
                        for (i in 0 until jsonArray.length()) {
                            val obj = jsonArray.getJSONObject(i)
                            val lat = obj.getDouble("latitude")
                            val lng = obj.getDouble("longitude")
                            list.add(LatLng(lat, lng))
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                AppSession.alarmTrackPending = false
                trackPoints = list
            }
            if (trackPoints.isNotEmpty()) {
                // Geodesic test with the threshold in metres as tolerance; -1 means the fix is
                // farther than that from every segment, and the alarm then sounds on each such
                // fix.
                val nearest = PolyUtil.locationIndexOnPath(coordinate, trackPoints, true, trackDistanceThreshold.toDouble())
                if (nearest < 0) {
                    Environment2.playSound(appContext, R.raw.bb)
                    vibrateAlert()
                }
            }
        }

        if (markerDistanceThreshold != 0) {
            @Suppress("UNCHECKED_CAST")
            nearbyMarkers = AppSession.getMarkerCoordinates() as List<LatLng>
            var hit = false
            for (marker in nearbyMarkers) {
                val dist = NativeAdUtils.distanceBetween(coordinate, marker)
                if (dist <= markerDistanceThreshold.toDouble()) {
                    hit = true
                    break
                }
            }
            if (hit) {
                Environment2.playSound(appContext, R.raw.droplets)
                vibrateAlert()
            }
        }
        AppSession.lastLocation = location

        try {
            val currentDate = System.currentTimeMillis()
            val pairs = arrayOf(KeyValue("ts", currentDate))
            val data = workDataOf(*pairs)
            // The "ts" progress value lets observers of the work see when the latest fix was
            // handled; a failure here is reported without stopping tracking.
            setProgressAsync(data).await()
        } catch (e: Exception) {
            ErrorReporter.get().report(e)
        }
    }

    fun recordPoint(location: Location, altitude: Double) {
        // A paused recording (track_paused, set by the pause sheet) stores no point.
        if (trackutil.ServiceSession.isPaused()) return
        // The formatter runs in UTC, so the literal Z suffix is accurate.
        val timeZone = TimeZone.getTimeZone("UTC")
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        sdf.timeZone = timeZone

        // The last-point state is updated before the insert, so the next fix is filtered against
        // this point even if the insert fails.
        lastRecordedTime = System.currentTimeMillis()
        lastRecordedLocation = location
        lastAltitude = altitude

        val pointDate = sdf.format(Date(lastRecordedTime))
        val pointLat = location.latitude
        val pointLon = location.longitude

        // Carrier name only when connected over a validated cellular network
        val multimedia = run {
            val context = appContext
            val isAirplane = Settings.System.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
            if (isAirplane) {
                ""
            } else {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val nc = cm.getNetworkCapabilities(cm.activeNetwork)
                val validated = nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
                val isCellular = nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

                if (!isCellular || !validated) {
                    ""
                } else {
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    // Falls back to the SIM operator name when the network operator name is empty.
                    tm.networkOperatorName!!.takeIf { it.isNotEmpty() }
                        ?: tm.simOperatorName
                        ?: context.getString(R.string.mobile_network)
                }
            }
        }

        // Longitude is passed before latitude.
        TrackDatabase.insertTrackPoint(applicationContext,
            pointLon,
            pointLat,
            altitude,
            pointDate,
            AppSession.currentTrackId, multimedia, 0)
    }

    /**
     * One 800 ms vibration; from Android S the default vibrator comes from VibratorManager.
     */
    fun vibrateAlert() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vm = appContext.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            val vibrator = vm.defaultVibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(800L)
        } else {
            @Suppress("DEPRECATION")
            val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            @Suppress("DEPRECATION")
            vibrator.vibrate(800L)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (AppSession.getBarometerAltitude() && barometer != null && event.sensor.type == Sensor.TYPE_PRESSURE) {
            // The displayed altitude is the calibrated altitude plus the pressure-altitude change
            // since calibration: with 1000 hPa stored at 200 m, a reading of 990 hPa gives about
            // 195.4 − 110.9 = 84.5 m more, so about 284.5 m.
            val baseAltitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE,
                event.values[0])

            // With no calibration stored, the standard atmosphere is used, so calibrationAltitude
            // is 0 and the stored altitude defaults to "0".
            val calPressure = AppSession.preferences.getFloat("barometer_calibration_pressure",
                SensorManager.PRESSURE_STANDARD_ATMOSPHERE)
            val calibrationAltitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE,
                calPressure)

            val diff = baseAltitude - calibrationAltitude
            barometerAltitude = (AppSession.preferences.getString("barometer_calibration_altitude", "0")!!.toDouble() + diff)
        }
    }

    /**
     * Required by SensorEventListener; accuracy changes do not affect recording.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        @JvmStatic
        fun stopTracking(worker: TrackRecorderWorker) {
            AppSession.trackingActive = false
            val editor = AppSession.preferences.edit()
            editor.putString("track_worker_id", null)
            editor.apply()
            worker.locationManager.removeUpdates(worker.locationListener)
            val manager = worker.sensorManager
            manager?.unregisterListener(worker)
        }
    }
}
