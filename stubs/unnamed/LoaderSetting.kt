// Stand-in for an SDK settings loader whose library is not served: its repository's store keeps the
// saved settings records, and CoroutineTask.kt's loadTagsTask turns the first one into tags (or
// DefaultTags.EMPTY when none is saved). No code of the app makes one.
package unnamed

import kotlinx.coroutines.flow.Flow

class LoaderSetting(@JvmField val repository: Repository) {
    class Repository(@JvmField val dataStore: Store)

    class Store(private val data: Flow<Record>) {
        fun getData(): Flow<Record> = data
    }

    class Record(private val tags: List<String>) {
        fun toTags(): List<String> = tags
    }
}
