/*
 * Dagger module that maps payment-facing interfaces to their implementations. Each provider
 * receives the implementation from the graph and returns it typed as the interface, so consumers
 * depend only on the interface. Only the downtime messaging use case is built here directly.
 */
package app.payment.di2

import com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases.DownTimeMessagingMOPUseCase
import app.paymentredirect.PaymentRedirectionUrlImpl
import thankyou.ThankYouPageLauncher
import app.paymenturl.PaymentRedirectionUrl
import payment.tracking.Tracker
import dagger.Module
import dagger.Provides
import payment.launch.HelpAndSupportLauncherImpl
import payment.launch.HomeActivityIntentProviderImpl
import payment.launch.IntentProviderImpl
import payment.launch.PaymentLauncher
import payment.launch.PaymentLauncherImpl
import payment.session.PaymentSessionProvider
import thankyou.ThankYouPageLauncherImpl
import app.paymentprefs.PaymentPrefs
import app.paymentdata.PaymentSourceImpl
import app.paymentdata.PaymentTracker
import app.source.PaymentSource
import app.home.HomeActivityIntentProvider
import intents.EmiIntentFactory
import app.navigation.HelpAndSupportLauncher

@Module
class PaymentModule {

    /**
     * None of these providers carries a scope annotation, so Dagger invokes them on each request;
     * whether instances are shared depends on how the parameter types themselves are scoped.
     */
    @Provides
    fun provideHomeActivityIntentProvider(homeActivityIntentProviderImpl: HomeActivityIntentProviderImpl):HomeActivityIntentProvider = homeActivityIntentProviderImpl

    @Provides
    fun providePaymentRedirectionUrl(paymentRedirectionUrlImpl: PaymentRedirectionUrlImpl):PaymentRedirectionUrl = paymentRedirectionUrlImpl

    @Provides
    fun provideHelpAndSupportLauncher(helpAndSupportLauncherImpl: HelpAndSupportLauncherImpl):HelpAndSupportLauncher = helpAndSupportLauncherImpl

    @Provides
    fun providePaymentsFlowLauncher(paymentsFlowLauncher: PaymentLauncherImpl): PaymentLauncher = paymentsFlowLauncher

    /**
     * Constructed with no arguments on every call, so each injection site gets its own use case
     * instance.
     */
    @Provides
    fun provideDownTimeMessagingUseCase():DownTimeMessagingMOPUseCase = DownTimeMessagingMOPUseCase()

    @Provides
    fun providePaymentSource(source: PaymentSourceImpl):PaymentSource = source

    @Provides
    fun providePaymentTracker(tracker: PaymentTracker):Tracker = tracker

    @Provides
    fun provideIntentProvider(intentProvider: IntentProviderImpl):EmiIntentFactory = intentProvider

    /**
     * Payment preferences double as the session provider, so session lookups go to PaymentPrefs.
     */
    @Provides
    fun providePaymentPrefs(prefs : PaymentPrefs) : PaymentSessionProvider = prefs

    @Provides
    fun provideThankYouPageLauncher(thankYouPageLauncherImpl: ThankYouPageLauncherImpl):ThankYouPageLauncher = thankYouPageLauncherImpl
}
