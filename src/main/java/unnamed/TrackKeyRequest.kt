package unnamed

/**
 * Key of the preview page and of the GPX download: curl names the stored track file.
 */
data class TrackKeyRequest(
    val app: String,
    val curl: String,
    val email: String,
    val token: String
)
