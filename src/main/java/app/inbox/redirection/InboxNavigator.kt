/*
 * Declares two inbox navigation callbacks: one switches to the listing, the other resets state.
 */
package app.inbox.redirection

interface InboxNavigator {

    fun switchToListing()

    fun resetState()
}
