/*
 * Marks a profile state that offers a call action through call().
 */
package app.cta.state

interface Callable2 {
    fun call()
}
