/*
 * Turns premium bottom navigation data into future membership states: for a premium user each
 * future membership entry becomes one state with its name, validity dates and duration, and any
 * other user type yields an empty list.
 */
package premium.membership.mapper

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState

class FutureMembershipMapperImpl : FutureMembershipMapper {
    override fun mapFutureMemberships(premiumBottomNavData: PremiumBottomNavData): List<FutureMembershipDataState> {
        // Only UserType.PREMIUM produces rows, and the user-level userType and membershipType are
        // copied into every row, so all rows from one call share them.
        return if (premiumBottomNavData.userType == UserType.PREMIUM) {
            premiumBottomNavData.futureMembershipInfo.map { futureMembership ->
                FutureMembershipDataState(
                    membershipName = futureMembership.name,
                    validFrom = futureMembership.validFrom,
                    validTill = futureMembership.validTill,
                    duration = futureMembership.duration,
                    userType = premiumBottomNavData.userType,
                    membershipType = premiumBottomNavData.membershipType
                )
            }
        } else {
            emptyList()
        }
    }
}
