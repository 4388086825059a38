/*
 * Seeds the cell from the store, runs each configured initializer against one DataUpdater, locks
 * them out, then returns the value's hash, source version and value.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

suspend fun initData(store: TopicsSource, config: RouteTask): Message2 {
	val mutex: Mutex = Mutex()
	val initFlag = InitFlag()
	val value = StateCell()
	value.value = store.fetch(true).value
	
	
	val updateData = DataUpdater(mutex, initFlag, value, store)
	
	val initializers = config.initializers
	if (initializers != null) {
		for (initializer in initializers) {
			initializer.invoke(updateData)
		}
	}
	
	// Clearing the list means a later call with the same config runs no initializers.
	config.initializers = null
	// From here on, updateData calls are rejected.
	mutex.lock()
	try {
		initFlag.value = true
	} finally {
		mutex.unlock()
	}
	val data = value.value
	val hash = if (data != null) data.hashCode() else 0
	val source = store.source()
	val version = (source.read() as Number).toInt()
	return Message2(hash, version, data)
}
