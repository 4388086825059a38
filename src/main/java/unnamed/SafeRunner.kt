package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Runs the block; on failure the error handler gets the error and it is rethrown,
 * otherwise the error handler is called without an error.
 */
public class SafeRunner public constructor(
    private val block: SuspendBlock,
    private val errorHandler: ErrorHandler
) : Runner {
    override suspend fun run(fn: SuspendFunction) {
        try {
            block.run(fn)
        } catch (e: Throwable) {
            // The handler sees the failure, then the original exception is rethrown, so the
            // success path below is skipped.
            runErrorHandler(FailingFunction(e), errorHandler, e)
            throw e
        }
        val bound = BoundFunction(fn, coroutineContext)
        try {
            errorHandler.handle(bound, null)
        } finally {
            // Released even when the handler throws.
            bound.release()
        }
    }
}
