/*
 * Chooses which redirect adapter delegate a profile list uses, based on the profile type that list
 * shows.
 */
package app.engagement.ui

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.ProfileListItem

class ProfileTypeAdapterDelegates {

    // Picks the redirect delegate for the given profile type
    fun createDelegate(
        profileType: ProfileTypeConstants?,
        onRedirectClick: (ProfileTypeConstants) -> Unit
    ): AdapterDelegate<List<ProfileListItem>> {
        // Only search_by_criteria gets the end-of-search delegate; every other value, null
        // included, gets the location-based one.
        return when(profileType){
            ProfileTypeConstants.search_by_criteria -> RedirectDelegates.endOfSearchDelegate(profileType,onRedirectClick)
            else -> RedirectDelegates.locationBasedDelegate(profileType,onRedirectClick)
        }
    }

}
