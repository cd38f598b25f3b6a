/*
 * Shows the outcome of a Paytm payment. On creation it reads the gateway response map and the
 * tracking identifiers from the launching intent. It then asks the view model to verify the map
 * and observes the state that comes back. Each final state records analytics events, then either
 * shows a toast or opens the thank-you page, and finishes the activity. Injection has to run
 * before the view model is built, because the factory is an injected field.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.nairshaadi.android.R
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentScreen
import app.di3.InjectorHolder
import javax.inject.Inject
import thankyou.ThankYouPageLauncher
import payment.tracking.PaymentEntryTracker
import payment.tracking.TrackingEvent

class PaytmPaymentVerificationActivity : AppCompatActivity(), IPaytmPaymentVerification.View {

    lateinit var viewModel : IPaytmPaymentVerification.Actions

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var thankYouPageLauncher: ThankYouPageLauncher

    lateinit var map : Map<String, String>

    lateinit var paymentSource: String
    lateinit var productCode: String
    lateinit var cartId: String
    lateinit var mopId: String

    @Inject
    lateinit var funnelTracker: PaymentEntryTracker

    @Inject lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking

    private var layerColor : String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paytm_payment_verification)

        // Must come before the ViewModelProvider call below, which reads the injected factory;
        // reading it earlier throws an uninitialized-property exception.
        InjectorHolder.injector.inject(this)

        layerColor  = intent.getStringExtra(PaymentContants.layerColorKey())
        // The launching intent must carry a serializable map under this key; a missing extra makes
        // the cast to a non-null Map throw.
        map = intent.getSerializableExtra(PaymentContants.mapKey()) as Map<String, String>

        // Missing extras fall back to defaults so the tracking calls always get non-null strings.
        paymentSource = intent.getStringExtra("source") ?: "empty_source"
        productCode = intent.getStringExtra("productCode") ?:""
        cartId = intent.getStringExtra("cartId") ?:""
        mopId = intent.getStringExtra("mopId") ?:""

        viewModel = ViewModelProvider(this, viewModelFactory).get(PaytmPaymentVerificationViewModel::class.java)
        // Observation starts right after this call. The result is posted through the main-thread
        // executor, so it cannot arrive before onCreate returns.
        viewModel.verifyPayment(map)
        observeStates()

    }

    private fun observeStates() {
        // If the view model returns null here, nothing is observed and the activity stays open
        // with no outcome.
        viewModel.getPaymentStates()?.observe(this, Observer {
            handleStates(this,it)
        })
    }


    /**
     * The first argument is always this same activity, passed in from the observer.
     */
    private fun handleStates(paytmPaymentVerificationActivity: PaytmPaymentVerificationActivity, paymentVerificationStates: PaytmPaymentVerificationStates) {
        when(paymentVerificationStates){
            is PaytmPaymentVerificationStates.verifyOrderError -> {

                FirebaseTracking.trackEvent("patym_failed_payment")
                improvedPaymentFunnelTracking.trackFailure(paymentSource, productCode, cartId, mopId)
                paytmPaymentVerificationActivity.showError(paymentVerificationStates.errorMessage)
                paytmPaymentVerificationActivity.finishActivity()
            }

            is PaytmPaymentVerificationStates.verifyOrderSuccessIncompleteTransaction -> {
                // Unlike the failure and success paths, incomplete-transaction tracking is not
                // given the cart id.
                improvedPaymentFunnelTracking.trackIncomplete(paymentSource, productCode, mopId)
                FirebaseTracking.trackEvent("patym_successful_incomplete_payment")

                paytmPaymentVerificationActivity.showError(paymentVerificationStates.errorMessage)
                paytmPaymentVerificationActivity.finishActivity()
            }

            is PaytmPaymentVerificationStates.verifyOrderSuccessCompleteTransaction -> {
                FirebaseTracking.trackEvent("patym_successful_payment")
                improvedPaymentFunnelTracking.trackSuccess(paymentSource, productCode, cartId, paymentVerificationStates.orderId)
                // The order id may be null, and layerColor is null when the intent had no colour
                // extra.
                thankYouPageLauncher.launch(this, paymentVerificationStates.orderId, layerColor)
                paytmPaymentVerificationActivity.finishActivity()
            }
            is PaytmPaymentVerificationStates.verifyOrderUndefinedError -> {
                FirebaseTracking.trackEvent("patym_undefined_value")

                improvedPaymentFunnelTracking.trackFailure(paymentSource, productCode, cartId, mopId)
                paytmPaymentVerificationActivity.showError(paymentVerificationStates.errorMessage)
                paytmPaymentVerificationActivity.finishActivity()
            }
            else -> {}
        }
    }

    override fun showError(errorMessage: String) {
        // Marks the end of the PAYTM gateway screen time before showing the toast; the success
        // path never calls this, so it records no such end event.
        funnelTracker.track(TrackingEvent.ScreenTimeEvent(PaymentScreen.PaymentGateway("PAYTM"), PPEventType.EventEnd))
        Toast.makeText(this,errorMessage,Toast.LENGTH_LONG).show()
    }



    override fun finishActivity() {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
