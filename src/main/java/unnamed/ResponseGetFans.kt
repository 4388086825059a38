/*
 * Holds a parsed response: status code, message, total count and a nested list of fan entries.
 */
package unnamed

// 粉丝请求响应
data class ResponseGetFans(
    val code: Int,
    val message: String,
    val count: Int,
    val fans: Fans
) {
    data class Fans(
        val list: List<Data>
    ) {
        data class Data(
            val id: String,
            val fans: String,
            val name: String,
            val photo: String,
            val joindate: String,
            val count: Int
        )
    }
}
