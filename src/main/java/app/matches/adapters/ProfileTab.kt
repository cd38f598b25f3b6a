package app.matches.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.provider.FragmentProvider
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * One tab of the matches or invitations pager: the fragment it shows, the profile type(s) it
 * lists, its title with count, the name it is known by (tabTitle) and the extras its fragment gets.
 */
data class ProfileTab(
    val fragmentProvider: FragmentProvider<Fragment>,
    val profileType: ProfileTypeConstants = ProfileTypeConstants.def,
    val profileTypes: List<ProfileTypeConstants>? = null,
    val title: String,
    val tabTitle: String,
    val clearTop: Boolean = true,
    val extraTabDataBundle: Bundle? = null,
    val showCount: Boolean = true,
    val bucketIds: List<String>? = null,
    val screen: String? = null,
) {
    val type: String get() = tabTitle
    val bundle: Bundle? get() = extraTabDataBundle

    /** An invitations tab names its inbox screen by its tabTitle (SENT, DELETED ...). */
    fun asListTab(): ProfileListTab = ProfileListTab(fragmentProvider, profileType, profileTypes, title, showCount,
        screen ?: INBOX_SCREEN.values().firstOrNull { it.name == tabTitle }?.name, extraTabDataBundle)
}
