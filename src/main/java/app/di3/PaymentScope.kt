/*
 * Holds the payment screens' app-wide instances, most of them made on first read through lazy.
 * Reading one therefore builds its dependencies in order: payment prefs before the payload
 * generator, and that generator before both funnel trackers. The payload callback and payment
 * prefs are shared by every tracker built here and in the payment graph. Values that need a token,
 * headers or a member id take them through lambdas that ask the injector or preference helper at
 * call time. viewModelCreators maps view model classes to constructor lambdas, so nothing in it is
 * built until a factory calls the matching lambda.
 */
package app.di3

import app.analytics.callback.PayloadCallback
import app.di6.AppExecutors
import app.payment.di2.PaymentModule
import app.paymentprefs.PaymentPrefs
import app.tracking2.SnowplowEventTracker
import auth.session.AccessTokenSource
import com.zalvara.android.data.payment.PaymentApi
import com.zalvara.android.data.payment.PaymentApiClient
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import payment.launch.IntentProviderImpl
import payment.launch.PaymentLauncher
import payment.launch.PaymentLauncherImpl
import payment.tracking.PaymentEntryTracker
import payment.tracking.PaymentPayloadGenerator
import premium.addons.PremiumAddonsStateMapper
import premium.membership.mapper.FutureMembershipMapperImpl
import thankyou.ThankYouPageLauncherImpl
import tracking.CtaTracking
import viewmodel.PremiumBottomNavViewModel
import draftlayer.Free2FreeDrafts
import app.payment.di3.PayToStayModule
import app.veltavel.di.AppModule
import app.veltavel.di.PayToStayHelperFactory
import app.veltavel.di.PayToStayModelFactory
import com.zalvara.android.data.preference.PreferenceUtil
import draftlayer.Free2FreeViewModel
import draftlayer.ShouldLaunchFree2FreeDraft

/**
 * The app-scope instances of the payment pages (session, trackers, payment service client,
 * launchers), each made once, on first use, for the graph parts that fill payment screens.
 */
class PaymentScope(private val scope: AppScope) {
    /**
     * Read at each use, so lazy members that call it use whatever injector is held at the moment
     * they are first built.
     */
    private val injector get() = InjectorHolder.injector

    /**
     * Created with the scope, not lazily; the launcher and intent provider lazies pass their
     * implementations through it.
     */
    val module = PaymentModule()

    val payloadCallback: PayloadCallback by lazy { SnowplowEventTracker() }
    val paymentPrefs: PaymentPrefs by lazy {
        PaymentPrefs(scope.preferenceHelper, object : AccessTokenSource {
            // Called each time a token is needed; a missing token becomes an empty string.
            override fun getAccessToken(): String = injector.getSoaHeaders().accessToken.orEmpty()
        })
    }
    val payloadGenerator by lazy { PaymentPayloadGenerator(scope.context, paymentPrefs, injector.getGalleryApi()) }
    val paymentEntryTracker by lazy { PaymentEntryTracker(payloadCallback, payloadGenerator) }
    val improvedPaymentFunnelTracking by lazy { ImprovedPaymentFunnelTracking(payloadCallback, payloadGenerator) }
    val ctaTracking by lazy { CtaTracking(payloadCallback, paymentPrefs) }
    /**
     * The headers and the member id are lambdas, so the client reads them on each use, and a null
     * member id becomes empty.
     */
    val paymentApiClient by lazy {
        PaymentApiClient(
            injector.getPaymentRetrofit().create(PaymentApi::class.java),
            { injector.getSoaHeaders().toHeaders() },
            { scope.preferenceHelper.memberId.orEmpty() },
        )
    }
    val appExecutors by lazy { AppExecutors() }
    val paymentsFlowLauncher: PaymentLauncher by lazy { module.providePaymentsFlowLauncher(PaymentLauncherImpl()) }
    val pp2IntentProvider by lazy { module.provideIntentProvider(IntentProviderImpl()) }
    val thankYouPageLauncher by lazy { ThankYouPageLauncherImpl() }

    val free2FreeDrafts by lazy { Free2FreeDrafts(scope.context) }
    val shouldLaunchFree2FreeDraft by lazy { ShouldLaunchFree2FreeDraft(free2FreeDrafts, scope.preferenceHelper) }

    /** The payment screens' view models, by class, for the app's view model factory. */
    val viewModelCreators = mapOf(
        PremiumBottomNavViewModel::class.java to {
            PremiumBottomNavViewModel(paymentApiClient, FutureMembershipMapperImpl(), PremiumAddonsStateMapper())
        },
        Free2FreeViewModel::class.java to { Free2FreeViewModel(free2FreeDrafts, scope.preferenceHelper) },
        // The pay-to-stay screens' view model, over the pay-to-stay repository and service.
        AppModule::class.java to {
            // A new PayToStayModule is made per creation and supplies both the repository and the
            // API built on the payment Retrofit instance.
            val module = PayToStayModule()
            PayToStayHelperFactory.newInstance(module.providePayToStayRepository(PayToStayModelFactory.newInstance(
                scope.preferenceHelper, PreferenceUtil.getInstance(scope.context), module.providePayToStayApi(injector.getPaymentRetrofit()))))
        },
    )
}
