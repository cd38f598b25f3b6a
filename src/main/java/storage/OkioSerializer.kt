package storage

import okio.BufferedSink
import okio.BufferedSource

/**
 * Turns a [T] into bytes and back; [defaultValue] stands for a file that does not exist yet.
 */
interface OkioSerializer<T> {
    val defaultValue: T

    suspend fun readFrom(source: BufferedSource): T

    suspend fun writeTo(t: T, sink: BufferedSink)
}
