package app.familydetails.logout

import app.familydetails.prefs.FamilyDetailsPrefs
import app.snapshot.SnapshotHolder
import session.LogoutListener

/**
 * Clears the family details input data and preferences on logout.
 */
class FamilyDetailsLogoutHandler(
    private val inputDataHolder: SnapshotHolder,
    private val familyDetailsPrefs: FamilyDetailsPrefs,
) : LogoutListener {

    /**
     * Both the input snapshot and the prefs are emptied on every logout, snapshot first.
     */
    override fun logout() {
        inputDataHolder.clear()
        familyDetailsPrefs.clear()
    }
}
