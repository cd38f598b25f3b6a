/*
 * Marks a profile state that offers a connect action through connect().
 */
package app.cta.state

interface Connectable {
    fun connect()
}
