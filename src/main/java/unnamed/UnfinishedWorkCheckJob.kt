/*
 * Suspending step that logs the stored error for a failed check for unfinished work, waits a delay
 * that grows with attempts, and then yields true. label is 0 on the first run and 1 after
 * suspending, so a resume skips straight to the result; any other label reports an error and
 * returns null.
 */
package unnamed

class UnfinishedWorkCheckJob(i: Int, continuation: v10?) : tz2(i, continuation), g01 {
    @JvmField
    var lastError: Throwable? = null
    @JvmField
    var attempts: Long = 0L
    @JvmField
    var label: Int = 0

    override fun n(o: Any?): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                m.l("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d40.p(o)
        } else {
            d40.p(o)
            val lastError = lastError
            val attempts = attempts
            ym1.h().g(j93.a, "Cannot check for unfinished work", lastError)
            // back off linearly with the attempt count, capped at the maximum delay
            val d = Math.min(attempts * 30000L, j93.b)
            // This is set before suspending so that the resumed call takes the label 1 branch.
            this.label = 1
            val result = ge4.m(d, this)
            if (result === z20.COROUTINE_SUSPENDED) {
                return result
            }
        }
        return true
    }
}
