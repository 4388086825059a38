/*
 * Pairs app and email strings, and data class equality compares both.
 */
package unnamed

data class RequestGetUser(val app: String, val email: String)
