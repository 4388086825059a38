/*
 * Runs the wrapped work on its worker context and turns any exception into a stopped or failed
 * result. A ResolutionTask then handles that result inside a database transaction, and its value
 * is returned.
 */
package unnamed

import java.util.concurrent.CancellationException

public suspend fun WorkerWrapperJob(wrapper: WorkWrapper): Any {
    val result: UserMessageResult = try {
        CoroutineBuilders.withContext(wrapper.workerContext) { WorkWrapper.runWork(wrapper) } as UserMessageResult
    } catch (e : WorkStoppedException) {
        StoppedResult(e.reason)
    }
    catch (e: CancellationException) { FailedResult() }
    catch (e : Throwable ) {
        LogManager.get().error(WorkWrapperLogging.TAG, "Unexpected error in WorkerWrapper", e)
        FailedResult()
    }
    return wrapper.database.runInTransaction(ResolutionTask(2, result, wrapper))
}
