/*
 * Registers one gated-profile banner with a count of 7 for both recent visitors and
 * accepted-by-them, then runs the inserter on an empty list for several list types, gating flags
 * and loaded flags and compares what it appended. Recent visitors gets an RvGatingBannerItem even
 * with gating off. Accepted-by-them gets an AcceptGatingBannerItem with gating on and not loaded,
 * and nothing with gating off and loaded. Near me gets the end-of-search link only in its loaded
 * case, and matches gets nothing.
 */
package app.profile.listbanner

import app.matches.ui.ProfileListItem
import app.matches.ui.ShowEndOfSearchListRedirection
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BannerProfileGroup
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfilePhoto
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.AcceptGatingBannerItem
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.RvGatingBannerItem
import kotlinx.coroutines.runBlocking
import matchlist.EndOfListDataProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import profile.engagement.BannerPlacement
import profile.engagement.ProfileListBannerRepository

/** The end of the profile pager's lists: the gated profiles' banner of the listing, or the end-of-search link once all is loaded. */
class GatingBannerInserterTest {

    private val banners = ProfileListBannerRepository().apply {
        // The second group has no photos; in the item's photo list it becomes null, giving [a.jpg,
        // null].
        val gated = ProfileListBannerType.GatedProfile(listOf(BannerProfileGroup(listOf(ProfilePhoto("a.jpg"))), BannerProfileGroup(emptyList())), 7)
        addBanner(ProfileTypeConstants.recent_visitors, BannerPlacement(gated, -1))
        addBanner(ProfileTypeConstants.accepted_by_them, BannerPlacement(gated, -1))
    }

    private fun end(type: ProfileTypeConstants, gating: Boolean, loaded: Boolean) = runBlocking {
        // The inserter appends into the list it is given; a fresh empty list per call keeps each
        // case's result apart, and the gating lambda is what the end-of-list provider answers.
        mutableListOf<ProfileListItem>().also { GatingBannerInserter(banners, EndOfListDataProvider { gating }).insertGatingBanners(it, type, loaded) }
    }

    @Test
    fun eachListEndsInItsOwnBanner() {
        assertEquals(listOf(RvGatingBannerItem(listOf("a.jpg", null), 7)), end(ProfileTypeConstants.recent_visitors, false, false))
        assertEquals(emptyList<ProfileListItem>(), end(ProfileTypeConstants.accepted_by_them, false, true))
        assertEquals(listOf(AcceptGatingBannerItem(listOf("a.jpg", null), 7)), end(ProfileTypeConstants.accepted_by_them, true, false))
        assertEquals(emptyList<ProfileListItem>(), end(ProfileTypeConstants.near_me, true, false))
        assertEquals(listOf(ShowEndOfSearchListRedirection(ProfileTypeConstants.near_me)), end(ProfileTypeConstants.near_me, true, true))
        assertEquals(emptyList<ProfileListItem>(), end(ProfileTypeConstants.matches, true, true))
    }
}
