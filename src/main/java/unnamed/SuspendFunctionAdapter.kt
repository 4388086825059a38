/*
 * Sends each emitted value to the channel paired with this collector's index, then yields before
 * the next emit.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class SuspendFunctionAdapter( @JvmField val channel: SendChannel<Any?>, 	@JvmField val index: Int ) : FlowCollector<Any?> {
	override suspend fun emit( value: Any?) {
		channel.send(IndexedValue(index, value))
		yield()
		return Unit
	}
}
