/*
 * Immutable value pairing a numeric code with message and status strings.
 */
package unnamed

data class ResponseCommon(
        val code: Int,
        val message: String,
        val status: String
)
