/*
 * Fills in the BlueTick verification screens' dependencies from the app scope, with one inject
 * method per screen. The ID-verification fragment and the flow activity get a view-model provider
 * or factory whose network clients are built anew on each injection, while the disclaimer sheet,
 * the onboarding fragment and the pitch fragment get shared scope values assigned directly. The
 * experiment buckets handed to the fragments are always A.
 */
package app.di3

import bluetick.verification.di.BlueTickInjector
import bluetick.verification.di.BlueTickModule
import bluetick.verification.di.BlueTickViewModelFactoryImpl
import app.logging.ErrorLogger
import app.tracking2.ServiceConfig
import date.DateProviderImpl
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider
import appsupport.DefaultApiDomains
import com.zalvara.kmm.growth.blue_tick_verification.id_verification.IdVerificationViewModelImpl
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickDorvaNiaOnboardingFragment
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickVerifyIDFragment
import com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment

/**
 * The app graph's part for BlueTickInjector.
 */
class BlueTickGraph(private val scope: AppScope) :
    BlueTickInjector {
    override fun injectVerifyIdFragment(fragment: BlueTickVerifyIDFragment) {
        // The client is built once per injection and shared by every view model the provider
        // creates; the header Provider reads scope.soaHeaders each time it is asked, not at
        // injection.
        val api = SoaClientFactory.provideSoaClient(NetworkModule(), Provider { scope.soaHeaders }, DefaultApiDomains, scope.apiGateway)
        // Each get() on this Provider builds a new view model.
        fragment.viewModelProvider = Provider {
            IdVerificationViewModelImpl(scope.memberRepository, api, scope.coroutineDispatchers, scope.blueTickLocalStorage)
        }
    }
    override fun injectGovtIdDisclaimerSheet(bottomSheet: BlueTickGovtIdDisclaimerBottomSheet) {
        bottomSheet.blueTickVerificationFlowTracker = scope.blueTickDisclaimerConfig
    }
    override fun injectBlueTickFlow(blueTickFlowActivity: BlueTickFlowActivity) {
        // One NetworkModule feeds both ModuleSingletonFactory and SoaHeadersServiceFactory within
        // this injection, and each injected activity gets a new one.
        val network = NetworkModule()
        blueTickFlowActivity.viewModelFactory = BlueTickModule.provideBlueTickViewModelFactory(BlueTickViewModelFactoryImpl(
            scope.memberRepository,
            scope.memberPhotoApi,
            BlueTickModule.provideBlueTickStateMachine(scope.memberRepository),
            ModuleSingletonFactory.create(network),
            ErrorLogger(ServiceConfig()),
            DateProviderImpl(),
            SoaHeadersServiceFactory.create(network, Provider { scope.soaHeaders }, DefaultApiDomains, scope.apiGateway),
            scope.coroutineDispatchers,
            scope.blueTickLocalStorage,
        ))
    }
    override fun injectDorvaNiaOnboarding(fragment: BlueTickDorvaNiaOnboardingFragment) {
        // The same local storage the ID-verification and flow view models use.
        fragment.blueTickLocalStorage = scope.blueTickLocalStorage
        fragment.blueTickToLifetimeExperiment = ExperimentBucket.A
    }
    override fun injectFullScreenPitch(fragment: FullScreenBlueTickPitch1Fragment) {
        fragment.blueTickLocalStorage = scope.blueTickLocalStorage
        fragment.paymentLauncher = scope.payments.paymentsFlowLauncher
        // Both providers return A on every get().
        fragment.blueTickExperimentBucket = Provider { ExperimentBucket.A }
        fragment.experimentBucket = Provider { ExperimentBucket.A }
    }
}
