/*
 * Inserts one image via the repository and forwards a nonzero returned id to repository.channel.h.
 */
package unnamed

import android.net.Uri

class ImageEmitter(private val repository: ImageRepository, private val imageId: Long, private val contentUri: Uri) {

    suspend operator fun invoke() {
        val id = repository.insertImage(imageId, contentUri)
        if (id != 0L) {
            repository.channel.h(id)
        }
    }
}
