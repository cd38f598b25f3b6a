/*
 * Keeps one cursor that first, last, next, previous and setIndex move within start..end and never
 * past it. Only positions start..end-1 read a character; the end position, and any empty range,
 * read DONE. clone copies the cursor, so the copy then walks on independently.
 */
package text.iterator

import java.text.CharacterIterator

/**
 * A [CharacterIterator] over the part of [text] from [start] (inclusive) to [end] (exclusive),
 * so a break iterator can walk a range without copying it.
 */
class CharSequenceRange(
    private val text: CharSequence,
    private val start: Int,
    private val end: Int,
) : CharacterIterator {

    private var index = start

    override fun first(): Char {
        index = start
        return current()
    }

    override fun last(): Char {
        // For an empty range (start == end) the cursor goes to end, so last returns DONE.
        index = if (start == end) end else end - 1
        return current()
    }

    override fun current(): Char = if (index in start until end) text[index] else CharacterIterator.DONE

    override fun next(): Char {
        if (index >= end - 1) {
            index = end
            return CharacterIterator.DONE
        }
        return text[++index]
    }

    override fun previous(): Char {
        if (index <= start) return CharacterIterator.DONE
        return text[--index]
    }

    override fun setIndex(position: Int): Char {
        require(position in start..end) { "position $position is outside $start..$end" }
        index = position
        return current()
    }

    override fun getBeginIndex(): Int = start

    override fun getEndIndex(): Int = end

    override fun getIndex(): Int = index

    override fun clone(): Any = CharSequenceRange(text, start, end).also { it.index = index }
}
