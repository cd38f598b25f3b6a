/*
 * Overwrites the file at path with one serialized value on each writeValue call.
 */
package storage

import app.datastore.SuspendValueWriter
import okio.FileSystem
import okio.Path
import okio.buffer

internal class OkioStorage<T>(
    fileSystem: FileSystem,
    path: Path,
    serializer: OkioSerializer<T>,
) : FileStorageBase<T>(fileSystem, path, serializer), SuspendValueWriter<T> {

    override suspend fun writeValue(value: T) {
        checkNotClosed()
        val handle = fileSystem.openReadWrite(path)
        handle.use {
            // Truncates first so a shorter new value leaves no old trailing bytes.
            handle.resize(0L)
            handle.sink().buffer().use { sink ->
                serializer.writeTo(value, sink)
                // Pushes buffered bytes into the handle, then the handle's writes to the file.
                sink.flush()
                handle.flush()
            }
        }
    }
}
