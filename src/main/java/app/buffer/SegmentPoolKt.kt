package app.buffer

import app.io.BufferBuilder
import app.io.BufferSink
import app.io.PoolConfig
import app.io.SegmentPool
import app.io.SegmentedBuffer

@JvmField
val EMPTY_BYTES = ByteArray(0)

@PublishedApi
internal fun SegmentedBuffer.compactSegment(current: Segment) {
    // The buffer can act as its own segment; that case is left untouched.
    if (current === this) return
    // A fully read segment is recycled, a small end gap is compacted, otherwise only the read position moves on
    when {
        current.size() <= current.pos() -> recycle(current)
        // Compaction happens only when fewer than 8 bytes remain past the limit.
        current.capacity() - current.limit() < 8 -> compactInto(current)
        else -> consume(current.pos())
    }
}

@PublishedApi
internal fun SegmentedBuffer.takeSegment(minSize: Int): Segment? = writableSegment(minSize)

@PublishedApi
internal fun SegmentedBuffer.nextSegment(current: Segment): Segment? =
    if (current === this) (if (isHead()) this as Segment else null) else nextOf(current)

fun SegmentPool.borrowSegment(capacity: Int, current: Segment?): Segment {
    // Any current segment is released before a new one is obtained.
    if (current != null) release()
    return obtain(capacity)
}

fun BufferSink.drainBuffer(builder: BufferBuilder): Int {
    // Size is read before the head can be dropped, so the returned count covers the drained bytes.
    val byteCount = builder.size()
    val head = builder.head() ?: return 0
    // Small, unowned segments are handed over directly instead of being written
    if (byteCount <= PoolConfig.maxCopySize && head.owner() == null && tryRecycle(head)) {
        builder.dropHead()
        return byteCount
    }
    writeSegment(head)
    return byteCount
}
