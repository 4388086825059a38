package unnamed

/**
 * Answer of insertFavorite: favorite tells whether the user follows the target after the call.
 */
data class InsertFavoriteResponse(
    val code: Int,
    val message: String,
    val favorite: Boolean
)
