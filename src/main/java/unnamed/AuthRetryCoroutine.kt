/*
 * Fetches from the source, turning any throwable into an ErrorResult that carries the current
 * status code, and always pairs the result with true.
 */
package unnamed

suspend fun authRetry(sessionRepo: TopicsSource): Pair<SortKeyed, Boolean> {
    val result = try {
        TopicsSource.fetchResult(sessionRepo, true)
    } catch (e: Throwable) {
        val statusCode = sessionRepo.statusProvider().fetchStatusCode()
        ErrorResult(statusCode, e)
    }
    return Pair(result, true)
}
