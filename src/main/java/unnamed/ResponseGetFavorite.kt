/*
 * Favorites response: status code, message, total count and a nested list whose entries name a
 * target instead of a fan.
 */
package unnamed

data class ResponseGetFavorite(
    val code: Int,
    val message: String,
    val count: Int,
    val favorite: Favorite
) {
    data class Favorite(
        val list: List<Data>
    ) {
        data class Data(
            val id: String,
            val target: String,
            val name: String,
            val photo: String,
            val joindate: String,
            val count: Int
        )
    }
}
