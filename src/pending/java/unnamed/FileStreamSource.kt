/*
 * Reads the file into a j34 through ze1.j, and refuses to read once close has set the flag.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileStreamSource(
    val file: File,
) : sh0 {
    val closed = AtomicBoolean(false)

    open suspend fun readFile(): j34 {
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            // use closes the stream even if ze1.j throws.
            FileInputStream(file).use { ze1.j(it) }
        } catch (e: FileNotFoundException) {
            // The file may have been created after the first attempt; otherwise fall back to empty data.
            if (file.exists()) {
                // A failure on this second open is not caught and reaches the caller.
                FileInputStream(file).use { ze1.j(it) }
            } else {
                j34(true)
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
