/*
 * Declares a single no-argument callback, complete, that returns nothing.
 */
package app.callbacks3

interface CompletionListener {
    fun complete()
}
