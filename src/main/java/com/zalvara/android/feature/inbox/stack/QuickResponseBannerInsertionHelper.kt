/*
 * Adds upgrade banners to inbox lists for free-tier members, returning a new list and leaving the
 * input unchanged. insertBannerForQr puts one banner at the top, while insertBanners spreads
 * banners every 15 items across successive pages. The spacing state lives in this singleton
 * object, so all callers share it, and resetForInitialPage must run before the first page so
 * spacing restarts from zero.
 */
package com.zalvara.android.feature.inbox.stack

import app.ui.model.ListItem
import com.zalvara.android.data.network.models.UpgradeBannerData

object QuickResponseBannerInsertionHelper {
    const val BANNER_INSERT_STEP_VALUE = 15
    // Distance from the last inserted banner to the end of the page, carried over so spacing continues on the next page
    private var offsetIndexForNextTime: Int = 0

    /**
     * Clamps negatives to zero, which keeps the next loop start at or below 15.
     */
    private fun setOffsetIndexForNextTime(value: Int) {
        offsetIndexForNextTime = if (value < 0) 0 else value
    }

    fun insertBannerForQr(mainList : List<ListItem>, profileMembershipType: IStackInbox.ProfileMembershipType) : List<ListItem>{
        val mainListMutable = mainList.toMutableList()
        // Checking the first item keeps repeated calls on the same list from stacking banners at
        // the top.
        if ((profileMembershipType == IStackInbox.ProfileMembershipType.FREE_USER) && mainList.isNotEmpty() &&
            mainList[0] !is UpgradeBannerData){
            val upgradeBannerObject = UpgradeBannerData().apply {
                setTitle("Upgrade Now!")
                setSubtitle("to Contact them directly!")
            }
            mainListMutable.add(0,upgradeBannerObject)
        }
        return mainListMutable.toList()
    }

    fun insertBanners(mainList : List<ListItem>, profileMembershipType: IStackInbox.ProfileMembershipType) : List<ListItem>{
        val mainListMutable = mainList.toMutableList()
        if (( profileMembershipType == IStackInbox.ProfileMembershipType.FREE_USER) && mainList.isNotEmpty()) {
            // A list shorter than 15 gets a single banner at the end; for example, size 10 puts it
            // at index 10. This branch leaves the carried offset untouched.
            if (mainList.size < BANNER_INSERT_STEP_VALUE) {
                val upgradeAtIndex = mainList.size
                val upgradeBanner = UpgradeBannerData().apply {
                    setTitle("Upgrade to Premium")
                    setSubtitle("and start chatting with your Accepted Members")
                }
                mainListMutable.add(upgradeAtIndex, upgradeBanner)
            }
            else{
                // Example with offset 0 and 40 items: banners go before items 15 and 30, and the
                // offset ends at 40 - 30 = 10, so the next page starts at index 5.
                for (index in (15-offsetIndexForNextTime) until
                    mainList.size step BANNER_INSERT_STEP_VALUE){
                    val upgradeBanner = UpgradeBannerData().apply {
                        setTitle("Upgrade to Premium")
                        setSubtitle("and start chatting with your Accepted Members")
                    }
                    // Each banner already added shifts later positions by one, so the size
                    // difference converts the original index into the mutable list's index.
                    mainListMutable.add(index + (mainListMutable.size - mainList.size),upgradeBanner)
                    setOffsetIndexForNextTime(mainList.size - index)
                }
            }
        }
        return mainListMutable.toList()
    }

    fun resetForInitialPage()  = setOffsetIndexForNextTime(0)
}
