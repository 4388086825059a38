/*
 * Value type of three strings and an int recordId, compared field by field.
 */
package unnamed

data class RequestGetFavorite(
    val app: String,
    val keyword: String,
    val fans: String,
    val recordId: Int
)
