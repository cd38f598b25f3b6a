/*
 * Fills the fields of the tab screens' fragments from the shared AppScope: the menu fragment, the
 * chat container, the premium bottom-nav container and its two content fragments. Experiment
 * buckets are fixed to A, except two that are looked up in the saved experiments. Some
 * collaborators are shared from the scope. Others, such as the tracker, promo storage, date
 * provider and referral use case, are built new on every inject call. The lapsed and premium
 * content fragments share one path through their common base class.
 */
package app.di3

import com.zalvara.android.feature.dashboard.EpoxyMenuFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment
import tab.TabComponent
import com.zalvara.android.data.preference.PreferenceUtil
import date.DateProviderImpl
import notifications.NotificationList
import promo.MyShaadiPromoBannerLocalStorage
import tracking.MenuTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferral

/**
 * The app graph's part for TabComponent.
 */
class TabGraph(private val scope: AppScope) :
    TabComponent {
    /**
     * Eight of the menu fragment's ten buckets are set to A outright; only the astro and ad
     * buckets come from the saved experiments.
     */
    override fun inject(fragment: EpoxyMenuFragment) {
        fragment.layoutBucket = ExperimentBucket.A
        fragment.summaryBucket = ExperimentBucket.A
        fragment.previewBucket = ExperimentBucket.A
        fragment.sectionBucket = ExperimentBucket.A
        fragment.blueTickBucket = ExperimentBucket.A
        fragment.notificationBucket = ExperimentBucket.A
        fragment.tierCardBucket = ExperimentBucket.A
        // When getBucket finds nothing saved, the Elvis fallback gives A, so the fragment gets a
        // non-null bucket in every case.
        fragment.astroBucket = scope.experimentSave.getBucket("CA001350") ?: ExperimentBucket.A
        fragment.verifiedBucket = ExperimentBucket.A
        fragment.adBucket = scope.experimentSave.getBucket("CA001468") ?: ExperimentBucket.A
        fragment.paymentLauncher = scope.payments.paymentsFlowLauncher
        // NotificationList is built from the scope's context on each injection and serves as the
        // fragment's preview intent factory.
        fragment.previewIntentFactory = NotificationList(scope.context)
        fragment.preferenceHelper = scope.preferenceHelper
        fragment.adBannerTracking = scope.adBannerTracking
        fragment.adBannerUseCase = scope.adBannerUseCase
        // A new MenuTracker wraps the scope's shared event tracker, so every injected fragment
        // reports through the same tracker.
        fragment.tracker = MenuTracker(scope.eventTracker)
        fragment.promoStorage = MyShaadiPromoBannerLocalStorage(scope.context)
        fragment.astroLauncher = scope.astroLauncher
        // The date provider and the preference util are obtained here rather than taken from the
        // scope.
        fragment.dateProvider = DateProviderImpl()
        fragment.blueTickDisclaimerConfig = scope.blueTickDisclaimerConfig
        fragment.preferenceUtil = PreferenceUtil.getInstance(scope.context)
    }
    override fun inject(fragment: ChatScreenContainerFragment) {
        // The chat fragment is filled through ChatScreenMembersInjector's static calls instead of
        // direct field assignment, again with bucket A.
        app.zaltenix.chat.ChatScreenMembersInjector.injectExperimentBucket(fragment, ExperimentBucket.A)
        app.zaltenix.chat.ChatScreenMembersInjector.injectViewModelFactory(fragment, scope.viewModelFactory)
    }
    override fun inject(fragment: PremiumBottomNavContainerFragment) {
        fragment.viewModelFactory = scope.viewModelFactory
        // The container gets the scope's preference helper, while the content fragments below get
        // AppPreferenceHelper.getInstance instead.
        fragment.preferenceHelper = scope.preferenceHelper
    }
    /**
     * Both content fragments go through injectPremiumContent, which takes their shared base type,
     * so a change there reaches both.
     */
    override fun inject(fragment: BottomNavLapsedContentFragment) = injectPremiumContent(fragment)
    override fun inject(fragment: BottomNavPremiumContentFragment) = injectPremiumContent(fragment)

    private fun injectPremiumContent(fragment: BasePremiumBottomNavContentChildFragment<*>) {
        fragment.ctaTracking = scope.payments.ctaTracking
        // Each content fragment gets its own new referral use case; the payment objects come from
        // the scope's payments.
        fragment.getReferralUseCase = GetPremiumBottomNavPaymentReferral()
        fragment.factory = scope.viewModelFactory
        fragment.appPreferenceHelper = AppPreferenceHelper.getInstance(scope.context)
        fragment.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        fragment.pp2ActivityIntentProvider = scope.payments.pp2IntentProvider
    }
}
