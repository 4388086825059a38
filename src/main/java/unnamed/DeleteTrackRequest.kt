/*
 * Immutable four-string value; as a data class it gets equality, hashing and copy.
 */
package unnamed

data class DeleteTrackRequest(
    val app: String,
    val email: String,
    val cid: String,
    val curl: String
)
