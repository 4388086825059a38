/*
 * Copies the source's loaded number into the counter, emits the value, and when notify is set
 * posts the value's hash, count and value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public suspend fun emitCount(
    counter: IntRef,
    topicsSource: TopicsSource,
    value: Any?,
    notify: Boolean,
    collector: FlowCollector<Any?>
) {
    counter.value = (topicsSource.source.load() as Number).toInt()
    collector.emit(value)
    
    if (notify) {
        
        topicsSource.handler.post(Message2(value.hashCode(),
            counter.value, value))
            
    }
}
