/*
 * Builds KML and GPX documents as plain strings. pathXml and placemarkXml make KML fragments,
 * wrapFolder groups them, and buildKml adds the document header and footer. buildGpxTrack wraps
 * ready-made waypoint text in a track, and buildGpx adds the root element and the metadata.
 * Callers must pass fragments in that order, because each builder joins its inputs without parsing
 * them. The class also implements many callback interfaces, mostly with empty or fixed bodies, and
 * its companion holds static helpers for span deletion, a sorted byte-line search and deleting a
 * database file.
 */
package unnamed

import android.graphics.Bitmap
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.google.android.gms.maps.model.CameraPosition
import com.dorvivel.tracks.R
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.database.sqlite.SQLiteDatabase
import android.view.inputmethod.InputConnection
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.model.FileLoader
import com.bumptech.glide.load.resource.bitmap.Downsampler
import kotlinx.coroutines.tasks.await
import okio.ByteString as ByteSequence

// findBytePattern reads an okio ByteString through these names.
private fun ByteSequence.byteAt(index: Int): Byte = this[index]
/**
 * ByteString.substring has an exclusive end, so slice(left, left + segmentLen) takes exactly one
 * line without its trailing '\n'.
 */
private fun ByteSequence.slice(begin: Int, end: Int): ByteSequence = substring(begin, end)
private fun ByteSequence.decode(charset: java.nio.charset.Charset): String = string(charset)

/**
 * The optional marker list is only read during construction; the instance keeps no reference to
 * it.
 */
class GpxWriter (mapItems: ArrayList<MapMarkerHandle>?): Option.CacheKeyUpdater<Any>, MapItemListener, MapEventListener, FileLoader.FileOpener<InputStream>,
    Preference.SummaryProvider<Preference>, ServiceProvider, ListHolder, ValueProvider, ListClearer, MarkerCollection,
    Downsampler.DecodeCallbacks, TraceTrimmer {

    // Passing null means the init block does nothing.
    constructor() : this(null)

    init {
        mapItems?.let { items ->
            for (item in items) {
                // Only items already flagged as selected are touched; unselected items keep
                // whatever state they have.
                if (item.selected) {
                    item.updateSelection(true)
                }
            }
        }
    }

    companion object{
        /**
         * A single shared nullable slot on the companion, so every caller sees the same value.
         */
        var instance : GpxWriter? = null

        @JvmStatic
        fun wrapFolder(string: String?): String {
            val openFolder = "<Folder>\n"
            val closeFolder = "</Folder>\n"
            return openFolder+string+closeFolder
        }

        @JvmStatic
        fun deleteSpanAtCursor(
            ic: InputConnection?,
            text: Editable?,
            numCharBefore: Int,
            numCharAfter: Int,
            movedInField: Boolean
        ): Boolean {
            // A false result means nothing was deleted, so the caller keeps its normal deletion
            // behaviour.
            if (text == null || numCharBefore < 0 || numCharAfter < 0) {
                return false
            }
            var start = Selection.getSelectionStart(text)
            var end = Selection.getSelectionEnd(text)
            // Works only with a collapsed cursor; no selection or a selected range returns false.
            if (start == -1 || end == -1 || start != end) {
                return false
            }
            if (movedInField) {
                // Count in code points; a broken surrogate pair gives -1
                var countBefore = numCharBefore.coerceAtLeast(0)
                val lengthBefore = text.length
                if (start < 0 || lengthBefore < start || countBefore < 0) {
                    start = -1
                } else {
                    // pendingLow records that a low surrogate was passed, so the next character to
                    // the left must be its high surrogate. For example, in "a😀" with the cursor at
                    // 3 and a count of 1, index 2 sets pendingLow and index 1 completes the pair,
                    // giving start 1.
                    var pendingLow = false
                    while (countBefore != 0) {
                        start--
                        if (start < 0) {
                            // Reaching the start of the text ends the walk at 0, unless it happens
                            // halfway through a pair, which counts as a broken pair.
                            start = if (pendingLow) -1 else 0
                            break
                        }
                        val c = text[start]
                        if (pendingLow) {
                            if (!Character.isHighSurrogate(c)) {
                                start = -1
                                break
                            }
                            countBefore--
                            pendingLow = false
                        } else if (!Character.isSurrogate(c)) {
                            countBefore--
                        } else if (Character.isHighSurrogate(c)) {
                            start = -1
                            break
                        } else {
                            pendingLow = true
                        }
                    }
                }
                var countAfter = numCharAfter.coerceAtLeast(0)
                val lengthAfter = text.length
                if (end < 0 || lengthAfter < end || countAfter < 0) {
                    end = -1
                } else {
                    // When walking forward, a high surrogate advances end and sets pendingLow, and
                    // the next character must then be a low surrogate.
                    var pendingLow = false
                    while (countAfter != 0) {
                        // Running out of text stops early, with end at the text length, unless the
                        // walk is halfway through a pair.
                        if (end >= lengthAfter) {
                            if (pendingLow) {
                                end = -1
                            }
                            break
                        }
                        val c = text[end]
                        if (pendingLow) {
                            if (!Character.isLowSurrogate(c)) {
                                end = -1
                                break
                            }
                            countAfter--
                            end++
                            pendingLow = false
                        } else if (!Character.isSurrogate(c)) {
                            countAfter--
                            end++
                        } else if (Character.isLowSurrogate(c)) {
                            end = -1
                            break
                        } else {
                            end++
                            pendingLow = true
                        }
                    }
                }
                // Any broken surrogate pair on either side stops the deletion with false.
                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Without movedInField the counts are UTF-16 chars clamped to the text; for
                // example, cursor 2 with numCharBefore 5 gives start 0.
                start = (start - numCharBefore).coerceAtLeast(0)
                end = (end + numCharAfter).coerceAtMost(text.length)
            }
            val spans = text.getSpans(start, end, SpanWrapper::class.java)
            if (spans == null || spans.isEmpty()) {
                // Regular behavior. We have no spans in the deleted region.
                return false
            }
            // Each span that is found widens the range to its full extent, so a span is never
            // partly deleted; for example, range 5..6 with a span at 3..8 deletes 3..8.
            for (span in spans) {
                val spanStart = text.getSpanStart(span)
                val spanEnd = text.getSpanEnd(span)
                start = start.coerceAtMost(spanStart)
                end = end.coerceAtLeast(spanEnd)
            }
            start = start.coerceAtLeast(0)
            end = end.coerceAtMost(text.length)

            // The batch edit groups the deletion into one change for the editor.
            ic!!.beginBatchEdit()
            text.delete(start, end)
            ic.endBatchEdit()

            return true
        }

        @JvmStatic
        fun pathXml(name: String, publicTrackPoints: ArrayList<TrackPoint>):String {
            val sb = StringBuilder()
            val openTrack = "<Placemark>\n<name>$name</name>\n<description>$name</description>\n" +
                    "<Style>\n    <IconStyle><Icon><href>http://earth.google.com/images/kml-icons/track-directional/track-0.png</href></Icon></IconStyle>\n" +
                    "    <LineStyle>\n        <color>ff0000ff</color>\n        <width>4</width>\n    </LineStyle>\n</Style>\n"
            sb.append(openTrack)
            sb.append("<gx:Track>\n")
            for (i in publicTrackPoints.indices){
                val line = "<when>"+publicTrackPoints[i].time+"</when>\n"
                sb.append(line)
            }
            for (j in publicTrackPoints.indices){
                val line = "<gx:coord>"+publicTrackPoints[j].longitude+" "+publicTrackPoints[j].latitude+" "+
                        publicTrackPoints[j].elevation+"</gx:coord>\n"
                sb.append(line)
            }
            val closeTrack = "</gx:Track>\n</Placemark>\n"
            return sb.append(closeTrack).toString()
        }

        @JvmStatic
        fun placemarkXml(wpt: TrackPoint, name: String?, description: String?): String {
            var sb = StringBuilder()
            var open = "  <Placemark>\n    <name>"+name+"</name>\n    <description>"+description+"</description>\n    <Point>\n      <coordinates>"
            sb.append(open)
            sb.append(wpt.longitude).append(",").append(wpt.latitude).append(",").append(wpt.elevation)
            open = "</coordinates>\n    </Point>\n    <TimeStamp><when>"+wpt.time+"</when></TimeStamp>\n  </Placemark>\n"
            sb.append(open)
            return sb.toString()
        }

        @JvmStatic
        fun buildGpxTrack(name: String?, wpts: String?, color: String): String {
            var sb = StringBuilder()
            var open = "  <trk>\n    <name>"+name+"</name>\n"
            sb.append(open)
            if(color.isNotEmpty()){
                val ext = "    <extensions>\n      <gpxx:TrackExtension>\n        <gpxx:DisplayColor>"+color+"</gpxx:DisplayColor>\n      </gpxx:TrackExtension>\n    </extensions>\n"
                sb.append(ext)
            }
            open = "    <trkseg>\n"
            sb.append(open)
            sb.append(wpts)
            val close = "    </trkseg>\n  </trk>\n"
            sb.append(close)

            return sb.toString()
        }

        // Binary search over '\n'-separated lines of pattern for the one equal to the
        // sources joined with '.', starting at matchIndex
        @Suppress("DEPRECATION_ERROR")
        fun findBytePattern(
            pattern: ByteSequence,
            textSources: Array<ByteSequence>,
            matchIndex: Int // index of the first entry in textSources to compare
        ): String? {
            // The result is decoded as UTF-8; the comparison itself works on raw bytes.
            val charset = Charsets.UTF_8

            // lo and hi are byte offsets into pattern, not line numbers. The pattern is expected
            // to hold sorted lines, each ending in '\n', because the right-hand scan stops only at
            // a '\n'.
            var lo = 0
            var hi = pattern.size()
            while (lo < hi) {
                val mid = (lo + hi) / 2
                var left = mid
                // The scan walks back from mid to the previous '\n' (or to -1 at the start), and
                // the increment then lands on the first byte of that line.
                while (left > -1 && pattern.byteAt(left).toInt() != '\n'.code) {
                    left--
                }
                left++
                var right = 1
                while (pattern.byteAt(left + right).toInt() != '\n'.code) {
                    right++
                }
                // lineEnd is the offset of this line's '\n', and segmentLen is the line length
                // without it.
                val lineEnd = left + right
                val segmentLen = right
                // i selects the current source, k is the position inside it, and j is the position
                // inside the line.
                var i = matchIndex
                var k = 0
                var j = 0
                var expectDot = false
                var compareResult: Int
                while (true) {
                    val sourceByte: Int
                    if (expectDot) {
                        sourceByte = '.'.code
                        expectDot = false
                    } else {
                        // Bytes are compared unsigned, so UTF-8 bytes above 0x7f sort after ASCII,
                        // the same as a plain byte order.
                        sourceByte = textSources[i].byteAt(k).toInt() and 0xff
                    }
                    val patternByte = pattern.byteAt(left + j).toInt() and 0xff
                    compareResult = sourceByte - patternByte
                    if (compareResult != 0) break

                    j++
                    k++
                    if (j == segmentLen) break
                    // While the current source still has bytes, the loop keeps comparing; after
                    // the last source it stops.
                    if (textSources[i].size() != k) continue
                    if (i == textSources.size - 1) break

                    // move to the next source, with a '.' in between
                    i++
                    k = -1
                    expectDot = true
                }

                // A smaller source moves hi to the '\n' before this line; a larger one moves lo to
                // the start of the next line.
                if (compareResult < 0) {
                    hi = left - 1
                } else if (compareResult > 0) {
                    lo = lineEnd + 1
                } else {
                    // When the compared bytes are all equal, the lengths decide. n is the number
                    // of line bytes not yet matched, and m is the number of source bytes left in
                    // the current and later sources. For example, sources ["a","b"] against the
                    // line "a.b" end with n = 0 and m = 0, so the function returns "a.b".
                    val n = segmentLen - j
                    var m = textSources[i].size() - k
                    var next = i + 1
                    while (next < textSources.size) {
                        m += textSources[next].size()
                        next++
                    }
                    if (m < n) {
                        hi = left - 1
                    } else if (m > n) {
                        lo = lineEnd + 1
                    } else {
                        return pattern.slice(left, left + segmentLen).decode(charset)
                    }
                }
            }
            // null means the search range ran out without an exact line match.
            return null
        }

        @JvmStatic
        fun buildKml(kml: String, wpts: String?, name0: String): String {
            var name = name0
            // An empty name becomes a timestamp of the form yyyyMMdd_HHmm.kml, in the default
            // locale and time zone.
            if(name == ""){
                val timeStampFormat = SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault())
                val myDate = Date()
                val filename = timeStampFormat.format(myDate) + ".kml"
                name = filename
            }
            val header = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml xmlns=\"http://www.opengis.net/kml/2.2\"" + "\n" +
                    "xmlns:gx=\"http://www.google.com/kml/ext/2.2\">\n<Document>\n  <name>" + "$name</name>" + "\n" +
                    "  <description>"+"$name</description>"+"\n"+
                    "  <open>1</open>\n"
            val footer = "</Document>\n</kml>"

            // The kml and wpts bodies are joined as given between header and footer; a null wpts
            // appears as "null".
            return "$header$kml$wpts$footer"
        }

        @JvmStatic
        fun buildGpx(meta: String, trk: String, name: String, lastModifiedTimeStamp: String): String {
            val gpxAttr = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<gpx xmlns=\"http://www.topografix.com/GPX/1/1\" "+
                    "xmlns:gpxtpx=\"http://www.garmin.com/xmlschemas/TrackPointExtension/v2\" "+
                    "xmlns:gpxx=\"http://www.garmin.com/xmlschemas/GpxExtensions/v3\" "+
                    "creator=\"GTs - https://routes.example/\" "+
                    "version=\"1.1\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" "+
                    "xsi:schemaLocation=\"http://www.topografix.com/GPX/1/0 http://www.topografix.com/GPX/1/0/gpx.xsd\">"
            val metadata = "\n\n<metadata>\n  <name>$name</name>\n" +
                    "  <link href=\"https://routes.example/\">\n    <text>GTs(Green Tracks)</text>\n  </link>\n" +
                    "  <time>"
            var timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            timeFormat.timeZone = TimeZone.getDefault()
            var gmtTime = ""
            try {
                val lastModifiedTime: Date = timeFormat.parse(lastModifiedTimeStamp)
                timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                timeFormat.timeZone = TimeZone.getTimeZone("UTC")
                gmtTime = timeFormat.format(lastModifiedTime)
            } catch (e1: ParseException) {
                e1.printStackTrace()
            }
            val closeMetaOpenTrk = "</time>\n</metadata>\n\n"
            val close = "</gpx>"
            // meta and trk go after the closed metadata block and before "</gpx>", in that order.
            return "$gpxAttr$metadata$gmtTime$closeMetaOpenTrk$meta$trk$close"
        }

        fun deleteDatabaseFile(name: String){
            // In-memory names (":memory:" in any case) and names made only of characters up to the
            // space character are skipped.
            if (name.equals(":memory:", ignoreCase = true)
                || name.trim { it <= ' ' }.isEmpty()
            ) {
                return
            }
            Log.e("DefaultDatabaseErrorHandler", "deleting the database file: $name")
            // A failed delete is logged as a warning and otherwise ignored, so callers get no
            // signal of failure.
            try {
                SQLiteDatabase.deleteDatabase(File(name))
            } catch (e: Exception) {
                /* print warning and ignore exception */
                Log.w("DefaultDatabaseErrorHandler", "delete failed: " + e.message)
            }
        }

    }

    // The resolution is ignored; the scale is always 1.0.
    fun getDefaultScale(resolution: Float): Float {
        return 1.0f
    }

    // A token failure is logged and skipped, so the id is still fetched. Either value stays an
    // empty string if it cannot be obtained, and a null id also becomes empty.
    suspend fun fetchInstallationId(source: InstallationSource): InstallationIdResult {
        var tk = ""
        var id = ""
        try {
            try {
                tk = source.getAuthToken().await().token
            } catch (e: Exception) {
                Log.w("FirebaseSessions", "Error getting authentication token.", e)
            }
            id = source.getInstallationId().await() ?: ""
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
        }
        return InstallationIdResult(id, tk)
    }

    override fun onItemAdded(item: MapMarkerHandle) {

    }

    override fun onItemRemoved(item: MapMarkerHandle) {

    }

    override fun onItemDetached(item: MapMarkerHandle) {

    }

    override fun releaseItem(item: MapMarkerHandle) {
        // Only the marker held by the item's holder is removed; the holder object itself is left
        // as it is.
        val cachedBitmap = item.holder.marker
        cachedBitmap?.remove()
    }

    override fun setItemSelected(item: MapMarkerHandle, selected: Boolean) {
        item.updateSelection(selected)
    }

    override fun onCameraChanged(position: CameraPosition) {

    }

    override fun onDecodeComplete(handle: BitmapPool, bitmap: Bitmap) {

    }

    override fun onCleanup() {

    }

    // Nothing is written to the digest, so the data does not affect the cache key.
    override fun update(
        resourceClassBytes: ByteArray,
        data: Any,
        messageDigest: MessageDigest
    ) { }

    // Matches the stream type that open returns and close accepts.
    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    /**
     * resource is a stream that open returned.
     */
    override fun close(resource: InputStream) {
        resource.close()
    }

    // serviceClass is ignored, and each call builds a new DefaultMapHolder(true).
    override fun getService(serviceClass: Class<*>): AbstractMapHolder {
        return DefaultMapHolder(true)
    }

    override fun get(): Any {
        // Every call returns the same shared DefaultValue.INSTANCE.
        return DefaultValue.INSTANCE
    }

    override fun onObtainBounds() {

    }

    /**
     * The caller owns the opened stream and must close it, for example through close.
     */
    override fun open(file: File): InputStream {
        return FileInputStream(file)
    }

    // The preference must be a ListPreference, or the cast throws. If the current value is not
    // among the entry values, the index is -1 and the summary is the not_set string; otherwise the
    // summary is the matching entry.
    override fun provideSummary(preference: Preference): CharSequence? {

        val listPreference = preference as ListPreference
        val index = listPreference.findIndexOfValue(listPreference.value)
        val entries = listPreference.entries
        val entry = if (index >= 0 && entries != null) entries[index] else null

        return if (TextUtils.isEmpty(entry)) {
            listPreference.context.getString(R.string.not_set)
        } else{
            val indexEntry = listPreference.findIndexOfValue(listPreference.value)
            val entryValues = listPreference.entries

            if (indexEntry >= 0 && entryValues != null) entryValues[indexEntry] else null
        }
    }

    override fun clearList(list: Any?) {
        (list as MutableList<*>).clear()
    }

    override fun getServiceWithOptions(serviceClass: Class<*>, mapView: androidx.lifecycle.viewmodel.CreationExtras): AbstractMapHolder {
        // The creation extras are ignored; the result is the same as getService.
        return getService(serviceClass)
    }

    override fun resolve(markerId: MarkerHandle): MapMarker? {
        // No id resolves to a marker; the result is always null.
        return null
    }


    override fun provideValue(): Any {
        // Each call creates a new ProvidedValue.
        return ProvidedValue()
    }

    // Keeps the first and last 512 frames of a trace longer than 1024
    override fun trimStackTrace(
        trace: Array<StackTraceElement>
    ): Array<StackTraceElement> {
        // A trace of exactly 1024 frames or fewer is returned unchanged, as the same array.
        if (trace.size <= 1024) {
            return trace
        }
        // For example, a 1500-frame trace keeps frames 0–511 and 988–1499 and drops the 476 frames
        // in between.
        val newTrace = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(trace, 0, newTrace, 0, 512)
        System.arraycopy(
            trace, trace.size - 512,
            newTrace, 512, 512
        )
        // Both copies fill all 1024 slots, so the array holds no nulls when it is cast.
        @Suppress("UNCHECKED_CAST")
        return newTrace as Array<StackTraceElement>
    }

}
