/*
 * Shows the pay-to-stay stoppage page from the config kept in AppPreferenceHelper and defines the
 * two helpers both pay-to-stay pages use. bindPayToStay writes the texts into the shared
 * pay_to_stay_stoppage layout and wires its two buttons to the callbacks it is given.
 * launchPayment opens the products page under a source name. This page records nothing: pay opens
 * the products page and leaves this page in place, and later goes back.
 */
package com.zalvara.android.feature.main.veltavel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.PaymentUtils
import javax.inject.Inject
import payment.launch.PaymentLauncher

/**
 * The pay-to-stay stop, as a page: the stoppage's texts from the pay-to-stay config the app keeps,
 * and its button to the products page; "later" steps back.
 */
class PayToStayStoppageFrag : Fragment() {

    @Inject
    lateinit var paymentLauncher: PaymentLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection in onAttach fills paymentLauncher before the pay button can be tapped.
        InjectorHolder.injector.injectPayToStayStoppageFrag(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pay_to_stay_stoppage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val info = AppPreferenceHelper.getInstance(requireContext()).payToStayStoppageInfo.stoppageInfo
        // Later goes through the back dispatcher, so any registered back callback runs before the
        // default back.
        bindPayToStay(view, info.mainText, info.fullDescription, info.calendarText, info.ctaText,
            onPay = { launchPayment(paymentLauncher, SOURCE) },
            onLater = { requireActivity().onBackPressedDispatcher.onBackPressed() })
    }

    private companion object {
        const val SOURCE = "pay_to_stay_stoppage"
    }
}

/** Fills the pay-to-stay stop's texts (a blank title gets the app's) and its two buttons. */
internal fun Fragment.bindPayToStay(
    view: View,
    title: String?,
    description: CharSequence?,
    calendar: String?,
    cta: String?,
    onPay: () -> Unit,
    onLater: () -> Unit,
) {
    // A null or blank title such as "  " becomes null through ifBlank and is replaced by the app's
    // pay_to_stay_title string.
    view.findViewById<TextView>(R.id.pay_to_stay_title).text = title?.ifBlank { null } ?: getString(R.string.pay_to_stay_title)
    // Description and calendar are set as given, so a null empties the view.
    view.findViewById<TextView>(R.id.pay_to_stay_description).text = description
    view.findViewById<TextView>(R.id.pay_to_stay_calendar).text = calendar
    view.findViewById<TextView>(R.id.pay_to_stay_pay).apply {
        // The button text falls back to pay_to_stay_pay in the same way.
        text = cta?.ifBlank { null } ?: getString(R.string.pay_to_stay_pay)
        setOnClickListener { onPay() }
    }
    view.findViewById<View>(R.id.pay_to_stay_later).setOnClickListener { onLater() }
}

/** Opens the products page for [source]. */
internal fun Fragment.launchPayment(paymentLauncher: PaymentLauncher, source: String) {
    // The source names both the payment launch and the EventJourney that the referral model is
    // built from.
    paymentLauncher.launch(requireActivity(), source, PaymentUtils.getPaymentReferralModel(EventJourney(journeyName = source)))
}
