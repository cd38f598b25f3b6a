package profiletype

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The title a listing is shown under (tab, header, refine bar). A listing without a title of its
 * own is shown under its name, "recent_visitors" as "Recent Visitors".
 */
class ProfileTypeTitleMapper {

    fun getTitle(profileType: ProfileTypeConstants): String = titleOrDefault(profileType)

    fun titleOrDefault(profileType: ProfileTypeConstants): String =
        titles[profileType] ?: profileType.name.split('_').joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercase() }
        }

    private companion object {
        val titles = mapOf(
            ProfileTypeConstants.matches to "My Matches",
            ProfileTypeConstants.daily_recommendations to "Daily Recommendations",
            ProfileTypeConstants.recently_joined to "Newly Joined",
            ProfileTypeConstants.near_me to "Near Me",
            ProfileTypeConstants.shortlisted to "Shortlisted",
            ProfileTypeConstants.received_inbox to "Received",
            ProfileTypeConstants.accepted_inbox to "Accepted",
            ProfileTypeConstants.sent_inbox to "Sent",
            ProfileTypeConstants.deleted_inbox to "Deleted",
            ProfileTypeConstants.request_inbox to "Requests",
            ProfileTypeConstants.more_inbox to "More",
            ProfileTypeConstants.inbox_phone_book to "Contacts",
        )
    }
}
