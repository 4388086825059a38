package models

/** A file of the device's media store: its row id, name, path, size in bytes and change time (ms). */
data class MediaFile(
    val fileId: Long,
    val fileName: String,
    val filePath: String,
    val size: Long,
    val dateModified: Long,
)
