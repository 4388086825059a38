/*
 * Models a track listing response: status code, message, count and a file holding a list of GPX
 * entries.
 */
package unnamed

data class TrackResponse(
    val code: Int,
    val message: String,
    val count: Int,
    val file: File,
) {
    override fun toString(): String =
        "ResponseGetTracks(code=$code, message=$message, count=$count, file=$file)"

    data class File(
        val gpx: List<Gpx>
    ) {
        /**
         * Every field, including counts and dates, is kept as a String; the last four are mutable.
         */
        data class Gpx(
            val cid: String,
            val cname: String,
            val dcount: String,
            val uploader: String,
            val curl: String,
            var name: String,
            var photo: String,
            var gpxdate: String,
            var uploaddate: String,
        )
    }
}
