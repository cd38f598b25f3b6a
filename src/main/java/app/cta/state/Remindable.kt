/*
 * Marks a profile state that offers a remind action through remind().
 */
package app.cta.state

interface Remindable {

    fun remind()

}
