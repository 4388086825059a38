package unnamed

import android.content.res.Resources
import com.google.android.gms.common.internal.Preconditions
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import com.dorvivel.tracks.AppSession
import com.dorvivel.tracks.DownloadTracksActivity
import com.dorvivel.tracks.helpers.UpdateManager
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList
import java.util.Objects

// kind selects which behaviour the shared callbacks (get, onUpdateEvent, onMessage, onError) use
class MultiTypeHandler(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : h7, ln, iq, wy2, vq0, tq0, b20, i43, uq0, i21, cr1, g92, dv1, i22, ws3, ScrollListener {

    /**
     * Only kind 24 builds a target here, an s23 with w and y set and z at zero; every other kind
     * starts with a null target.
     */
    constructor(b1: Byte, i: Int) : this(i, if (i == 24) s23().apply {
        this.w = true
        this.y = true
        this.z = 0.0f
    } else null)
    constructor(j: j86) : this(18, j.w as l90)
    constructor(c: Char, i: Int) : this(i, null)
    constructor(i: Int) : this(19, fx2(IntArray(i)))
    constructor(q: q51, w: c73) : this(12, w)
    constructor(y: y34, w: y34) : this(28, w) { Objects.requireNonNull(y) }
    // A GPX file's metadata (kind 31): the builder that the GPX reader filled.
    constructor(metadata: MetadataBuilder) : this(31, metadata)

    companion object {
        @JvmField
        var instance: MultiTypeHandler? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MultiTypeHandler {
            // Synchronized, so concurrent first calls still share one instance; it is always kind
            // 0 with a null target.
            if (instance == null) {
                instance = MultiTypeHandler('\u0000', 0)
            }
            return instance!!
        }

        @JvmField
        val DEFAULT_OPTIONS: hk2 = hk2(0, 0, 0, false, false)

        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(s: String, bundle: Bundle): String {
            val json = JSONObject()
            val obj = JSONObject()
            // Every bundle entry is copied under its own key, giving {"name": s, "parameters":
            // {...}}.
            for (key in bundle.keySet()) {
                obj.put(key, bundle[key])
            }
            json.put("name", s)
            json.put("parameters", obj)
            return json.toString()
        }
    }

    override fun setEventReceiver(receiver: t30?) {
        this.target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }


    suspend fun invoke(o: o63): Nothing {
        val w = this.target as fx2
        w.a(o)
    }


    fun applyUpdateOp(p: p5) {
        val w = this.target as RecyclerView
        val a = p.a
        // Op codes 1, 2, 4 and 8 each forward start b and count d to a different call; any other
        // code is ignored.
        if (a != 1) {
            if (a != 2) {
                if (a != 4) {
                    if (a != 8) {
                        return
                    }
                    w.I.a0(p.b, p.d)
                    return
                }
                w.I.c0(p.b, p.d)
                return
            }
            w.I.b0(p.b, p.d)
            return
        }
        w.I.Y(p.b, p.d)
    }


    override fun showTrackChart(pc: pc2) {
        val w = this.target as TrackState
        val list = w.J0
        val viewModel = w.X1!!
        viewModel.O.j(pc)
        // The chart is drawn only when the preference is on (default true), points exist and their
        // count is within the configured maximum; otherwise the chart view is hidden and only the
        // summary is posted.
        if (AppSession.preferences.getBoolean("show_chart_marker", true) && !list.isEmpty()) {
            val size = list.size
            val maxPoints = AppSession.getChartMaxPoints()!!
            if (size <= maxPoints.toInt()) {
                ct0(pc.trackName, null, w.O0, list, w.U0!!.a()!!, pc.chartDistance, pc.chartElevation, j86(16, w))
                return
            }
        }
        w.W1!!.visibility = View.GONE
        w.X1!!.N.j(ts(pc.trackName, null, null, null, pc.chartDistance, pc.chartElevation))
    }

    override fun onProfileCompressed() {
        val str = "ProfileInstaller"
        Log.d(str, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onInstallResult(i: Int, o: Any?) {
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
        // Codes 6, 7 and 8 are failures and log o as the throwable; codes not listed log an empty
        // string. The receiver gets the code in every case.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str)
        } else {
            Log.e("ProfileInstaller", str, o as Throwable?)
        }
        val target = this.target as ProfileInstallReceiver
        target.setResultCode(i)
    }

    override fun onInstallProgress(resultCode: Int) {}

    override fun get(): Any? {
        // Kind 10 reads through a j86, kind 14 returns the target itself, and every other kind
        // wraps an aa2 value.
        return when (this.kind) {
            10 -> {
                val w = (this.target as j86).w as ut0
                vr2.a(w)
            }
            14 -> this.target
            else -> es2((this.target as aa2).get() as bu2)
        }
    }

    override fun createSource(e: e05): cv1 {
        return od(this.target as Resources, n93.b)
    }

    override fun provideValue(): Any {
        val w = this.target as w33
        return mn0(w.s as o31, w.w as o31, w.x as o31, w.y as o31, w.z as jn0, w.A as jn0, w.B as ob7)
    }

    override fun onUpdateEvent(o: Any?) {
        when (this.kind) {
            26 -> {
                if ((o as oc).b == 11) {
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

    fun findViewHolderForPosition(position: Int): ud2? {
        val w = this.target as RecyclerView
        val count = w.A.v()
        var ud: ud2? = null
        for (index in 0 until count) {
            val candidate = RecyclerView.L(w.A.u(index))
            if (candidate != null && !candidate.i() && candidate.c == position) {
                ud = candidate
                // a visible holder wins; a hidden one is only kept as a fallback
                if (!(w.A.z as ArrayList<*>).contains(candidate.a)) {
                    break
                }
            }
        }
        // A match found only among hidden views is reported as not found.
        if (ud != null) {
            if (!(w.A.z as ArrayList<*>).contains(ud.a)) {
                return ud
            }
            if (RecyclerView.W0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
        }
        return null
    }

    override fun readJson(o: Any?): Any? {
        val ni = o as ni2
        var li = ni.s
        // The wrapped source is created once and cached on ni, so repeated reads reuse it.
        if (li == null) {
            li = li2(ni.h(), ni.a())
            ni.s = li
        }
        val reader = vg1(li)
        reader.J = 2
        try {
            val json = target as c73
            val obj = json.b(reader)
            // Any content left after the value makes the read fail rather than silently ignoring
            // trailing data.
            if (reader.W() != 10) {
                throw pg1("JSON document was not fully consumed.", 4)
            }
            return obj
        } finally {
            // ni is closed whether the read succeeds or throws.
            ni.close()
        }
    }

    override fun onSelectTrack(i: Int) {
        // 9999 is ignored and leaves the selection unchanged.
        if (i != 9999) {
            val host = this.target as hc1
            host.trackInfoViewModel.selectedTrackIndex.setValue(i)
            return
        }
    }

    override fun onMessage(bq1: bq, ii: ii2?) {
        when (this.kind) {
            4 -> w1.p(this.target as xw, ii)
            else -> (this.target as yq).e(ii)
        }
    }

    override fun onSettingsLoaded(o: Any?): xo7<Void> {
        val settings = o as js2?
        val w = this.target as px4
        // Without settings no cached reports are sent, but the caller still gets a completed task.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return jn.l(null)
        }
        val core = w.x as p30
        p30.a(core)
        core.m.r(null, core.e.w as c50)
        core.q.d(null)
        return jn.l(null)
    }

    fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        val w = this.target as RecyclerView
        val t = w.A.v()
        val positionEnd = itemCount + positionStart
        for (i4 in 0 until t) {
            val u = w.A.u(i4)
            val ud: ud2? = RecyclerView.L(u)
            if (ud != null) {
                if (!ud.p()) {
                    val c = ud.c
                    // Only holders inside [positionStart, positionStart + itemCount) change; for
                    // example, start 3 with count 2 affects positions 3 and 4.
                    if (c >= positionStart) {
                        val c1 = c
                        if (c1 < positionEnd) {
                            ud.a(2)
                            // A null payload marks a full rebind (flag 1024); once that flag is
                            // set, later payloads are no longer collected.
                            if (payload == null) {
                                ud.a(1024)
                            } else if (ud.j and 1024 ushr 10 == 0) {
                                if (ud.k == null) {
                                    val list = ArrayList<Any>()
                                    ud.k = list
                                    val list2 = Collections.unmodifiableList(list)
                                    ud.l = list2
                                }
                                ud.k.add(payload)
                            }
                            (u.layoutParams as ed2).c = true
                            continue
                        }
                    }
                }
            }
        }
        val x = w.x
        val e = x.e as ArrayList<ud2?>
        // Walks backwards because x.h(i5) removes the entry, so indices still to be visited stay
        // valid.
        for (i5 in e.size - 1 downTo 0) {
            val cached = e[i5]
            if (cached != null) {
                val c4 = cached.c
                if (c4 >= positionStart) {
                    if (c4 < positionEnd) {
                        cached.a(2)
                        x.h(i5)
                    }
                }
            }
        }
        w.E0 = true
    }

    override fun onError(bq1: bq, th: Throwable) {
        when (this.kind) {
            4 -> w1.r(this.target as xw, th)
            else -> (this.target as yq).e(fj2(th))
        }
    }

    override fun setZoom(f: Float) {
        val w = this.target as gt3
        val gestureDetector = w.e1
        val detectorState = gestureDetector.b
        // The detector is only updated when the zoom actually changes.
        if (detectorState.e != f) {
            detectorState.e = f
            detectorState.b(false)
        }
        val c = w.i0
        w.i0(c)
    }

    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val w = this.target as RecyclerView
        val t = w.A.v()
        for (i3 in 0 until t) {
            val u = w.A.u(i3)
            val ud: ud2? = RecyclerView.L(u)
            if (ud != null) {
                if (!ud.p()) {
                    val c = ud.c
                    // Holders at or after the insert point shift by itemCount; inserting 2 at 5
                    // moves a holder at 7 to 9.
                    if (c >= positionStart) {
                        if (RecyclerView.W0) {
                            Log.d(
                                "RecyclerView",
                                "offsetPositionRecordsForInsert attached child " + i3 + " holder " + ud +
                                    " now at position " + (ud.c + itemCount)
                            )
                        }
                        ud.m(itemCount, false)
                        w.A0.f = true
                    }
                }
            }
        }
        val e = w.x.e as ArrayList<ud2?>
        for (i4 in e.indices) {
            val ud = e[i4]
            if (ud != null) {
                if (ud.c >= positionStart) {
                    if (RecyclerView.W0) {
                        Log.d(
                            "RecyclerView",
                            "offsetPositionRecordsForInsert cached " + i4 + " holder " + ud +
                                " now at position " + (ud.c + itemCount)
                        )
                    }
                    ud.m(itemCount, false)
                }
            }
        }
        w.requestLayout()
        w.D0 = true
    }


    fun offsetPositionsForMove(from: Int, to: Int) {
        val w = this.target as RecyclerView
        val t = w.A.v()
        val i3: Int
        val i4: Int
        val i5: Int
        // holders between the two positions shift by one towards the vacated slot
        if (from < to) {
            i3 = from
            i4 = to
            i5 = -1
        } else {
            i5 = 1
            i3 = to
            i4 = from
        }
        for (i6 in 0 until t) {
            val u = w.A.u(i6)
            val ud = RecyclerView.L(u)
            if (ud != null) {
                val i7 = ud.c
                if (i7 >= i3) {
                    if (i7 <= i4) {
                        if (RecyclerView.W0) {
                            Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i6 + " holder " + ud)
                        }
                        val c = ud.c
                        val z = c == from
                        // Only the moved holder jumps the whole distance. For example, moving 2 to
                        // 5 sends it +3 while 3..5 shift -1, and moving 5 to 2 sends it -3 while
                        // 2..4 shift +1.
                        if (z) {
                            ud.m(to - from, false)
                        } else {
                            ud.m(i5, false)
                        }
                        w.A0.f = true
                    }
                }
            }
        }
        val e = w.x.e as ArrayList<ud2?>
        val i8: Int
        val i9: Int
        val i10: Int
        if (from < to) {
            i8 = from
            i9 = to
            i10 = -1
        } else {
            i10 = 1
            i8 = to
            i9 = from
        }
        // Cached holders get the same shift as attached ones, so both agree on positions after the
        // move.
        for (i11 in e.indices) {
            val ud = e[i11]
            if (ud != null) {
                val c = ud.c
                if (c >= i8) {
                    if (c <= i9) {
                        val c2 = ud.c
                        val z = c2 == from
                        if (z) {
                            ud.m(to - from, false)
                        } else {
                            ud.m(i10, false)
                        }
                        if (RecyclerView.W0) {
                            Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i11 + " holder " + ud)
                        }
                    }
                }
            }
        }
        w.requestLayout()
        w.D0 = true
    }

    fun setCallback(callback: m06?) {
        val w = this.target as li
        w.a = callback
        // Every pending item has b() called before the queue is cleared, and w.b is reset
        // afterwards.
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

    override fun onTrackSelected(i: Int, pos: Int) {
        val w = this.target as DownloadTracksActivity
        w.selectedPosition = pos
        val binding = w.pagerDownloadOthersBinding

        val tag = binding.searchInput.text.toString().trim()
        // The search text is stored only when it is non-empty after trimming.
        if (w.searchHistory != null && tag.length > 0) {
            w.searchHistory!!.logEvent("other_tracks", tag)
        }
        val aa = w.othersTracks.get(pos) as GpxTrack
        // Mode 1 opens the item itself; any other mode opens its uploader.
        if (i == 1) {
            DownloadTracksActivity.openTrackDetail(w, aa)
        } else {
            DownloadTracksActivity.openFavorite(w, FavoriteItem(aa.gpxUploader, aa.uploaderName, aa.uploaderPhoto))
        }
    }

    fun setTileProvider(t: t23?) {
        val w = this.target as s23
        // A null provider is rejected with this message before w.s is replaced.
        Preconditions.checkNotNull(t, "tileProvider must not be null.")
        w.s = fz3(t)
    }

    override fun logEvent(s: String, bundle: Bundle) {
        val receiver = this.target as t30?
        if (receiver != null) {
            try {
                val s2 = eventToJson(s, bundle)
                val o = "\$A\$:"
                // The breadcrumb is the "$A$:" prefix followed by the event JSON; its time is
                // measured relative to a.d.
                val breadcrumb = o + s2
                val a = receiver.a
                val time = System.currentTimeMillis() - a.d
                (a.o.w as c50).b(r30(a, time, breadcrumb))
            } catch (e: JSONException) {
                // A serialization failure drops this breadcrumb only and is not rethrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }
}
