/*
 * Carries app, cid and email as immutable strings; as a data class, two requests with equal fields
 * are equal.
 */
package unnamed

data class ShareRequest(
    val app: String,
    val cid: String,
    val email: String
)
