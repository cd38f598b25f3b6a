/*
 * Describes one pager tab: its fragment factory and title, plus the type, optional type list,
 * screen and extras that ProfileTabsAdapter copies into the fragment's arguments.
 */
package app.matches.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.provider.FragmentProvider
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

data class ProfileListTab(
    val fragmentProvider: FragmentProvider<Fragment>,
    val type: ProfileTypeConstants = ProfileTypeConstants.def,
    val types: List<ProfileTypeConstants>? = null,
    val title: String,
    val connectCount: Boolean = true,
    val screen: String? = null,
    val extras: Bundle? = null
)
