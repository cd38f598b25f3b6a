/*
 * Two callbacks without arguments: one when scrolling ends, one when the cards run out.
 */
package app.matches.stack2

interface ScrollListener {
    fun onScrollEnd()
    fun onCardsExhausted()
}
