/*
 * Callback that receives each adapter position as MiniProfileCardDelegate binds it.
 */
package app.matches.minicard

interface ScrollListener {
    fun onPositionBound(index: Int)
}
