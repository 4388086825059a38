/*
 * Immutable value of three strings; equality and hashing compare all three.
 */
package unnamed

data class RequestCounter(
    val app: String,
    val cid: String,
    val mid: String
)
