/*
 * Hosts the payments screens: it builds the payment helpers and a dependency component before the
 * base onCreate, then picks a fragment based on whether the launching intent carries order summary
 * details. With those details, a payment processor screen is shown and PaymentResultContract maps
 * the finished activity back to a PaymentResultStatus. Without them, extras written by the
 * createIntent extensions feed a product detail screen with its own tracking and back handling.
 * Injected fields can be used only after injectDependencies runs, and the component only after it
 * has been built in onCreate.
 */
package com.zalvara.payments.screens.pp1.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.commit
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.R
import com.zalvara.payments.di.MigrationPaymentsComponentBuilderProvider
import com.zalvara.payments.di.PaymentComponentProvider
import com.zalvara.payments.di.PaymentsComponent
import com.zalvara.payments.di.PaymentsHost
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus
import com.zalvara.payments.screens.pp2.PaymentProcessorFragment
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import paymentconfig.ApiConfig
import app.databinding.WebViewFragmentBinding
import density.DensityHelper
import payment.tracking.PaymentEntryTracker
import com.zalvara.android.utils.extensions.toBundle
import javax.inject.Inject
import json.toJson
import juspay.JuspayPayments
import paytm.PaytmPayments
import payment.session.PaymentSessionProvider
import tracking.MoEngagePaymentTracker
import tracking.PaymentTrackingObserver
import webview.WebViewPayments

/**
 * Serves as the PaymentsHost by handing out the component built in onCreate.
 */
class ProductsAndPaymentsActivity : FirebasePerformanceBaseActivityDatabinding<WebViewFragmentBinding>(), PaymentsHost {

    @Inject
    lateinit var paymentFunnelTracking: ImprovedPaymentFunnelTracking

    /**
     * Only bucket B, together with an INR currency, selects the revamped payment processor
     * fragment.
     */
    @Inject
    lateinit var pp2UiRevampExperiment: ExperimentBucket

    /**
     * Set from the application in onCreate before any helper that needs its payment environment is
     * created.
     */
    private lateinit var paymentProcessorConfig: ApiConfig

    @Inject
    lateinit var paymentsDependencies: PaymentSessionProvider

    @Inject
    lateinit var entryTracker: PaymentEntryTracker

    /**
     * Null until onCreate builds it, so getPaymentsComponent before that point fails its check.
     */
    private var component: PaymentsComponent? = null

    /**
     * The same instances are passed to the component builder and registered as lifecycle
     * observers, so the component and the activity share them.
     */
    lateinit var juspayPayments: JuspayPayments

    lateinit var webViewPayments: WebViewPayments

    lateinit var paytmPayments: PaytmPayments

    @Inject
    lateinit var trackingObserver: PaymentTrackingObserver

    @Inject
    lateinit var iPaymentNewMoEngageTracker: MoEngagePaymentTracker

    private fun injectDependencies() {

        // Runs after super.onCreate, so every @Inject field stays uninitialised before that call.
        PaymentComponentProvider.component(this).inject(this)

    }

    private fun createComponentBuilder(context: Context): PaymentsComponent.Builder {

        // The cast throws ClassCastException if the application does not implement this provider.
        val componentProvider = context.applicationContext as MigrationPaymentsComponentBuilderProvider

        return componentProvider.getPaymentsComponentBuilder()
    }

    private fun loadPaymentProcessorConfig() {
        paymentProcessorConfig = (applicationContext as MigrationPaymentsComponentBuilderProvider).getPaymentConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because the Juspay and Paytm helpers below read its payment environment.
        loadPaymentProcessorConfig()
        juspayPayments = JuspayPayments(this, paymentProcessorConfig.paymentEnvironment())
        // The lambdas are read only when WebViewPayments calls them, so binding is not touched
        // here. The last one registers webViewPayments itself as a back-press callback tied to
        // this activity.
        webViewPayments = WebViewPayments(
            { binding.webView },
            { binding.progressBar },
            { onBackPressedDispatcher.addCallback(this, webViewPayments) }
        )
        paytmPayments = PaytmPayments(this, paymentProcessorConfig.paymentEnvironment())
        // Built before super.onCreate, so getPaymentsComponent stops failing from this point on.
        component = createComponentBuilder(this)
            .withJuspayPayments(juspayPayments)
            .withWebViewPayments(webViewPayments)
            .withPaytmPayments(paytmPayments)
            .build()
        // Lets both helpers follow this activity's lifecycle events.
        lifecycle.addObserver(webViewPayments)
        lifecycle.addObserver(juspayPayments)

        super.onCreate(savedInstanceState)
        injectDependencies()
        // This key is the one PaymentResultContract.createIntent writes, so contract launches take
        // this branch and createIntent launches take the other.
        intent.getParcelableExtra<OrderSummaryDetails>("orderSummaryDetails")
            ?.let { orderSummaryDetails ->

                val fragment: BaseFragment<*> = if (pp2UiRevampExperiment == ExperimentBucket.B &&
                    orderSummaryDetails.currency().startsWith("inr", true)) {
                    // For example, bucket B with currency "INR" or "inr_x" gives V2 (the match
                    // ignores case), while bucket B with "USD", or any other bucket with "INR",
                    // gives the original fragment.
                    PaymentProcessorFragmentV2.newInstance(orderSummaryDetails)
                } else {
                    PaymentProcessorFragment.newInstance(orderSummaryDetails)
                }

                supportFragmentManager.commit {
                    replace(binding.fragmentContainer.id, fragment)
                }

            } ?: run {
                // The source and blue tick entry point are stored on PaymentEntryTracker before
                // the fragment is created, so they are already set when it is built.
                intent.extras?.getString("source")?.let { source -> PaymentEntryTracker.updateSource(source) }
                // The serialized value is cast straight to BlueTickEntryPoint, matching what
                // createIntent puts under this key.
                intent.extras?.getSerializable("blue_tick_entry_point")?.let { entryPoint -> PaymentEntryTracker.updateBlueTickEntryPoint(entryPoint as BlueTickEntryPoint) }
                supportFragmentManager.commit {
                    // The product detail fragment gets every extra, including the flags and the
                    // optional requestCode.
                    replace(binding.fragmentContainer.id, ProductDetailFragment.Factory.newFragment(intent.extras!!))
                }
                iPaymentNewMoEngageTracker.trackScreenViewed()
                // Registered only on this branch, so the payment processor route keeps its default
                // back behaviour.
                onBackPressedDispatcher.addCallback(
                    this,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            iPaymentNewMoEngageTracker.trackBackPressed()
                            // Disabling itself before re-dispatching stops this callback from
                            // catching the same press again. The press then goes to the next
                            // enabled callback, or to the default handling. Tracking therefore
                            // fires once.
                            isEnabled = false
                            onBackPressedDispatcher.onBackPressed()
                        }
                    }
                )
            }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_payments

    override fun getPaymentsComponent(): PaymentsComponent {
        // Throws IllegalStateException with this message if called before onCreate has built the
        // component.
        return checkNotNull(component) { "${PaymentsComponent::class} has not been initialized yet" }
    }

    companion object {
        /**
         * The same key is used by whoever sets the result and by
         * PaymentResultContract.parseResult.
         */
        const val PAYMENT_RESULT_STATUS = "payment_status_result_key"

        /**
         * Builds the extras for the product detail route. The only inputs that can be null are
         * profileId, specialPromoName and blueTickEntryPoint.
         */
        fun Context.createIntent(
            paymentSource: String,
            profileId: String?,
            specialPromoName: String?,
            referral: Map<String, String>,
            showContextualPitch: Boolean,
            showBackArrow: Boolean,
            showSkipButton: Boolean,
            launchWithAnimation: Boolean,
            launchInNewTask: Boolean,
            requestCode: Int = -1,
            blueTickEntryPoint: BlueTickEntryPoint?
        ): Intent {

            // Only positive codes are added: the default -1, or 0, leaves "requestCode" out of the
            // extras entirely.
            val requestCodeParam = if (requestCode > 0) mapOf("requestCode" to requestCode) else mapOf()
            // Entries without a value are left out of the extras
            val flavorParams = mapOf(
                "source" to paymentSource,
                "profile_id" to profileId,
                "specialpromoname" to specialPromoName,
                "trackParams" to referral.toJson().toString(),
                "densityName" to DensityHelper.densityName(this),
                "type" to "both",
                "launch_with_animation" to launchWithAnimation,
                "show_back_arrow" to showBackArrow,
                "show_skip_button" to showSkipButton,
                "should_show_onboarding_contextual_pitch" to showContextualPitch,
                "blue_tick_entry_point" to blueTickEntryPoint,
            ).filterValues { it != null }

            // Assigning flags replaces any existing ones, so the intent carries only
            // FLAG_ACTIVITY_NEW_TASK when asked.
            return Intent(this, ProductsAndPaymentsActivity::class.java).apply {
                if (launchInNewTask)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // The two maps have no shared keys, so the merge only adds "requestCode" when it
                // is present.
                putExtras((flavorParams + requestCodeParam).toBundle())
            }
        }

        /**
         * The payment launcher's form: an onboarding flow shows the contextual pitch and a skip
         * button, and a hard stoppage shows no back arrow.
         */
        fun Context.createIntent(
            paymentSource: String,
            profileId: String?,
            specialPromoName: String?,
            referralModel: Map<String, String>,
            isOnboardingFlow: Boolean,
            showBackArrow: Boolean,
            isHardStoppage: Boolean,
            launchWithAnimation: Boolean,
            launchedInNewTask: Boolean,
            blueTickEntryPoint: BlueTickEntryPoint?
        ): Intent = createIntent(
            paymentSource = paymentSource,
            profileId = profileId,
            specialPromoName = specialPromoName,
            referral = referralModel,
            showContextualPitch = isOnboardingFlow,
            showBackArrow = showBackArrow && !isHardStoppage,
            showSkipButton = isOnboardingFlow,
            launchWithAnimation = launchWithAnimation,
            launchInNewTask = launchedInNewTask,
            blueTickEntryPoint = blueTickEntryPoint
        )
    }

    /**
     * Sends OrderSummaryDetails under "orderSummaryDetails", which is the key that sends onCreate
     * down the payment processor branch.
     */
    class PaymentResultContract : ActivityResultContract<OrderSummaryDetails, PaymentResultStatus>() {

        override fun createIntent(context: Context, input: OrderSummaryDetails): Intent =
            Intent(context, ProductsAndPaymentsActivity::class.java).apply {
                putExtra("orderSummaryDetails", input)
            }

        override fun parseResult(resultCode: Int, intent: Intent?): PaymentResultStatus {
            // A result with no intent or no extras, as a plain back press gives, is a cancel.
            val extras = intent?.extras ?: return PaymentResultStatus.USER_CANCELLED
            // The status comes only from the extras, and resultCode is not read at all.
            return extras.getSerializable(PAYMENT_RESULT_STATUS) as PaymentResultStatus
        }
    }
}
