/*
 * Gives the recording service static, Java-callable getters over shared session state. Some read
 * AppSession fields, and others read preference keys with fixed defaults. Nothing is cached, so
 * each call sees the current value. Apart from the two setters, only getCurrentTrack writes
 * anything: it clears the pending-track flag.
 */
package trackutil

import android.hardware.SensorManager
import android.location.Location
import com.dorvivel.tracks.AppSession
import com.google.android.gms.maps.model.LatLng
import org.json.JSONArray
import org.json.JSONException

/**
 * The session state that the older recording service reads, taken from AppSession and the
 * preferences that the recording worker uses.
 */
object ServiceSession {
    /** Altitude falls back to the elevation lookup whenever the barometer gives none. */
    @JvmStatic
    fun useElevationService(): Boolean = true

    @JvmStatic
    fun useBaroService(): Boolean = AppSession.getBarometerAltitude()

    @JvmStatic
    fun setServiceRunning(running: Boolean) {
        AppSession.serviceRunning = running
    }

    @JvmStatic
    fun isPaused(): Boolean = AppSession.preferences.getBoolean("track_paused", false)

    /** A track loaded for the off-track alarm waits under "track_points". */
    @JvmStatic
    fun isTrackLoaded(): Boolean = AppSession.alarmTrackPending

    /** Reads the loaded track once; points parsed before a malformed entry are kept. */
    @JvmStatic
    fun getCurrentTrack(): ArrayList<LatLng> {
        val list = ArrayList<LatLng>()
        // A missing key yields "", which skips parsing and returns an empty list.
        val json = AppSession.preferences.getString("track_points", "")!!
        if (json.isNotEmpty()) {
            try {
                // Expects an array of objects with numeric latitude and longitude;
                // [{"latitude":1.5,"longitude":2.5}] gives one LatLng(1.5, 2.5).
                val array = JSONArray(json)
                for (i in 0 until array.length()) {
                    val point = array.getJSONObject(i)
                    list.add(LatLng(point.getDouble("latitude"), point.getDouble("longitude")))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Cleared whether or not parsing worked, so isTrackLoaded is false after any call.
        AppSession.alarmTrackPending = false
        return list
    }

    /**
     * The cast is unchecked, so a list that holds other types fails only when one of its elements
     * is read as a LatLng.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getMarkerPoints(): List<LatLng> = AppSession.getMarkerCoordinates() as List<LatLng>

    @JvmStatic
    fun setLastLocation(location: Location) {
        AppSession.lastLocation = location
    }

    @JvmStatic
    fun getServiceAction(): String? = AppSession.preferences.getString("service_action", "")

    @JvmStatic
    fun getTrackName(): String? = AppSession.preferences.getString("track_name", "")

    /** Id of the track being recorded. */
    @JvmStatic
    fun getTrackId(): Long = AppSession.currentTrackId

    @JvmStatic
    fun getCalibrationPressure(): Float =
        AppSession.preferences.getFloat("barometer_calibration_pressure", SensorManager.PRESSURE_STANDARD_ATMOSPHERE)

    /**
     * Stored as a string and parsed here; a stored value that is not a number throws
     * NumberFormatException.
     */
    @JvmStatic
    fun getBarometerCalibrationAltitude(): Double =
        AppSession.preferences.getString("barometer_calibration_altitude", "0")!!.toDouble()

    /** True while a track is being recorded. */
    @JvmStatic
    fun isRecording(): Boolean = AppSession.trackingActive

    /**
     * Returns the same value as getTrackId.
     */
    @JvmStatic
    fun recordingTrackId(): Long = AppSession.currentTrackId

    @JvmStatic
    fun sessionUser(): String = AppSession.getUserEmail()

    @JvmStatic
    fun lastServiceAction(): String? = getServiceAction()
}
