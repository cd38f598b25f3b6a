package app.di3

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
import screens.ScreenInjector
import app.emailverification.EmailVerificationApiImpl
import app.emailverification.EmailVerificationRepository
import appsupport.DefaultApiDomains
import emailverification.DrEmailVerificationViewModel
import viewmodel.ViewModelFactory
import astro.privacy.AstroPrivacyRepositoryImpl
import astro.remote.AstroDetailsApi
import astro.remote.AstroPrivacyUpdateApi
import javax.inject.Provider
import tracking.AstroSettingsTracking
import viewmodel.AstroSettingsViewModel

/**
 * The app graph's part for ScreenInjector.
 */
class ScreenGraph(private val scope: AppScope) :
    ScreenInjector {
    override fun inject(fragment: DorvaNiaHamburgerMenuFragment): Unit = notWired("inject(DorvaNiaHamburgerMenuFragment)")
    override fun inject(fragment: AccountSettingsFragment): Unit = notWired("inject(AccountSettingsFragment)")
    override fun inject(activity: AutoSubscriptionSettingsActivity): Unit = notWired("inject(AutoSubscriptionSettingsActivity)")
    /** The astro layer (iAstroLauncher) waits for its class. */
    override fun injectAstroSettingsV2Activity(activity: AstroSettingsV2Activity) {
        activity.viewModelProvider = Provider {
            AstroSettingsViewModel(AstroPrivacyRepositoryImpl(AstroDetailsApi(scope.apiGateway), AstroPrivacyUpdateApi(scope.apiGateway), scope.authSession), scope.coroutineDispatchers)
        }
        activity.iAstroSettingsTracking = AstroSettingsTracking(scope.eventTracker)
    }
    override fun inject(fragment: HideDeleteProfileHomeFragment): Unit = notWired("inject(HideDeleteProfileHomeFragment)")
    override fun inject(activity: MatchesListingActivity): Unit = notWired("inject(MatchesListingActivity)")
    override fun inject(fragment: MoreMatchesListingContainerFragment): Unit = notWired("inject(MoreMatchesListingContainerFragment)")
    /** MatchesGraph fills it: the tab list and the switcher session are there. */
    override fun inject(fragment: SwitcherListingStackFragment): Unit = notWired("inject(SwitcherListingStackFragment)")
    override fun inject(fragment: IxbeNorMultiSelectionFragment): Unit = notWired("inject(IxbeNorMultiSelectionFragment)")
    override fun inject(fragment: IxbeNorSingleSelectionFragment): Unit = notWired("inject(IxbeNorSingleSelectionFragment)")
    override fun injectSearchActivity(activity: SearchActivity) {
        activity.viewModelFactory = scope.viewModelFactory
    }
    override fun inject(fragment: DrVipBannerFragment): Unit = notWired("inject(DrVipBannerFragment)")
    override fun injectEmailVerificationFragment(fragment: DrEmailVerificationFragment) {
        val api = EmailVerificationApiImpl(scope.apiGateway, { scope.soaHeaders }, DefaultApiDomains, scope.authSession, scope.authSession)
        fragment.viewModelFactory = ViewModelFactory {
            DrEmailVerificationViewModel(EmailVerificationRepository(api, scope.preferenceHelper), scope.appCoroutineDispatchers)
        }
    }
}
