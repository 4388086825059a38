/*
 * Routes each location fix by kind. Kind 1 stores the fix on the worker and in AppSession during
 * the callback itself. Any other kind casts the worker to TrackRecorderWorker and launches
 * handleLocation on a scope limited to one IO thread, so two fixes are never handled at once.
 */
package unnamed

import android.location.Location
import android.location.LocationListener
import com.dorvivel.tracks.AppSession
import com.dorvivel.tracks.worker.SendCoordinatesWorker
import com.dorvivel.tracks.worker.TrackRecorderWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Location listener of the background workers. Kind 1 keeps the send-coordinates worker's latest
 * fix, which the next send uses; kind 2 hands each fix to the track recorder, one fix at a time
 * and off the main thread, since handling a fix reads height tiles and writes the database.
 */
class WorkerListener(private val kind: Int, private val worker: Any) : LocationListener {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and limitedParallelism(1)
     * allows at most one running handleLocation.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

    override fun onLocationChanged(location: Location) {
        when (kind) {
            1 -> {
                (worker as SendCoordinatesWorker).lastLocation = location
                AppSession.lastLocation = location
            }
            else -> {
                val recorder = worker as TrackRecorderWorker
                scope.launch {
                    try {
                        recorder.handleLocation(location)
                    } catch (e: Exception) {
                        // Reported here rather than rethrown, so one failing fix does not reach
                        // the uncaught-exception handler.
                        ErrorReporter.get().report(e)
                    }
                }
            }
        }
    }

    /**
     * Provider changes need no action here; both callbacks are empty.
     */
    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}
}
