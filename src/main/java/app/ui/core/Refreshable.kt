/*
 * Single-method contract: implementers respond to refresh, which takes no arguments and returns
 * nothing.
 */
package app.ui.core

interface Refreshable {
    fun refresh()
}
