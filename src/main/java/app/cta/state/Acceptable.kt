/*
 * Marks a profile state that offers an accept action through accept().
 */
package app.cta.state

interface Acceptable {
    fun accept()
}
