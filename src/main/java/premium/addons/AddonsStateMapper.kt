package premium.addons

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.AddonsListState

/**
 * Interface responsible for mapping addons data to their UI state counterpart
 */
interface AddonsStateMapper {
    /**
     * A null result means no addons state is built for this data.
     */
    fun buildAddonsState(premiumBottomNavData: PremiumBottomNavData): AddonsListState?
}
