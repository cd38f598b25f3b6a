/*
 * End-of-search list entry carrying a profile type; its toString prints the longer name
 * ShowEndOfSearchListRedirectionToMyMatches.
 */
package app.matches.ui

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

data class ShowEndOfSearchListRedirection(val profileType: ProfileTypeConstants) : ProfileListItem {
    override fun toString(): String {
        return "ShowEndOfSearchListRedirectionToMyMatches(profileType=$profileType)"
    }
}
