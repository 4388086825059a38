/*
 * Bundles many unrelated callback, provider and listener roles into one class, whose behaviour
 * depends on the int kind and the untyped target. Most methods cast target straight to the type
 * they need, such as a RecyclerView, a MapFragment, a TypeAdapter or a CompletableFuture. A
 * handler therefore works only for the methods that match the target it was built with, and any
 * other call fails the cast. The shared callbacks branch on kind and the rest ignore it. The
 * companion keeps a lazily made singleton and turns analytics events into JSON, which logEvent
 * sends as breadcrumbs.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UnitModelLoader
import com.dorvivel.tracks.AppSession
import com.dorvivel.tracks.DownloadTracksActivity
import com.dorvivel.tracks.TrackPhotoActivity
import com.dorvivel.tracks.helpers.UpdateManager
import com.google.android.gms.maps.model.TileProvider
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

// kind selects which behaviour the shared callbacks (get, onSuccess, onResponse, onFailure) use
class MultiTypeHandler(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : ProviderSource, LoaderFactory, ValueProvider, OnSuccessListener<Any?>, Converter<Any?, Any?>, TrackAdapter.TrackSelectListener,
    Callback<Any?>, SuccessContinuation<Any?, Void?>, ScrollListener, PhotoClickListener {

    /**
     * Only kind 24 builds a target here, tile options that are visible and fade in, with zero
     * transparency; every other kind starts with a null target.
     */
    constructor(b1: Byte, i: Int) : this(i, if (i == 24) TileOptions().apply {
        this.visible = true
        this.fadeIn = true
        this.transparency = 0.0f
    } else null)
    // A GPX file's metadata (kind 18): the time that the GPX reader read into the builder.
    constructor(j: MetadataBuilder) : this(18, j.time as DateTime?)
    constructor(c: Char, i: Int) : this(i, null)
    constructor(i: Int) : this(19, fx2(IntArray(i)))
    /**
     * Only the adapter is kept, as the target for convert; the Gson instance is not stored.
     */
    constructor(q: Gson, w: TypeAdapter<*>) : this(12, w)
    /**
     * Kind 28 checks that y is non-null but does not keep it; w becomes the target that onSuccess
     * reads for every kind except 26.
     */
    constructor(y: y34, w: y34) : this(28, w) { Objects.requireNonNull(y) }

    companion object {
        @JvmField
        var instance: MultiTypeHandler? = null

        /**
         * Synchronized so that concurrent first calls create a single handler, of kind 0 with a
         * null target; later calls return the stored one.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MultiTypeHandler {
            if (instance == null) {
                instance = MultiTypeHandler('\u0000', 0)
            }
            return instance!!
        }

        @JvmField
        val DEFAULT_OPTIONS: hk2 = hk2(0, 0, 0, false, false)

        /**
         * Each bundle entry is copied under its own key into parameters, so name "open" with id 3
         * gives {"name":"open","parameters":{"id":3}}. JSONObject.put throws JSONException, for
         * example on a NaN double, and logEvent catches it.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(s: String, bundle: Bundle): String {
            val json = JSONObject()
            val obj = JSONObject()
            for (key in bundle.keySet()) {
                obj.put(key, bundle[key])
            }
            json.put("name", s)
            json.put("parameters", obj)
            return json.toString()
        }
    }

    /**
     * Overwrites target with the receiver that logEvent reads; the debug line appears only when
     * the tag is loggable at level 3, which is Log.DEBUG.
     */
    fun setEventReceiver(receiver: CrashReporter?) {
        this.target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }


    suspend fun invoke(o: o63): Nothing {
        val w = this.target as fx2
        w.a(o)
    }


    /**
     * The op code in p.a picks the call: 1 adds, 2 removes and 4 updates p.d items from p.b, and 8
     * moves one item from p.b to p.d. Any other code does nothing, and a missing layout manager
     * makes !! throw.
     */
    fun applyUpdateOp(p: p5) {
        val w = this.target as RecyclerView
        val a = p.a
        if (a != 1) {
            if (a != 2) {
                if (a != 4) {
                    if (a != 8) {
                        return
                    }
                    w.layoutManager!!.onItemsMoved(w, p.b, p.d, 1)
                    return
                }
                w.layoutManager!!.onItemsUpdated(w, p.b, p.d)
                return
            }
            w.layoutManager!!.onItemsRemoved(w, p.b, p.d)
            return
        }
        w.layoutManager!!.onItemsAdded(w, p.b, p.d)
    }


    /**
     * The track is published as selected first, so observers see it even when no chart is built.
     */
    fun showTrackChart(pc: TrackInfo) {
        val w = this.target as MapFragment
        val list = w.gpxMarkers
        val viewModel = w.mapViewModel!!
        viewModel.selectedTrack.setValue(pc)
        // The chart needs the show_chart_marker preference on (true by default), at least one GPX
        // marker, and no more markers than the limit. For example, 800 markers with a limit of
        // 1000 pass, while 1200 fall through to the plain marker below.
        if (AppSession.preferences.getBoolean("show_chart_marker", true) && !list.isEmpty()) {
            val size = list.size
            val maxPoints = AppSession.getChartMaxPoints()!!
            if (size <= maxPoints.toInt()) {
                CrashlyticsFiles(pc.trackName, null, w.pointTimes, list, w.trackLine!!.getPoints()!!, pc.chartDistance, pc.chartElevation, TaggedWrapper(16, w))
                return
            }
        }
        // In the fallback, the progress bar is hidden and a ChartMarker with only the name,
        // distance and elevation is posted.
        w.progressBar!!.visibility = View.GONE
        w.mapViewModel!!.selectedMarker.setValue(ChartMarker(pc.trackName, null, null, null, pc.chartDistance, pc.chartElevation))
    }

    fun onProfileCompressed() {
        val str = "ProfileInstaller"
        Log.d(str, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * The code becomes its name for the log, and code 9 or an unknown code logs an empty message.
     * Codes 6 to 8 are logged as errors with o, which must then be null or a Throwable; every code
     * is then passed to the receiver.
     */
    fun onInstallResult(i: Int, o: Any?) {
        var str = ""
        when (i) {
            1 -> str = "RESULT_INSTALL_SUCCESS"
            2 -> str = "RESULT_ALREADY_INSTALLED"
            3 -> str = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> str = "RESULT_NOT_WRITABLE"
            5 -> str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> str = "RESULT_IO_EXCEPTION"
            8 -> str = "RESULT_PARSE_EXCEPTION"
            10 -> str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, o as Throwable?)
        }
        val target = this.target as ProfileInstallReceiver
        target.setResultCode(i)
    }

    fun onInstallProgress(resultCode: Int) {}

    override fun get(): Any? {
        // Kind 10 reads through a TaggedWrapper, kind 14 returns the target itself, and every other
        // kind wraps a provided value.
        return when (this.kind) {
            10 -> {
                val w = (this.target as TaggedWrapper).target as ut0
                vr2.a(w)
            }
            14 -> this.target
            else -> es2((this.target as ProviderSource).get() as bu2)
        }
    }

    /**
     * The RouteTask argument is unused. Each call builds a new loader that turns an int resource
     * id into a Uri through the target Resources, and the unit loader returns that Uri unchanged.
     */
    override fun createLoader(e: RouteTask): ModelLoader<Int, Uri> {
        return ResourceLoader(this.target as Resources, UnitModelLoader.getInstance<Uri>())
    }

    /**
     * Passes seven fields of the w33 target to mn0 in this order; each cast throws if its field
     * holds another type.
     */
    override fun provideValue(): Any {
        val w = this.target as w33
        return mn0(w.s as o31, w.w as o31, w.x as o31, w.y as o31, w.z as jn0, w.A as jn0, w.B as ob7)
    }

    override fun onSuccess(o: Any?) {
        when (this.kind) {
            26 -> {
                // Only status 11, which the log reports as a finished download, acts. The snackbar
                // uses the shared UpdateManager.instance, and only while the target has an
                // activity.
                if ((o as UpdateInfo).installStatus == 11) {
                    Log.d("InAppUpdateManager", "An update has been downloaded")
                    if ((this.target as UpdateManager).getActivity() != null) {
                        UpdateManager.showUpdateSnackbar(UpdateManager.instance)
                    }
                }
            }
            else -> {
                val holder = (this.target as y34).w as g13
                holder.a.q()
            }
        }
    }

    fun findViewHolderForPosition(position: Int): RecyclerView.ViewHolder? {
        val w = this.target as RecyclerView
        // A visible holder wins; a match found only among hidden views is reported as not found.
        @Suppress("DEPRECATION")
        return w.findViewHolderForPosition(position)
    }

    override fun convert(o: Any?): Any? {
        val ni = o as ResponseBody
        val li = ni.charStream()
        val reader = JsonReader(li)
        reader.isLenient = false
        try {
            val json = target as TypeAdapter<*>
            val obj = json.read(reader)
            // Trailing content fails here; for example, a body of {} followed by another {} throws
            // instead of returning the first object.
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return obj
        } finally {
            ni.close()
        }
    }

    override fun onSelectTrack(i: Int) {
        if (i != 9999) {
            val host = this.target as TrackInfoFragment
            host.trackInfoViewModel.selectedTrackIndex.setValue(i)
            return
        }
    }

    /**
     * Retrofit calls this for any HTTP response, error statuses included, so the raw Response must
     * still be checked. Kind 4 completes a future, and every other kind resumes a coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(bq1: Call<Any?>, ii: Response<Any?>) {
        when (this.kind) {
            4 -> (this.target as CompletableFuture<Any?>).complete(ii)
            else -> (this.target as CancellableContinuation<Any?>).resumeWith(Result.success(ii))
        }
    }

    override fun then(o: Any?): Task<Void?> {
        val settings = o as SettingsSnapshot?
        val w = this.target as MultiTaskHelper
        // A null snapshot only logs a warning; the returned task still succeeds with null, so the
        // chain goes on without sending reports.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        // Pending reports go first, then the report manager sends on the background executor, and
        // last unsentReportsTask is resolved so its waiters resume.
        val core = w.secondary as CrashReporter
        CrashReporter.sendPendingReports(core)
        core.reportManager.sendReports(null, core.backgroundWorker.executor as Executor)
        core.unsentReportsTask.trySetResult(null)
        return Tasks.forResult(null)
    }

    fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        val w = this.target as RecyclerView
        // Only holders inside [positionStart, positionStart + itemCount) change; for
        // example, start 3 with count 2 affects positions 3 and 4.
        // A null payload marks a full rebind (flag 1024); once that flag is
        // set, later payloads are no longer collected.
        w.adapter!!.notifyItemRangeChanged(positionStart, itemCount, payload)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(bq1: Call<Any?>, th: Throwable) {
        when (this.kind) {
            4 -> (this.target as CompletableFuture<Any?>).completeExceptionally(th)
            else -> (this.target as CancellableContinuation<Any?>).resumeWith(Result.failure(th))
        }
    }

    fun setZoom(f: Float) {
        val w = this.target as gt3
        val gestureDetector = w.e1
        val detectorState = gestureDetector.b
        // Only a changed value is stored and followed by b(false); the current i0 value is passed
        // back to i0 on every call, even when f is unchanged.
        if (detectorState.e != f) {
            detectorState.e = f
            detectorState.b(false)
        }
        val c = w.i0
        w.i0(c)
    }

    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val w = this.target as RecyclerView
        w.adapter!!.notifyItemRangeInserted(positionStart, itemCount)
    }


    fun offsetPositionsForMove(from: Int, to: Int) {
        val w = this.target as RecyclerView
        w.adapter!!.notifyItemMoved(from, to)
    }

    /**
     * Runs b() on each queued km3 in order, then empties the queue and clears b. Clearing after
     * the loop rather than inside it keeps the iterator from throwing
     * ConcurrentModificationException.
     */
    fun setCallback(callback: m06?) {
        val w = this.target as li
        w.a = callback
        val list = w.c as LinkedList<km3>
        val it2 = list.iterator()
        while (it2.hasNext()) {
            val item = it2.next()
            item.b()
        }
        val list2 = w.c as LinkedList<km3>
        list2.clear()
        w.b = null
    }

    /**
     * pos must be a valid index into othersTracks, or get throws. The search text is logged only
     * when a search history exists and the trimmed text is non-empty.
     */
    override fun onTrackSelected(i: Int, pos: Int) {
        val w = this.target as DownloadTracksActivity
        w.selectedPosition = pos
        val binding = w.pagerDownloadOthersBinding

        val tag = binding.searchInput.text.toString().trim()
        if (w.searchHistory != null && tag.length > 0) {
            w.searchHistory!!.logEvent("other_tracks", tag)
        }
        val aa = w.othersTracks.get(pos) as GpxTrack
        // i == 1 opens the track detail; any other value opens the uploader as a favourite, built
        // from the track's uploader id, name and photo.
        if (i == 1) {
            DownloadTracksActivity.openTrackDetail(w, aa)
        } else {
            DownloadTracksActivity.openFavorite(w, FavoriteItem(aa.gpxUploader, aa.uploaderName, aa.uploaderPhoto))
        }
    }

    /** Kind 25: a photo of the track photo strip was tapped; it is shown in the preview. */
    override fun onPhotoClick(item: Any?) {
        val photo = item as TrackPhoto
        (this.target as TrackPhotoActivity).showPhotoLocation(photo.path, photo.coordinate)
    }

    fun setTileProvider(t: TileProvider?) {
        val w = this.target as TileOptions
        // A null provider is rejected with this message before the provider is replaced.
        Objects.requireNonNull(t, "tileProvider must not be null.")
        w.tileProvider = t
    }

    /**
     * Nothing happens until setEventReceiver has stored a receiver; if JSON conversion fails, a
     * warning is logged and the event is dropped.
     */
    fun logEvent(s: String, bundle: Bundle) {
        val receiver = this.target as CrashReporter?
        if (receiver != null) {
            try {
                val s2 = eventToJson(s, bundle)
                val o = "\$A\$:"
                // The breadcrumb is the "$A$:" prefix followed by the event JSON; its time is
                // measured relative to a.startTime.
                val breadcrumb = o + s2
                val a = receiver.core
                val time = System.currentTimeMillis() - a.startTime
                (a.worker.queue as TaskQueue).submit(LogMessageTask(a, time, breadcrumb))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }
}
