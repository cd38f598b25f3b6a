/*
 * Throws the standard collections' exceptions for index and range checks.
 */
package app.counter

/**
 * Index checks with the messages the standard collections give.
 */
object RangeChecks {

    fun checkElementIndex(index: Int, size: Int) {
        // Valid indexes are 0 until size, so with size 3 an index of 3 throws.
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
        // The range is half-open, so toIndex may equal size: (0, 4, 3) throws
        // IndexOutOfBoundsException.
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        // This runs only after the bounds pass, so (2, 1, 3) throws IllegalArgumentException.
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}
