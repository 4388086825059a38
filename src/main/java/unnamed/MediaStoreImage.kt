/*
 * Models one image with its id, name, date string, content Uri and coordinates, plus a DiffUtil
 * callback for list updates.
 */
package unnamed

import android.net.Uri
import androidx.recyclerview.widget.DiffUtil

data class MediaStoreImage(
        val id: Long, val displayName: String, val dateAdded: String,
        val contentUri: Uri,
        val latitude: Double,
        val longitude: Double,
        val altitude: Double
)
{
        companion object {
                val DiffCallback = object : DiffUtil.ItemCallback<MediaStoreImage>() {
                        override fun areItemsTheSame(
                                oldItem: MediaStoreImage, newItem: MediaStoreImage
                        ): Boolean {
                                // Identity rests on id alone, so a renamed image is still the same
                                // item.
                                return oldItem.id == newItem.id
                        }

                        override fun areContentsTheSame(
                                oldItem: MediaStoreImage, newItem: MediaStoreImage
                        ): Boolean {
                                // Data-class equality compares all seven properties, so any
                                // changed field counts as changed content.
                                return oldItem == newItem
                        }
                }
        }
}
