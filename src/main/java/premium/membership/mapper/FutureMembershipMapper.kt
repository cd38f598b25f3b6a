/*
 * Declares a single mapping contract from one PremiumBottomNavData to a list of
 * FutureMembershipDataState items; implementations decide which inputs yield rows.
 */
package premium.membership.mapper

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState

interface FutureMembershipMapper {
    fun mapFutureMemberships(premiumBottomNavData: PremiumBottomNavData): List<FutureMembershipDataState>
}
