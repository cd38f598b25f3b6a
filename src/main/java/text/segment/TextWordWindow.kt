package text.segment

import text.iterator.CharSequenceRange
import java.text.BreakIterator
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * Word-boundary iteration over a range of text, with a window of up to 50 characters
 * on each side of the range.
 */
class TextWordWindow {
    /**
     * Start index of the window
     */
    private val windowStart: Int

    /**
     * End index of the window
     */
    private val windowEnd: Int

    private val text: CharSequence
    private val breakIterator: BreakIterator

    /**
     * @param text the text for segmentation.
     * @param start the start of the text to analyze.
     * @param end the end of the text to analyze.
     * @param locale the locale for which to break words.
     */
    constructor(text: CharSequence, start: Int, end: Int, locale: Locale?) {
        this.text = text
        // Both ends may equal text.length, which allows an empty range at the very end of the
        // text.
        require(start in 0..text.length) { "input start index is outside the CharSequence" }
        require(end in 0..text.length) { "input end index is outside the CharSequence" }

        breakIterator = BreakIterator.getWordInstance(locale)

        // Define the window around [start, end]
        windowStart = max(0, start - 50)
        windowEnd = min(text.length, end + 50)

        // The iterator sees the wider window around [start, end].
        breakIterator.setText(CharSequenceRange(text, windowStart, windowEnd))
    }

    companion object
}
