/*
 * Holds no logic: subclasses implement d, taking the continuation by hand so it may return a value
 * or suspend, and z starts null until a caller sets it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * A channel flow as SuspendTask kinds 1 and 2 run it (kotlinx.coroutines' ChannelFlow, whose
 * collectTo and an operator's upstream flow are not public): d sends this flow's values into the
 * producer scope, and z is the flow that an operator collects.
 */
abstract class fs {
    @JvmField
    var z: Any? = null

    abstract fun d(scope: ProducerScope<Any?>, continuation: Continuation<Any?>): Any?
}
