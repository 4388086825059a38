/*
 * Carries the app, fans and target strings of one favorite-insert request.
 */
package unnamed

data class RequestInsertFavorite (
    val app: String,
    val fans: String,
    val target: String
)
