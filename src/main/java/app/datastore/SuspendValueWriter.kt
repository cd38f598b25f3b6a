package app.datastore

/**
 * Writes values of type [T].
 */
interface SuspendValueWriter<T> : DataStoreSource<T> {
    /** Writes the given value */
    suspend fun writeValue(value: T)
}
