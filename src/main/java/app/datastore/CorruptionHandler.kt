package app.datastore

import androidx.datastore.core.CorruptionException

/**
 * Interface for handling datastore data corruption
 *
 * A [CorruptionHandler] returns a replacement [T] for a given [CorruptionException].
 */
interface CorruptionHandler<T> {
    /**
     * Returns data to use in place of the corrupted data.
     * */
    suspend fun handleCorruption(ex: CorruptionException): T
}
