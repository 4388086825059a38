/*
 * Launches one collector task per source flow, all sending indexed values into one shared channel
 * and sharing remainingCount, then keeps the newest value per index and, once every index holds a
 * value, passes a copy of them to the combine transform. Items already queued are read in epochs,
 * so a burst of values across different indices yields a single combine call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

suspend fun <R> JobScope.CombineFlowsJob(
    flows: Array<out SourceFlow<Any?>>,
    combiner: ArrayFactory,
    combine: CombineTransform,
    transform: ResultCollector<R>
) {
    val size = flows.size
    // With no flows, nothing is launched and combine is never called.
    if (size == 0) return
    val resultArray = arrayOfNulls<Any>(size)
    // The sentinel, not null, marks a slot without a value, so a flow that emits null still counts
    // as having delivered.
    ArrayUtils.fill(0, size, UninitializedSentinel.UNINITIALIZED, resultArray)
    val channel = Checks.createChannel(size, null, 6)
    val remainingCount = AtomicInteger(size)
    for (i in 0 until size) {
        CoroutineBuilders.launch(this, null, null, FlowCollectTask(flows, i, remainingCount, channel, null), 3)
    }
    // Each index is taken at most once per epoch; epochs start at zero while epoch starts at one,
    // so at first no index counts as seen.
    val epochs = ByteArray(size)
    var remainingFlags = size
    var epoch: Byte = 1
    var received: Any? = channel.receiveCatching().value
    // a closed channel yields no more values
    if (received is ChannelClosed) received = null
    @Suppress("UNCHECKED_CAST")
    var indexed: IndexedItem<Any?>? = received as IndexedItem<Any?>?
    while (indexed != null) {
        var next: IndexedItem<Any?>? = indexed
        while (next != null) {
            val idx = next.index
            val oldValue = resultArray[idx]
            resultArray[idx] = next.value
            if (oldValue === UninitializedSentinel.UNINITIALIZED) {
                remainingFlags--
            }
            if (epoch != epochs[idx]) {
                epochs[idx] = epoch
                // tryReceive drains items that are already buffered without suspending; a second
                // item for an index already taken in this epoch ends the batch.
                var polled: Any? = channel.tryReceive().value
                if (polled is ChannelClosed) polled = null
                @Suppress("UNCHECKED_CAST")
                next = polled as IndexedItem<Any?>?
            } else {
                break // we got new value from epoch with that index, need new epoch
            }
        }
        // With 3 flows, this runs only after indices 0, 1 and 2 have each delivered at least once.
        if (remainingFlags == 0) {
            @Suppress("UNCHECKED_CAST")
            val results = arrayOfNulls<CombinedValue>((combiner.flows as Array<SourceFlow<Any?>>).size)
            ArrayUtils.copyInto(0, 0, 14, resultArray, results)
            combine(transform, results)
        }
        epoch++ // new epoch
        received = channel.receiveCatching().value
        if (received is ChannelClosed) received = null
        @Suppress("UNCHECKED_CAST")
        indexed = received as IndexedItem<Any?>?
    }
}
