/*
 * Contract deciding whether a profile's view data should be shown.
 */
package app.matches.filter

import app.registration.viewdata.ProfileViewData

interface ProfileViewFilter {
    fun shouldShow(viewData: ProfileViewData, hasPreviouslyAttempted: Boolean, ignoreCasteNoBar: Boolean): Boolean
}
