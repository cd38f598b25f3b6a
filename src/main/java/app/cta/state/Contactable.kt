/*
 * Marks a profile state that offers a contact action through contact().
 */
package app.cta.state

interface Contactable {
    fun contact()
}
