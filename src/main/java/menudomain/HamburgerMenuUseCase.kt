package menudomain

import menuitem.MenuItem

/** The member data the My Zalvara menu shows, and its rows. */
interface HamburgerMenuUseCase {
    /** The member's profile id (login), which the profile preview opens. */
    suspend fun getViewProfileName(): String

    suspend fun getUserName(): String

    /** The rows of the menu, in order. */
    suspend fun getMatchesList(): List<MenuItem>
}
