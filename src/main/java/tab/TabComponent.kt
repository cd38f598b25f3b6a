/*
 * Declares one inject overload for each screen that takes dependencies. Kotlin picks the overload
 * by the argument's static type, so a fragment typed as a supertype matches none of them and does
 * not compile.
 */
package tab

import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment

/**
 * The home tabs and the premium tab's content screens.
 */
interface TabComponent {
    fun inject(fragment: EpoxyMenuFragment)
    fun inject(fragment: ChatScreenContainerFragment)
    fun inject(fragment: PremiumBottomNavContainerFragment)
    fun inject(fragment: BottomNavLapsedContentFragment)
    fun inject(fragment: BottomNavPremiumContentFragment)
}
