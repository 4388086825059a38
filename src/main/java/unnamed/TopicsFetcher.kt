package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(val manager: TopicsManager) {

    /**
     * Subclass may override this to customise the request, need to be called from [fetch]
     */
    open fun buildRequest(params: TopicsParams): GetTopicsRequest {
        val builder = GetTopicsRequest.Builder()
        // Overrides that skip configure() get a request without it.
        return builder.configure().build()
    }

    /**
     * Subclass may override this to customise the response, need to be called from [fetch]
     */
    open fun convertResponse(response: GetTopicsResponse): TopicsResult {
        val topics = response.topics
        val topicsResult: MutableList<TopicItem> = mutableListOf()

        // An empty topic list yields a result with no items rather than failing.
        for (item in topics) {
            val taxonomyVersion = item.taxonomyVersion
            val modelVersion = item.modelVersion
            val topicId = item.topicId
            topicsResult += TopicItem(topicId, taxonomyVersion, modelVersion)
        }
        // The second list is always empty in this default conversion.
        return TopicsResult(topicsResult, listOf())
    }

    /**
     * Calling the Topics API asynchronously.
     */
    open suspend fun fetch(params: TopicsParams): TopicsResult {
        return fetchTopics(params)
    }

    private suspend fun fetchTopics(params: TopicsParams): TopicsResult {
        val request: GetTopicsRequest = buildRequest(params)
        // Suspends until the callback resumes it; cancelling the caller abandons the wait.
        val result = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            manager.getTopics(request, ResultCallback3(1), ContinuationCallback(continuation))
        }
        return convertResponse(result)
    }

}
