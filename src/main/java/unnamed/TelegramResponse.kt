package unnamed

/**
 * Answer of the Telegram sendMessage call: ok is false with a description when it was refused.
 */
data class TelegramResponse(
    val ok: Boolean,
    val description: String?
)
