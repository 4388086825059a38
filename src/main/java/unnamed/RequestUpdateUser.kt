/*
 * Immutable request of four strings, compared by value as a data class.
 */
package unnamed

data class RequestUpdateUser(
    val app: String,
    val email: String,
    val name: String,
    val photo: String,
)
