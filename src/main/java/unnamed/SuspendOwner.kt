/*
 * Collects the input of one tour export and starts that export from its own construction: init
 * submits a kind 5 MapTaskRunnable, which reads this object's fields on a pool thread. Kotlin runs
 * property initializers and init blocks in declaration order. The four view fields above init are
 * therefore set before the runnable is submitted; moving init above them could let the runnable
 * see them unset. The views are read from the binding once, at construction, so the binding must
 * already be inflated.
 */
package unnamed

import android.view.View
import com.dorvivel.tracks.GoogleEarthActivity
import java.util.concurrent.Executors

/**
 * One Google Earth tour export (task 5 of MapTaskRunnable). It starts on a background thread as
 * soon as it is built and hands the KML to [callback] on the main thread. The views are drawn into
 * the tour's images (elevation chart, track figures, waypoint list and title), so they must be
 * laid out; chartDistances and chartElevations are needed only with images.
 */
class SuspendOwner(
    @JvmField val activity: GoogleEarthActivity,
    @JvmField val tracks: ArrayList<*>,
    @JvmField val trackIds: ArrayList<*>,
    @JvmField val title: String,
    @JvmField val includeImages: Boolean,
    binding: ActivityGoogleEarthBinding,
    @JvmField val chartDistances: ArrayList<*>?,
    @JvmField val chartElevations: ArrayList<*>?,
    @JvmField val callback: ExportCompletionCallback
) {
    /**
     * rlElevation is used as it is, while pointsView and titleView below go one level up to the
     * enclosing layout.
     */
    @JvmField val elevationChart: View = binding.rlElevation
    // The track figures panel (llRecording) holds tvName; the title panel (llTitle) holds tvTitle.
    @JvmField val pointsView: View = binding.tvName.parent as View
    @JvmField val waypointsView: View = binding.rvMarker
    @JvmField val titleView: View = binding.tvTitle.parent as View

    init {
        // shutdown lets the submitted export finish and accepts nothing more.
        val executor = Executors.newCachedThreadPool()
        executor.submit(MapTaskRunnable(5, this, callback))
        executor.shutdown()
    }

    /** Runs the same export once more on the calling thread. */
    fun process() = MapTaskRunnable(5, this, callback).run()

    companion object
}
