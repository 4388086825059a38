/*
 * Gathers static helpers that Java callers reach without suspend support: awaiting a future from a
 * hand-written state machine, a permission check, and message formatting, each handing off to one
 * library or app call.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.work.await
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * In d the wrapper starts on the caller's thread without a dispatcher, so a future that has
 * already failed throws straight out of d; in v a null template becomes the text null, since
 * toString on a null reference gives that word.
 */
object kp3 {
    /**
     * Awaits the future for a state machine that passes its own continuation: the value at once,
     * or COROUTINE_SUSPENDED with the continuation resumed later.
     */
    @JvmStatic
    fun d(future: ListenableFuture<*>, continuation: Continuation<Any?>): Any? =
        (suspend { future.await() }).startCoroutineUninterceptedOrReturn(continuation)

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    @JvmStatic
    fun j(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** Guava's lenient format: TrackDatabase.formatMessage. */
    @JvmStatic
    fun v(template: String?, vararg args: Any?): String = TrackDatabase.formatMessage(template.toString(), *args)
}
