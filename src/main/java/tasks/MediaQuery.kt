/*
 * Builds one MediaStore Files query that selects rows by path suffix and, optionally, by bucket.
 * It then checks each row's suffix again and turns the row into a MediaFile paired with its bucket
 * id and name. FileLoader and FolderLoader both call it, so a change to the selection changes both
 * lists.
 */
package tasks

import android.content.Context
import android.provider.MediaStore
import models.MediaFile
import java.io.File
import java.util.Locale

/**
 * The media store files whose name ends with an extension of fileType ("gpx"; "kml" also takes
 * ".kmz"; any other type is its own extension), newest first, optionally of one folder (bucket).
 */
internal object MediaQuery {
    /**
     * Example: "KML" gives [".kml", ".kmz"], and "Gpx" gives [".gpx"].
     */
    fun extensions(fileType: String): List<String> = when (fileType.lowercase(Locale.ROOT)) {
        "kml" -> listOf(".kml", ".kmz")
        else -> listOf("." + fileType.lowercase(Locale.ROOT))
    }

    /** Files of fileType paired with their bucket id and name. */
    fun query(context: Context, fileType: String, bucketId: String?): List<Triple<MediaFile, String, String>> {
        val exts = extensions(fileType)
        // For "kml" with bucket "7", the selection becomes "(_data LIKE ? OR _data LIKE ?) AND
        // bucket_id = ?" with args "%.kml", "%.kmz", "7". The parentheses keep the OR inside the
        // bucket condition.
        val selection = StringBuilder("(")
        val args = ArrayList<String>()
        exts.forEachIndexed { i, ext ->
            if (i > 0) selection.append(" OR ")
            selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?")
            // A _ or % in fileType would act as a LIKE wildcard; the exact suffix check in the
            // loop drops rows that only the wildcard matched.
            args.add("%$ext")
        }
        selection.append(")")
        if (bucketId != null) {
            selection.append(" AND bucket_id = ?")
            args.add(bucketId)
        }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            "bucket_id",
            "bucket_display_name",
        )
        val result = ArrayList<Triple<MediaFile, String, String>>()
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"), projection, selection.toString(),
            args.toTypedArray(), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with no path are skipped.
                val path = cursor.getString(1) ?: continue
                // LIKE ignores case only for ASCII; the extension check is repeated exactly.
                if (exts.none { path.lowercase(Locale.ROOT).endsWith(it) }) continue
                // DATE_MODIFIED is in seconds, so 90 becomes 90000 milliseconds.
                val file = MediaFile(
                    cursor.getLong(0), File(path).name, path, cursor.getLong(2),
                    cursor.getLong(3) * 1000L,
                )
                // Missing bucket values become "", so FolderLoader puts such files together under
                // the empty id.
                result.add(Triple(file, cursor.getString(4) ?: "", cursor.getString(5) ?: ""))
            }
        }
        return result
    }
}
