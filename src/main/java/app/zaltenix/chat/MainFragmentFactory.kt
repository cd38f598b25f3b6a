/*
 * Builds the fragment for a main bottom-navigation selection. tabNavSelected picks the fragment
 * type, and matches and invitations share ProfileListContainerFragment, told apart by a tab_name
 * argument. Chat shows ChatUpgradeStoppageFragment instead of the chat container when stoppage is
 * required. Every returned fragment then gets tabPanel stored as its tab_index argument.
 */
package app.zaltenix.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.ChatUpgradeStoppageFragment
import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment
import com.zalvara.android.tracking.metadata.TAB

object MainFragmentFactory {
    private fun createMenuFragment(): Fragment {
        return EpoxyMenuFragment()
    }

    private fun createMatchesFragment(): Fragment {
        val matchesFragment = ProfileListContainerFragment()
        val args = Bundle()
        args.putString("tab_name", TAB.MATCHES.toString())
        matchesFragment.arguments = args
        return matchesFragment
    }

    private fun createInvitationsFragment(): Fragment {
        val invitationsFragment = ProfileListContainerFragment()
        val args = Bundle()
        args.putString("tab_name", TAB.INVITATIONS.toString())
        invitationsFragment.arguments = args
        return invitationsFragment
    }

    private fun createChatFragment(shouldShowChatUpgradeStoppage:Boolean): Fragment {
        return if(shouldShowChatUpgradeStoppage){
            ChatUpgradeStoppageFragment.newInstance(false)
        } else {
            ChatScreenContainerFragment()
        }
    }

    private fun createPremiumFragment(): Fragment {
        return PremiumBottomNavContainerFragment()
    }

    fun createFragment(
        tabPanel: Int,
        tabNavSelected: Int,
        shouldShowChatUpgradeStoppage:Boolean
    ): Fragment {
        // Both 1 and any unrecognised value fall back to the matches list. For example,
        // createFragment(5, 3, true) returns ChatUpgradeStoppageFragment.newInstance(false) with
        // tab_index 5.
        val fragment = when (tabNavSelected) {
            0 -> createMenuFragment()
            2 -> createInvitationsFragment()
            3 -> createChatFragment(shouldShowChatUpgradeStoppage)
            4 -> createPremiumFragment()
            1 -> createMatchesFragment()
            else -> createMatchesFragment()

        }
        // Menu, chat container and premium fragments come back with no arguments, so a Bundle is
        // created before tab_index is written. Fragments that already have arguments keep them,
        // and tab_index is added alongside.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        fragment.arguments?.apply {
            putInt("tab_index", tabPanel)
        }
        return fragment
    }
}
