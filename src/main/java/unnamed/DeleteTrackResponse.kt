/*
 * Immutable code and message pair with data-class equality and copy.
 */
package unnamed

data class DeleteTrackResponse(
    val code: Int,
    val message: String
)
