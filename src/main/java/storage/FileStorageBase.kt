/*
 * Reads one file's value through an OkioSerializer and returns the serializer's default when the
 * file does not exist. After close, reads throw IllegalStateException.
 */
package storage

import app.datastore.DataStoreSource
import okio.FileSystem
import okio.Path
import okio.buffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads the value kept in one file; a missing file reads as the serializer's default value.
 */
internal open class FileStorageBase<T>(
    protected val fileSystem: FileSystem,
    protected val path: Path,
    protected val serializer: OkioSerializer<T>,
) : DataStoreSource<T>, AutoCloseable {

    /**
     * Atomic, so a close on one thread is seen by reads on another.
     */
    private val closed = AtomicBoolean(false)

    override suspend fun readValue(): T {
        checkNotClosed()
        if (!fileSystem.exists(path)) return serializer.defaultValue
        // Both the file handle and its buffered source are closed when reading ends, even when it
        // fails.
        return fileSystem.openReadOnly(path).use { handle ->
            handle.source().buffer().use { serializer.readFrom(it) }
        }
    }

    override fun close() {
        closed.set(true)
    }

    protected fun checkNotClosed() {
        check(!closed.get()) { "This storage has already been closed." }
    }
}
