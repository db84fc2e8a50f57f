/*
 * Writes a value through ContentSerializer, replacing the file's contents, and syncs the
 * descriptor before closing. After closed is set, every write throws instead.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileSyncWriter(
    file: File,
) : FileStreamSource(file) {
    suspend fun write(value: Any?) =
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        } else {
            FileOutputStream(file).use { stream ->
                ContentSerializer.serialize(value, StreamSink(stream))
                stream.fd.sync()
            }
        }
}
