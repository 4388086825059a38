package unnamed

/**
 * Answer of createShare: url is the public link of the shared track.
 */
data class CreateShareResponse(
    val code: Int,
    val message: String,
    val url: String?
)
