/*
 * Builds the addons list state from bottom-nav data, but only for premium users who have at least
 * one addon product; anyone else gets null. The addon map is turned into pairs, sorted by each
 * addon's active flag, and rebuilt into a map whose order follows the sort.
 */
package premium.addons

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState
import com.zalvara.payments.data.api.model.AddonData

/**
 * Premium-specific implementation of [AddonsStateMapper]
 */
class PremiumAddonsStateMapper: AddonsStateMapper {

    override fun buildAddonsState(premiumBottomNavData: PremiumBottomNavData): AddonsListState? {
        return if (premiumBottomNavData.userType == UserType.PREMIUM) {
            // A null addons block, a null product map or an empty product map all lead to a null
            // state.
            premiumBottomNavData.addonsProducts?.takeIf {data ->
                data.addonProducts?.isNotEmpty() == true
            }?.run {
                // Order addons by their active flag
                val sortedAddons = addonProducts?.toList()
                    ?.sortedWith(AddonDataComparator())
                    ?.toMap()
                // copy keeps every other field of the addons data and swaps in only the reordered
                // map; toMap keeps the sorted pair order.
                AddonsListState(copy(addonProducts = sortedAddons))
            }
        } else {
            null
        }
    }

    /**
     * Custom comparator for addons by their active status.
     */
    private class AddonDataComparator: Comparator<Pair<String, AddonData>> {
        /**
         * compareValues puts null before non-null values and, for a Boolean flag, false before
         * true, so inactive addons come first; sortedWith is stable, so addons with equal flags
         * keep their original map order.
         */
        override fun compare(o1: Pair<String, AddonData>, o2: Pair<String, AddonData>): Int =
            compareValues(o1.second.isActiveAddon, o2.second.isActiveAddon)
    }

}
