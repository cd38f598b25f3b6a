/*
 * Marks a profile state that offers a cancel action through cancel().
 */
package app.cta.state

interface Cancellable {
    fun cancel()
}
