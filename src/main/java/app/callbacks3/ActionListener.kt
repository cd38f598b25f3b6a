/*
 * Declares a single no-argument callback, execute, with no result.
 */
package app.callbacks3

interface ActionListener {
    fun execute()
}
