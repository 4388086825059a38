package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class WorkerSuspendLambda(
    private val worker: CoroutineWorker,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only case 0 calls getForegroundInfo(). Every other index goes to doWork().
        return if (caseIndex == 0) {
            worker.getForegroundInfo()
        } else {
            worker.doWork()
        }
    }
}
