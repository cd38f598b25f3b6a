/*
 * Wires account, menu, astro, email verification and partner-preference screens by assigning their
 * fields or calling their generated member injectors with objects built from the app scope. Most
 * objects are made anew on every inject call. View models are handed over as providers or
 * factories, so they are built only when the screen asks for one. The partner-preference option
 * database and its stores are made once, lazily, and shared through the ixbeNor holder by all four
 * partner-preference fragments. Several experiment fields are pinned to bucket A, and four listing
 * and banner entries are routed to notWired.
 */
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
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileMembersInjector
import navigation.BannerProfileGroup
import analytics.ConnectQueue
import app.storage.PrefsKeyValueStore
import ondeck.OnDeckUseCase
import app.biodata.tracking.BioDataTrackingImpl
import app.hamburgermenu.HamburgerMenuViewModel
import bluetick.BlueTickFlowTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import menudomain.HamburgerMenuUseCaseImpl
import tracking.MenuTracker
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
import app.database.DatabaseFactory
import app.database.SqlDriverFactory
import app.di.DaoModule
import app.di.ServiceFactory
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import injection.ixbenor.IxbeNorMultiSelectionFragmentMembersInjector
import injection.ixbenor.IxbeNorSingleSelectionFragmentMembersInjector
import ixbenor.diet.DietPreferenceMapper
import ixbenor.diet.PpMotherTongueUseCaseImpl
import ixbenor.state.PpDietViewModel
import ixbenor.state.PpMotherTongueViewModel
import preference.suggestions.SouthAsianCountriesProvider
import ppstore.IxbeNorDaoWrapper

/**
 * The app graph's part for ScreenInjector.
 */
class ScreenGraph(private val scope: AppScope) :
    ScreenInjector {
    /** The EllaTra (astro star) entry opens the astrologer sub-app over the member's calling account. */
    override fun inject(fragment: DorvaNiaHamburgerMenuFragment) {
        // A fresh starter and astro star launcher per injection, over the application, its app
        // dispatchers, the meet repository and preferences.
        fragment.ellaTraLauncher = ellatra.EllaTraFlowStarter(launcher.AstroStarFlowLauncher(), scope.application,
            scope.appCoroutineDispatchers, scope.zalvaraMeetRepo, scope.preferenceHelper)
        // Nothing is built until the fragment calls the provider; each call yields a new view
        // model with its own tracking and menu use case.
        fragment.viewModelFactory = Provider {
            HamburgerMenuViewModel(scope.coroutineDispatchers, scope.authRepository, BlueTickFlowTracking(scope.eventTracker),
                HamburgerMenuUseCaseImpl(scope.context, scope.memberRepository, scope.preferenceHelper))
        }
        fragment.bioDataTracking = BioDataTrackingImpl(scope.eventTracker)
        fragment.paymentsFlowLauncher = scope.payments.paymentsFlowLauncher
        fragment.tracking = MenuTracker(scope.eventTracker)
        fragment.profileDetailsIntentHandler = scope.profileDetailsIntentHandler
        // Both experiment fields are set to the constant bucket A, so this graph never hands the
        // fragment another bucket.
        fragment.profilePreview = ExperimentBucket.A
        fragment.blueTickToLifetimeExperiment = ExperimentBucket.A
    }
    override fun inject(fragment: AccountSettingsFragment) {
        // A new intent handler over the app context on each injection.
        fragment.numberVerificationIntentHandler = numberverification.MobileNumberVerificationIntentHandler(scope.context)
        // All four experiment buckets are set to A as constants, not read from any experiment
        // source.
        fragment.blueTickExperiment = ExperimentBucket.A
        fragment.zalvaraMeetRebrandingExperiment = ExperimentBucket.A
        fragment.jalsaLinExperiment = ExperimentBucket.A
        fragment.zalvaraLiveExperimentBucket = ExperimentBucket.A
        fragment.preference = scope.preferenceHelper
        fragment.onDeckUseCase = OnDeckUseCase(scope.eventTracker)
        // A new key-value store over the app context on each injection.
        fragment.iLocalStorage = PrefsKeyValueStore(scope.context)
        fragment.viewModelFactory = scope.viewModelFactory
    }
    override fun inject(activity: AutoSubscriptionSettingsActivity) {
        activity.viewModelFactory = scope.viewModelFactory
        // A new tracking queue, built without arguments, for each injection.
        activity.tracking = ConnectQueue()
    }
    override fun injectAstroSettingsV2Activity(activity: AstroSettingsV2Activity) {
        activity.iAstroLauncher = scope.astroLauncher
        // Each call builds a new view model whose repository reads and updates astro privacy
        // through two APIs on the same gateway, with the auth session.
        activity.viewModelProvider = Provider {
            AstroSettingsViewModel(AstroPrivacyRepositoryImpl(AstroDetailsApi(scope.apiGateway), AstroPrivacyUpdateApi(scope.apiGateway), scope.authSession), scope.coroutineDispatchers)
        }
        activity.iAstroSettingsTracking = AstroSettingsTracking(scope.eventTracker)
    }
    override fun inject(fragment: HideDeleteProfileHomeFragment) {
        // Goes through the generated member injector rather than field writes; the intent provider
        // is given the default API base URL and the account deletion activity's class.
        HideDeleteProfileMembersInjector.injectIntentProvider(fragment, BannerProfileGroup(scope.context, DefaultApiDomains.baseUrl(),
            com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity::class.java))
        HideDeleteProfileMembersInjector.injectActivityBinder(fragment, scope.fileAccessFeature)
        HideDeleteProfileMembersInjector.injectViewModelFactory(fragment, scope.viewModelFactory)
    }
    override fun inject(activity: com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity) {
        // Both come straight from the scope, so every deletion screen shares the same API and
        // login.
        activity.accountSettingsApi = scope.accountSettingsApi
        activity.memberLogin = scope.signedInLogin
    }
    /** MatchesGraph fills these three (it overrides this part): the listings, the tab list and the switcher session are there. */
    override fun inject(activity: MatchesListingActivity): Unit = notWired("inject(MatchesListingActivity)")
    /**
     * Each of these passes notWired its own signature as text, so the three calls differ only in
     * that label.
     */
    override fun inject(fragment: MoreMatchesListingContainerFragment): Unit = notWired("inject(MoreMatchesListingContainerFragment)")
    override fun inject(fragment: SwitcherListingStackFragment): Unit = notWired("inject(SwitcherListingStackFragment)")
    /** The partner-preference option stores of the app's option database ("master.db"). */
    private val ixbeNorDaoWrapper: IxbeNorDaoWrapper by lazy {
        // The database is created on first read of ixbeNorDaoWrapper, once per graph, and every
        // store below is made over this same instance.
        val db = DatabaseFactory(SqlDriverFactory(scope.application)).createDatabase()
        // Inside with, this is the DaoModule; it is passed first to each factory, and its own
        // methods supply four of the stores.
        with(DaoModule()) {
            // Arguments are positional, so their order must follow the parameter list of
            // provideIxbeNorDaoWrapper.
            ServiceFactory.provideIxbeNorDaoWrapper(
                this, app.di.AccountFactory.provideClearableStore(this, db), app.di.StorageFactory.provideRecordStoreA(this, db),
                app.di.MediaFactory.provideRecordStoreB(this, db), app.di.LocaleFactory.provideRecordStoreC(this, db),
                di.DaoModule_ProvidePpEducationAreaDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpEducationDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpEthnicityDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpHeightDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpManglikDaoFactory.provideInstance(this, db), providePpMaritalStatusDao(db),
                providePpMotherTongueDao(db), providePpPhotographDao(db), providePpRelationshipDao(db),
                app.di.BillingFactory.provideCommentStore(this, db), app.di.NotifyFactory.provideUserStore(this, db),
                di.DaoModule_ProvidePpIncomeRangeFromDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpIncomeRangeFromNestedDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpIncomeRangeToDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpIncomeRangeToNestedDaoFactory.provideInstance(this, db), app.di.HistoryFactory.provideRecordSyncSource(this, db),
                app.di.ZoneFactory.providePreferenceSource(this, db), di.DaoModule_ProvidePpGotraDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpIndustryDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpIndustryOccupationDaoFactory.provideInstance(this, db), app.di.CatalogFactory.provideLocationQueriesStore(this, db),
                app.di.SessionFactory.provideDistrictLookup(this, db), di.DaoModule_ProvidePpDistrictDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePpDisabilityDaoFactory.provideInstance(this, db), app.di.ConfigFactory.provideCacheStore(this, db),
                app.di.ChatFactory.provideSearchHistoryStore(this, db), app.di.AuthFactory.provideOfflineStore(this, db),
                app.di.PaymentFactory.provideSettingsStore(this, db),
                di.DaoModule_ProvidePrivacyOptionsVideoSettingSlotsDaoFactory.provideInstance(this, db),
                di.DaoModule_ProvidePrivacyOptionsVideoSettingSettingsDaoFactory.provideInstance(this, db),
            )
        }
    }
    /**
     * The tracking object is new per injection, while the view model provider comes from the
     * shared ixbeNor holder, whose first use opens the option database.
     */
    override fun inject(fragment: IxbeNorMultiSelectionFragment) {
        IxbeNorMultiSelectionFragmentMembersInjector.injectTracking(fragment, IxbeNorUiTracking(scope.eventTracker))
        IxbeNorMultiSelectionFragmentMembersInjector.injectOptionStore(fragment, scope.eventTracker)
        IxbeNorMultiSelectionFragmentMembersInjector.injectViewModelProvider(fragment, ixbeNor.motherTongueViewModel)
    }
    override fun inject(fragment: IxbeNorSingleSelectionFragment) {
        IxbeNorSingleSelectionFragmentMembersInjector.injectTracking(fragment, IxbeNorUiTracking(scope.eventTracker))
        // Each provider call builds a new diet view model and diet selection use case over the
        // shared DAO wrapper, and calls get on the holder's single-selection and display-value
        // providers.
        IxbeNorSingleSelectionFragmentMembersInjector.injectViewModelProvider(fragment, Provider {
            ixbeNor.module.provideDietViewModel(scope.coroutineDispatchers, ixbeNor.module.provideDietSelectionUseCase(ixbeNorDaoWrapper),
                ixbeNor.singleSelectionUseCase.get(), ixbeNor.displayValueUseCase.get())
        })
    }
    override fun injectSearchActivity(activity: SearchActivity) {
        activity.viewModelFactory = scope.viewModelFactory
    }
    /**
     * Routed to notWired with its signature, like the three listing entries.
     */
    override fun inject(fragment: DrVipBannerFragment): Unit = notWired("inject(DrVipBannerFragment)")
    override fun injectEmailVerificationFragment(fragment: DrEmailVerificationFragment) {
        // Built once per injection and captured by the factory below, so every view model it makes
        // shares this API; headers are read through the lambda each time it is invoked.
        val api = EmailVerificationApiImpl(scope.apiGateway, { scope.soaHeaders }, DefaultApiDomains, scope.authSession, scope.authSession)
        // The factory's lambda runs whenever a view model is requested, each time with a new
        // repository over the same API and preferences.
        fragment.viewModelFactory = ViewModelFactory {
            DrEmailVerificationViewModel(EmailVerificationRepository(api, scope.preferenceHelper), scope.appCoroutineDispatchers)
        }
    }
    override fun inject(fragment: com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorRangeSelectionFragment) {
        // The range and income fragments follow the multi-selection pattern: new tracking per
        // injection, with the view model provider taken from the shared holder.
        injection.ixbenor.IxbeNorRangeSelectionFragmentMembersInjector.injectTracking(fragment, IxbeNorUiTracking(scope.eventTracker))
        injection.ixbenor.IxbeNorRangeSelectionFragmentMembersInjector.injectViewModelProvider(fragment, ixbeNor.rangeViewModel)
    }
    override fun inject(fragment: com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment.IxbeNorIncomeSelectionFragment) {
        injection.ixbenor.IxbeNorIncomeSelectionFragmentMembersInjector.injectTracking(fragment, IxbeNorUiTracking(scope.eventTracker))
        injection.ixbenor.IxbeNorIncomeSelectionFragmentMembersInjector.injectViewModelProvider(fragment, ixbeNor.incomeViewModel)
    }
    /** The partner-preference screens' view models, through IxbeNorModule's factories. */
    private val ixbeNor by lazy { IxbeNorProviders(scope, ixbeNorDaoWrapper) }
}
