/*
 * Supplies the three chat sub-tab pages (recent, active and meets) and their titles to a
 * ViewPager. Each page fragment is created from a copy of the shared extras. Source, tab index
 * and, for meets, a profile type are then added to its arguments. The meets tab title depends on
 * the rebranding experiment bucket. getItem, getPageTitle and getCount must agree on positions 0
 * to 2.
 */
package app.zaltenix.chat

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.nairshaadi.android.R
import com.zalvara.android.feature.chat.meet_tab.MeetsFragment
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ChatTabsPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val extras: Bundle?,
    private val zalvaraMeetRebrandingExperiment: ExperimentBucket
) : FragmentPagerAdapter(fragmentManager, 0) {

    private fun createActiveChatFragment(): Fragment {
        return ActiveChatFragment().also {
            // A new Bundle is made from extras, so argument writes in attachTabArguments never
            // change the caller's bundle or another tab's arguments. A null extras leaves the
            // arguments null.
            it.arguments = extras?.let { e -> Bundle(e) }
        }
    }

    private fun createRecentChatFragment(): Fragment {
        return RecentChatUpdatedFragment().also {
            it.arguments = extras?.let { e -> Bundle(e) }
        }
    }

    private fun attachTabArguments(
        source: Int,
        fragment: Fragment,
        tabFragmentIdx: Int,
        profileType: ProfileTypeConstants? = null
    ): Fragment {
        // Existing arguments are reused so the copied extras survive. Otherwise a fresh Bundle is
        // created. profile_type is written only when a profile type is passed.
        val arg = if (fragment.arguments != null) fragment.arguments else Bundle()
        arg?.putInt("source", source)
        arg?.putInt("tab_index", tabFragmentIdx)
        if (profileType != null) {
            arg?.putString("profile_type", profileType.toString())
        }
        fragment.arguments = arg
        return fragment
    }

    /**
     * For example, position 1 yields an ActiveChatFragment whose arguments hold source =
     * PANEL_ITEMS.CHAT.ordinal and tab_index = CONVERSATION_SUB_TABS.ONLINE.ordinal. Any position
     * other than 0 or 1 yields MeetsFragment with profile_type meets_history.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> attachTabArguments(
                AppConstants.PANEL_ITEMS.CHAT.ordinal,
                createRecentChatFragment(),
                AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal
            )

            1 -> attachTabArguments(
                AppConstants.PANEL_ITEMS.CHAT.ordinal,
                createActiveChatFragment(),
                AppConstants.CONVERSATION_SUB_TABS.ONLINE.ordinal
            )

            else -> attachTabArguments(
                AppConstants.PANEL_ITEMS.CHAT.ordinal,
                MeetsFragment(),
                AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal,
                ProfileTypeConstants.meets_history
            )
        }
    }

    /**
     * Must match the branches of getItem() and getPageTitle(): positions 0, 1 and 2.
     */
    override fun getCount(): Int {
        return 3
    }

    /**
     * Any position past 1 falls into the meets title branch, matching getItem.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.chat_topnav_recent)
            1 -> context.getString(R.string.chat_topnav_active)
            else -> {
                // Only bucket A gets the meets string. Every other bucket gets
                // meet_call_tab_title.
                if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A) {
                    context.getString(R.string.meets)
                } else {
                    context.getString(R.string.meet_call_tab_title)
                }
            }
        }
    }
}
