package unnamed

import kotlinx.coroutines.yield

internal class SuspendFunctionAdapter( @JvmField val channel: xn, 	@JvmField val index: Int ) : jv0 {
	override suspend fun h( value: Any?): Any? {
		channel.b(dc1(index, value))
		// Yields after sending so other coroutines can run before this returns.
		yield()
		return Unit
	}
}
