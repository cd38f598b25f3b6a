/*
 * Makes any clearable session a logout listener, with logout() simply delegating to clear().
 */
package app.auth.session

import session.LogoutListener

interface ClearableSession : LogoutListener {
    fun clear()

    override fun logout() {
        clear()
    }
}
