/*
 * Builds a new list of tab items for a profile type. My matches gets three tabs and every other
 * type gets two, always with the listing tab first and recently joined last.
 */
package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.ui.model.ListItem
import app.banner.adapter.MatchesListingTab
import app.banner.adapter.GalneRioTab
import app.banner.adapter.RecentlyJoinedTab

object TabFactory {

     fun createTabs(      profileType: ProfileTypeConstants): List<ListItem> {
        val tabs = ArrayList<ListItem>()

            // The tabs come back in the order they are added here, and only matches gets
            // GalneRioTab.
            when (profileType) {
                ProfileTypeConstants.matches -> {
                    tabs.add(MatchesListingTab())
                    tabs.add(GalneRioTab())
                    tabs.add(RecentlyJoinedTab())
                }
              else -> {
                    tabs.add(MatchesListingTab())
                        tabs.add(RecentlyJoinedTab())

                }
            }

        return tabs
    }
}
