/*
 * Supplies the pager page for the ViewedAllProfiles state: it claims positions and item ids
 * holding that state, builds a DRNoMoreProfilesFragment with the two optional listeners, and uses
 * the item's hash code as its id. createFragment and getItemId throw IllegalArgumentException for
 * any other item, so callers must check isForPosition first.
 */
package com.zalvara.android.feature.profile_details

import androidx.fragment.app.Fragment
import com.zalvara.kmm.engagement.profile.profileAldaTix.IRenvaNiaViewModel
import delegates.PagerFragmentDelegate
import app.matches.ui.ProfileListItem

class AldaTixDelegate(
    private val drCheckLandingListener: (() -> Unit)?,
    private val drNoMoreProfilesListener: (() -> Unit)?
) :
    PagerFragmentDelegate<List<ProfileListItem>>() {

    override fun isForPosition(items: List<ProfileListItem>, position: Int) =
        items[position] is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles

    /**
     * Matches by the same rule getItemId uses, the hash code widened to Long, so a state and its
     * id always agree.
     */
    override fun isForItemId(items: List<ProfileListItem>, itemId: Long): Boolean {
        return items.any {
            it is IRenvaNiaViewModel.State.DRState.ViewedAllProfiles && it.hashCode().toLong() == itemId
        }
    }

    override fun createFragment(
        items: List<ProfileListItem>,
        position: Int
    ): Fragment =
        (items[position] as? IRenvaNiaViewModel.State.DRState.ViewedAllProfiles)?.let {
            DRNoMoreProfilesFragment.newInstance(
                it,
                drCheckLandingListener,
                drNoMoreProfilesListener
            )
        }
            ?: throw IllegalArgumentException("Failed requirement.")

    override fun getItemId(items: List<ProfileListItem>, position: Int): Long {
        (items[position] as? IRenvaNiaViewModel.State.DRState.ViewedAllProfiles)?.let {
            return items[position].hashCode().toLong()
        }
            ?: throw IllegalArgumentException("Failed requirement.")
    }
}
