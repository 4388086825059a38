/*
 * Value record with integer id and isWpt; every other field is a String.
 */
package unnamed

data class Coordinate(
    val id: Int,
    val latitude: String,
    val longitude: String,
    val accuracy: String,
    val email: String,
    val datetime: String,
    val isWpt: Int,
)
