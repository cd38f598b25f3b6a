/*
 * Callback with no arguments, fired when a refresh is requested.
 */
package app.matches.stack2

interface RefreshListener {
    fun onRefresh()
}
