/*
 * Marks a profile state that offers a hide action through hide().
 */
package app.cta.state

interface Hideable {
    fun hide()
}
