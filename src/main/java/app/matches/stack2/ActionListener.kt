/*
 * Callback with no arguments, fired when an action is triggered.
 */
package app.matches.stack2

interface ActionListener {
    fun onActionTriggered()
}
