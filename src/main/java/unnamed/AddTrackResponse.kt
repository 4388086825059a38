package unnamed

/**
 * Answer of addTrack: cid is the id the server gave the uploaded track.
 */
data class AddTrackResponse(
    val code: Int,
    val message: String,
    val cid: String?
)
