package unnamed

/**
 * One page of the users who follow target, filtered by keyword.
 */
data class FansRequest(
    val app: String,
    val keyword: String,
    val target: String,
    val recordId: Int
)
