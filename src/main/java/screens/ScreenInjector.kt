/*
 * Declares one method per screen type that takes the screen instance. Most are overloads of
 * inject, so the method called is chosen at compile time from the argument's declared type. The
 * other three have names of their own and must be called by those names.
 */
package screens

import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.astro_settings_v2.ui.AstroSettingsV2Activity
import com.zalvara.android.feature.complete_your_profile.search.SearchActivity
import com.zalvara.android.feature.dashboard.revamped.presentation.DorvaNiaHamburgerMenuFragment
import com.zalvara.android.feature.dr_addons.personalised_banner.vip.presentation.DrVipBannerFragment
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileHomeFragment
import com.zalvara.android.feature.inbox.received.switcher.SwitcherListingStackFragment
import com.zalvara.android.feature.matches_listing.presentation.MatchesListingActivity
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.MoreMatchesListingContainerFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorMultiSelectionFragment
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorSingleSelectionFragment
import com.zalvara.android.feature.setting.auto_subscription.AutoSubscriptionSettingsActivity

/**
 * Full screens of the menu, settings, listings and partner preferences.
 */
interface ScreenInjector {
    /**
     * Overloads are resolved from the static type of the reference passed, so that reference must
     * be typed as the exact screen class. A reference typed as a shared base class matches none of
     * these methods and does not compile.
     */
    fun inject(fragment: DorvaNiaHamburgerMenuFragment)
    fun inject(fragment: AccountSettingsFragment)
    fun inject(activity: AutoSubscriptionSettingsActivity)
    /**
     * This entry has its own name rather than being an inject overload, so callers for this
     * activity must call it by this name.
     */
    fun injectAstroSettingsV2Activity(activity: AstroSettingsV2Activity)
    fun inject(fragment: HideDeleteProfileHomeFragment)
    fun inject(activity: AccountDeleteActivity)
    fun inject(activity: MatchesListingActivity)
    fun inject(fragment: MoreMatchesListingContainerFragment)
    fun inject(fragment: SwitcherListingStackFragment)
    fun inject(fragment: IxbeNorMultiSelectionFragment)
    fun inject(fragment: IxbeNorSingleSelectionFragment)
    /**
     * Named separately like the astro settings entry, so callers must use this name rather than
     * inject.
     */
    fun injectSearchActivity(activity: SearchActivity)
    fun inject(fragment: DrVipBannerFragment)
    fun injectEmailVerificationFragment(fragment: DrEmailVerificationFragment)
    /**
     * These two parameter types are written fully qualified because they are not imported, though
     * they come from the same package as the two selection fragments above.
     */
    fun inject(fragment: com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorRangeSelectionFragment)
    fun inject(fragment: com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorIncomeSelectionFragment)
}
