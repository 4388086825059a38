package unnamed

/**
 * Answer of checkFavorite: favorite is true when the asking user already follows the target.
 */
data class CheckFavoriteResponse(
    val code: Int,
    val message: String,
    val favorite: Boolean
)
