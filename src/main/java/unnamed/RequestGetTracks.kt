package unnamed

/**
 * One page of shared tracks. With other true the page holds tracks of everyone but email; with
 * other false only the tracks that email uploaded. recordId is the zero-based page.
 */
data class RequestGetTracks(
    val app: String,
    val keyword: String,
    val email: String,
    val recordId: Int,
    val other: Boolean,
    val sortItem: Int,
    val sortBy: String,
    val sortOrder: String
)
