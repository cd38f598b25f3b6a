package app.di3

import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment
import tab.TabComponent

/**
 * The app graph's part for TabComponent.
 */
class TabGraph(private val scope: AppScope) :
    TabComponent {
    override fun inject(fragment: EpoxyMenuFragment): Unit = notWired("inject(EpoxyMenuFragment)")
    override fun inject(fragment: ChatScreenContainerFragment): Unit = notWired("inject(ChatScreenContainerFragment)")
    override fun inject(fragment: PremiumBottomNavContainerFragment) {
        fragment.viewModelFactory = scope.viewModelFactory
        fragment.preferenceHelper = scope.preferenceHelper
    }
    override fun inject(fragment: BottomNavLapsedContentFragment): Unit = notWired("inject(BottomNavLapsedContentFragment)")
    override fun inject(fragment: BottomNavPremiumContentFragment): Unit = notWired("inject(BottomNavPremiumContentFragment)")
}
