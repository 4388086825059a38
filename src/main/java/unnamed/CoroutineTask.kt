/*
 * Suspend extension functions that let coroutines call other types' work; most just forward one
 * call, while the image one loads and posts images, then registers a media observer on its first
 * call.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle
import androidx.work.await
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun BillingClientLifecycle.launchSubscriptionTask() {

    // Failures are printed and swallowed, so callers never see an exception.
    try {
        launchSubscription()
    } catch (exc: Exception) {
        exc.printStackTrace()
    }
}

/**
 * await suspends until the future from startWork completes, returning its result.
 */
suspend fun ConstraintTrackingWorker.scheduleWorkerTask() = this.startWork().await()

suspend fun Flow<*>.requestSourceTask() {

    // Collecting with no action drains the flow only for its side effects.
    collect()
}

suspend fun SuspendOwner.suspendOwnerTask() {

    process()
}

suspend fun CoordinatorHolder.coordinatorTask() = coordinator.execute()

suspend fun ResourceTask.resourceTask() = fetch()

// Falls back to the default tags when the store has not emitted any value
suspend fun LoaderSetting.loadTagsTask() = this.repository.dataStore.getData().firstOrNull()?.toTags() ?: DefaultTags.EMPTY

suspend fun ImageRepository.observeImagesTask() {

    syncImages()
    val data: List<MediaStoreImage> = loadImages()
    videos.postValue(data)

    // Register the media observer only once
    if (locationObserver == null) {
        val resolver: ContentResolver = client.contentResolver
        val info: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val changeCallback: ChangeCallback = ChangeCallback(view = this@observeImagesTask)
        // Handler() binds to the calling thread's Looper, so this needs a Looper thread.
        val scheduleHandler = Handler()
        val callbackObserver = ChangeObserver(porter = changeCallback, schedule = scheduleHandler)
        resolver.registerContentObserver(info, true, callbackObserver)
        locationObserver = callbackObserver
    }
}
