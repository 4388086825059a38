/*
 * Pairs a changeable path with a read-only coordinate string.
 */
package unnamed

data class TrackPhoto(
    var path: String,
    val coordinate: String
)
