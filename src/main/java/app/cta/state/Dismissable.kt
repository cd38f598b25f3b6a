/*
 * Marks a profile state that offers a dismiss action through dismiss().
 */
package app.cta.state

interface Dismissable {
    fun dismiss()
}
