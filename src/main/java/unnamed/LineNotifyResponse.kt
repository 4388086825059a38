package unnamed

/**
 * Answer of the LINE notify call: status 200 when the message was accepted.
 */
data class LineNotifyResponse(
    val status: Int,
    val message: String?
)
