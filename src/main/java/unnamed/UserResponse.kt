/*
 * A data class mirroring the server's answer; user is nullable, so callers check it before reading
 * email, name or photo.
 */
package unnamed

/**
 * Answer of getUser: the profile stored on the server for one e-mail. code is 200 on success.
 */
data class UserResponse(
    val code: Int,
    val message: String,
    val user: User?
) {
    data class User(
        val email: String,
        val name: String,
        val photo: String
    )
}
