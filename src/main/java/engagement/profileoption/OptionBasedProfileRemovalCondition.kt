package engagement.profileoption

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Stateless apart from a fixed list, so one instance can serve every listing and action.
 */
class OptionBasedProfileRemovalCondition {
    
    // Listings from which report, block and dont_show_again never remove a profile
    private val protectedListings = listOf(
        ProfileTypeConstants.featured,
        ProfileTypeConstants.inbox_phone_book,
        ProfileTypeConstants.daily_recommendations
    )

    /**
     * Matching on action is exact and case-sensitive, so "Block" or any unknown action returns
     * false and keeps the profile listed.
     */
    fun isOptionAllowed(listing: ProfileTypeConstants, action: String): Boolean {
        return when (action) {
            "dont_show_again" -> {
                // dont_show_again can remove from most lists except protected ones and ignored
                !protectedListings.contains(listing) && listing != ProfileTypeConstants.ignored
            }
            
            "un_shortlist" -> {
                // un_shortlist only applies to shortlisted listing
                listing == ProfileTypeConstants.shortlisted
            }
            
            "report", "block" -> {
                // report and block cannot remove from protected listings or blocked listings
                !protectedListings.contains(listing) && listing != ProfileTypeConstants.blocked
            }
            
            "unblock" -> {
                // unblock only applies to blocked listing
                listing == ProfileTypeConstants.blocked
            }
            
            else -> {
                // Other actions never remove the profile
                false
            }
        }
    }
}
