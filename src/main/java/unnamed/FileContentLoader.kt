/*
 * Reads a file's content through a content reader, refusing once closed and returning the reader's
 * default value when the file is absent.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

internal open class FileContentLoader<T>(
    private val file: File,
    private val reader: ContentReader<T>
) : java.io.Closeable {
    /**
     * Set by close and checked by readFile; nothing resets it, so closing is permanent.
     */
    private val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }

    companion object {
        public suspend fun <T> readFile(scope: FileContentLoader<T>): T {
            if (scope.closed.get()) {
                CoroutineErrors.fail("This scope has already been closed.")
            }

            return try {
                // The stream is closed by use whether the reader returns or throws.
                FileInputStream(scope.file).use { scope.reader.read(it) }
            } catch (ex: FileNotFoundException) {
                // Retry once if the file exists, otherwise fall back to the reader's default
                if (scope.file.exists()) {
                    // A second FileNotFoundException here is not caught and reaches the caller.
                    FileInputStream(scope.file).use { scope.reader.read(it) }
                } else {
                    scope.reader.defaultValue
                }
            }
        }
    }
}
