package com.zalvara.android.feature.matches.revamp

import ads.banner.AdBannerItem
import banners.ReplaceableBannerItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.relationship.MembershipTagEnum
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import kotlin.math.min
import app.banner.adapter.BannerItem
import app.banner.adapter.MembershipInfoItem
import app.banner.adapter.NudgeItem
import app.banner.adapter.ProfileItem
import app.ui.model.ListItem
import livebanner.ShaadiLiveBannerType
import liveeligibility.ZalvaraLiveBannerEligibility

/**
 * Picks and places banners in the matches list; the result is always a new list and the input is
 * never changed.
 */
class MatchesListBannerHelper(
    private val membershipTagEnum: MembershipTagEnum,
    private val appPreferenceHelper: IPreferenceHelper,
    private val enhancedRVGatedExperiment: Provider<ExperimentBucket>,
    private val zalvaraLiveBannerEligibility: ZalvaraLiveBannerEligibility,
) {

    companion object {
        /**
         * Held in the companion, so one flag is shared by every instance for the whole process.
         */
        private var zalvaraLiveBannerHidden = false

        fun setZalvaraLiveBannerHidden(value: Boolean) {
            this.zalvaraLiveBannerHidden = value
        }
    }

    /***
     * should gate or not basically only for recent visitors
     */
    private fun shouldGateRecentVisitors(profileType: ProfileTypeConstants?): Boolean {
        val gatedData = appPreferenceHelper.gatedBannerData("rv_gated_banner_data")
        val count = gatedData?.blurredProfiles?.size ?: 0
        val profileCount = gatedData?.profilesCount ?: 0
        // At least one blurred profile and more than 10 others, e.g. 5 blurred of 16 leaves 11, so
        // true.
        val hasRecentVisitors = count > 0 && profileCount - count > 10

        return if (enhancedRVGatedExperiment.get() == ExperimentBucket.B &&
            appPreferenceHelper.isRVGatingEnabled()
        ) {
            // If more than 10 profiles remain beyond the blurred ones on the recent visitors tab,
            // and RV gating is enabled, then don't show it
            if (hasRecentVisitors && profileType == ProfileTypeConstants.recent_visitors &&
                appPreferenceHelper.isRVGatingEnabled()
            ) {
                false
            } else {
                true
            }
        } else {
            when {

                // If more than 10 profiles remain beyond the blurred ones on the recent visitors tab,
                // then don't show it
                hasRecentVisitors && profileType == ProfileTypeConstants.recent_visitors -> {
                    false
                }

                // In all other cases, show the upgrade banner
                else -> {
                    true
                }
            }
        }
    }

    /**
     * Method to insert banner/Upgrade banner
     */
    @JvmOverloads
    fun insertBanners(
        mainList: List<ListItem>,
        banners: List<ListItem>? = null,
        profileType: ProfileTypeConstants? = null,
    ): List<ListItem> {
        val items = mainList.toMutableList()
        // Runs only when there are both items and banners; otherwise it falls to the upgrade
        // banner path.
        if (mainList.isNotEmpty() && !banners.isNullOrEmpty()) {
            val bannerSize = banners.size
            if (mainList.size == 1) {
                // Appending after the one existing element (in the list)
                items.add(1, banners[1 % bannerSize])
                return items.toList()
            }
            // Starting at 20 makes the first match card from index 3 on take a banner at once.
            var gap = 20 // On first run, we need to append a banner
            // Start looking from the 4th position
            var index = 3
            // Starts at 1, so banners[1] goes first and the order cycles by modulo, e.g. with 3
            // banners: 1, 2, 0, 1.
            var bannersAdded = 1
            while (index < items.size) {
                val item = items[index]
                if (item is ProfileId) {
                    // Profile Id means its a match card
                    if (gap == 20) {
                        // Check if the last added one was banner
                        // if yes, append after banner
                        // if no, insert before the current match card
                        val previousItem = items[index - 1]
                        val addAfterPosition =
                            if (previousItem is BannerItem || previousItem is ProfileItem || previousItem is NudgeItem) {
                                // append after the banner
                                Math.min(items.size, index + 1)
                            } else {
                                // append after the above match card
                                index
                            }
                        items.add(addAfterPosition, banners[bannersAdded % bannerSize])
                        bannersAdded++
                        // reset the counter
                        gap = -1
                    }
                    gap++
                }
                index++
            }
            return items.toList()
        } else {
            // Add upgrade banner at index 3 for free users only
            if (membershipTagEnum == MembershipTagEnum.FREE &&
                shouldGateRecentVisitors(profileType)
            ) {
                // list size is less than 4, add upgrade banner at the last
                val size = items.size
                // At 4 or more items it goes at 3 (or 4). Shorter lists, including empty ones, get
                // it appended at the end.
                if (size >= 4) {
                    var profileCardPosition = -1

                    for (i in items.indices) {
                        val item = items[i]
                        if (item is BannerItem || item is ProfileItem || item is NudgeItem) {
                            profileCardPosition = i
                            break
                        }
                    }
                    // Looks only at the first BannerItem, ProfileItem or NudgeItem; finding it at
                    // index 2 moves the upgrade banner one step lower, to 4.
                    if (profileCardPosition > -1 &&
                        profileCardPosition == 2
                    ) {
                        // If the first banner type item is at index 2, insert at index 4 instead
                        items.add(min(size, 4), UpgradeBannerData())
                    } else {
                        items.add(3, UpgradeBannerData())
                    }
                } else {
                    items.add(size, UpgradeBannerData())
                }

            }
        }
        return items.toList()
    }

    fun prependMembershipInfo(list: List<ListItem>): List<ListItem> {
        // An empty list stays empty, so no membership info is shown without matches.
        if (list.isEmpty()) {
            return list
        }
        val membershipInfoItem =
            MembershipInfoItem(
                appPreferenceHelper.getGender(),
                appPreferenceHelper.isMemberPremium(),
                appPreferenceHelper.isRenewMembership()
            )
        return listOf(membershipInfoItem) + list
    }


    /**
     * prepends the shaadilive banner item to a non-empty list unless the banner is hidden
     */
    fun insertZalvaraLiveBanner(list: List<ListItem>, zalvaraLiveBannerType: ShaadiLiveBannerType): List<ListItem> {
        if (list.isNotEmpty() && !zalvaraLiveBannerHidden) {
            return listOf(zalvaraLiveBannerType) + list
        }
        return list
    }


    /**
     * Places the banner at index 3: a ReplaceableBannerItem there is swapped out, any other item
     * is pushed down, and an AdBannerItem there leaves the list as it is.
     */
    suspend fun maybeInsertZalvaraLiveBanner(list: List<ListItem>, zalvaraLiveBannerType: ShaadiLiveBannerType): List<ListItem> {
        try {
            val bannerPosition = 3

            if (list.size < 3 || list[bannerPosition] is AdBannerItem || zalvaraLiveBannerHidden) return list

            if (zalvaraLiveBannerEligibility.isEligible()) {
                val listToInsertItemIn = list.toMutableList()

                if (list[bannerPosition] is ReplaceableBannerItem) {
                    listToInsertItemIn.removeAt(bannerPosition)
                    listToInsertItemIn.add(bannerPosition, zalvaraLiveBannerType)
                } else {
                    listToInsertItemIn.add(bannerPosition, zalvaraLiveBannerType)
                }
                return listToInsertItemIn
            }

            return list
        } catch (e: IndexOutOfBoundsException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return list
        }
    }
}
