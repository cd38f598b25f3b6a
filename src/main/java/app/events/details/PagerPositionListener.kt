/*
 * Notifies a listener of the integer position of a selected page.
 */
package app.events.details

interface PagerPositionListener {
    fun onPageSelected(position: Int)
}
