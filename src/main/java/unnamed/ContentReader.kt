/*
 * read turns the file's stream into one value of T, while defaultValue needs no stream at all.
 */
package unnamed

import java.io.InputStream

/**
 * Reads a stored value from its file; defaultValue stands for a file that does not exist yet.
 */
interface ContentReader<T> {
    val defaultValue: T

    fun read(input: InputStream): T
}
