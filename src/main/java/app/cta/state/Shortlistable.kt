/*
 * Marks a profile state that offers a shortlist action through shortlist().
 */
package app.cta.state

interface Shortlistable {
    fun shortlist()
}
