package unnamed

import kotlinx.coroutines.sync.Mutex

class DataUpdater(
	@JvmField val mutex: Mutex,
	@JvmField val initFlag: InitFlag,
	@JvmField val holder: StateCell,
	@JvmField val store: TopicsSource
)  {

	// Applies the transform under the lock and stores the result only when it differs from the current value.
	suspend fun updateData(initializer: suspend (Any?) -> Any?): Any? {
		mutex.lock()
		try {
			// Throws IllegalStateException once initData has set the flag, before the transform
			// runs.
			check(!initFlag.value) { "InitializerApi.updateData should not be called after initialization is complete." }
			val old = holder.value
			val new = initializer.invoke(old)
			if (new != holder.value) {
				// Saves before updating holder, so a failing save leaves the old value in place.
				store.save(new, false)
				holder.value = new
			}
			return holder.value
		} finally {
			mutex.unlock()
		}
	}
}
