/*
 * Supplies the match pool screens with their dependencies by assigning fields on each screen,
 * popup menu and sheet handed to it. The heavy objects are lazy properties: both databases, the
 * selections manager and both refine use cases. Each is built on first use and then shared by
 * every later injection from the same graph. The refine use case pulls in both databases when it
 * is first built. The filter use case needs only the selections manager, so screens that only
 * filter never open a database. The income range fragment alone gets a repository made fresh on
 * each call.
 */
package app.di3

import app.listing.UnifyingListingUseCase
import app.refine.di.RefineModule
import app.zaltenix.chat.MatchesPreferencesSheet
import appsupport.DefaultApiDomains
import com.zalvara.android.feature.match_pool_screens_soa.data.RensaToRepository
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToIncomeRangeFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToPremiumBottomSheet
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreenFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSelectionsFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSingleSelectionsDialogFragment
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import popupmenu.SelectionsPopupMenu
import rensato.di.RensaToDatabaseModule
import rensato.di.RensaToInjector

/**
 * The app graph's part for RensaToInjector: the match pool screens. One refine selections manager
 * (and one match pool database) for the app, so every screen of a refine sees the same options.
 */
class RensaToGraph(private val scope: AppScope) : RensaToInjector {
    private val module = RefineModule()
    private val databases = RensaToDatabaseModule()

    /**
     * Opened with the app context on first read; only building the refine use case reads it,
     * through its DAO.
     */
    private val database by lazy { databases.provideRensaToDatabase(scope.context) }
    private val lookupDatabase by lazy { databases.provideLookupDatabase(scope.context) }
    /**
     * Shared by the filter use case below; since that use case is lazy too, one manager backs
     * every screen this graph injects.
     */
    private val selectionsManager by lazy { module.provideRefineSelectionsFilterManager() }
    private val refineFilterUseCase by lazy { module.provideRefineFilterUseCase(scope.coroutineDispatchers, selectionsManager) }

    /** The blue-tick experiment's bucket, as the matches graph reads it. */
    private val blueTickExperiment = ExperimentBucket.A

    private val refineUseCase by lazy {
        // The lambda reads scope.soaHeaders each time the provider is asked, so the API gets the
        // headers current at that moment rather than those at build time.
        val api = module.provideNetworkApi(Provider { scope.soaHeaders }, DefaultApiDomains, scope.apiGateway)
        module.provideRefineUseCase(
            scope.coroutineDispatchers,
            module.provideRefineRepository(api),
            scope.memberRepository,
            module.providePaginationManager(scope.pageRepository),
            blueTickExperiment,
            module.provideProfileRepository(scope.coroutineDispatchers, scope.profileListRepository),
            databases.provideRensaToDao(database),
            databases.provideLookupDao(lookupDatabase),
            UnifyingListingUseCase(),
        )
    }

    // The home navigator is built from its context where it is used; the screens' activity hosts
    // fragments that inject themselves.
    override fun injectPanelController(panelController: MatchesPreferencesSheet) = Unit
    override fun injectScreensActivity(rensaToScreensActivity: RensaToScreensActivity) = Unit

    /**
     * Only this screen gets the full refine use case; its first injection builds the network API
     * and both databases.
     */
    override fun injectScreenFragment(rensaToScreenFragment: RensaToScreenFragment) {
        rensaToScreenFragment.refineUseCase = refineUseCase
        rensaToScreenFragment.refineFilterUseCase = refineFilterUseCase
        rensaToScreenFragment.memberRepository = scope.memberRepository
    }
    override fun injectSelectionsFragment(rensaToSelectionsFragment: RensaToSelectionsFragment) {
        rensaToSelectionsFragment.refineFilterUseCase = refineFilterUseCase
    }
    override fun injectSingleSelectionsDialogFragment(rensaToSingleSelectionsDialogFragment: RensaToSingleSelectionsDialogFragment) {
        rensaToSingleSelectionsDialogFragment.refineFilterUseCase = refineFilterUseCase
    }
    override fun injectSelectionsPopupMenu(rensaToSelectionsPopupMenu: SelectionsPopupMenu) {
        rensaToSelectionsPopupMenu.refineFilterUseCase = refineFilterUseCase
    }
    override fun injectPremiumBottomSheet(rensaToPremiumBottomSheet: RensaToPremiumBottomSheet) {
        rensaToPremiumBottomSheet.paymentLauncher = scope.payments.paymentsFlowLauncher
    }
    override fun injectIncomeRangeFragment(rensaToIncomeRangeFragment: RensaToIncomeRangeFragment) {
        // A new repository per injection, unlike the lazy members above, so each fragment instance
        // has its own.
        rensaToIncomeRangeFragment.repository = RensaToRepository(scope.mainRetrofit, scope.preferenceHelper, scope.sessionHeaders)
    }
}
