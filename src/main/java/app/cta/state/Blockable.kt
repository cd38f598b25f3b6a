/*
 * Marks a profile state that offers a block action through block().
 */
package app.cta.state

interface Blockable {
    fun block()
}
