package models

/**
 * A folder that holds files of the listed type: its media store bucket id (folderIndex), name
 * and the paths of those files.
 */
data class MediaFolder(
    val folderIndex: String,
    val folderName: String,
    val filePaths: ArrayList<String> = ArrayList(),
)
