/*
 * Shows the pay-to-stay page that follows registration, built from the stoppage config kept in
 * AppPreferenceHelper, with part of its registration text in bold. bindPayToStay fills the views
 * and this page supplies the two actions. Each action first sets the flow complete on the view
 * model it shares with the host activity, then finishes that activity. Paying also opens the
 * products page under SOURCE.
 */
package com.zalvara.android.feature.main.veltavel

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di3.InjectorHolder
import app.veltavel.di.AppModule
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import javax.inject.Inject
import payment.launch.PaymentLauncher

/**
 * The pay-to-stay stop after registration, as a page: the registration stoppage's text (its
 * highlighted part in bold) and its button to the products page. Either way out marks the new
 * member's registration flow done (the pay-to-stay view model), so the stop shows once.
 */
class PayToStayRegStoppageFrag : Fragment() {

    @Inject
    lateinit var paymentLauncher: PaymentLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity and built lazily, so it is created only after onAttach has injected
     * viewModelFactory, and the host activity gets the same instance.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[AppModule::class.java] }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection in onAttach fills paymentLauncher and viewModelFactory before onCreateView and
        // onViewCreated use them.
        InjectorHolder.injector.injectPayToStayRegStoppageFrag(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pay_to_stay_stoppage, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val config = AppPreferenceHelper.getInstance(requireContext()).payToStayRegFlowStoppageInfo
        val stoppage = config.stoppageInfo
        // In both actions the flow is marked complete before the activity finishes, so leaving
        // either way records it.
        bindPayToStay(view, stoppage.mainText, highlighted(stoppage.regStoppageInfo?.text, stoppage.regStoppageInfo?.formatted_text),
            stoppage.calendarText, stoppage.ctaText,
            onPay = {
                viewModel.setUserFlowComplete(true)
                launchPayment(paymentLauncher, SOURCE)
                requireActivity().finish()
            },
            onLater = {
                viewModel.setUserFlowComplete(true)
                requireActivity().finish()
            })
    }

    /** [text] with its [highlight] part in bold. */
    private fun highlighted(text: String?, highlight: String?): CharSequence? {
        // Null or empty text comes back unchanged.
        if (text.isNullOrEmpty()) return text
        // Only the first occurrence is bolded: for "Pay within 3 days" with highlight "3 days",
        // start is 11 and the span covers 11 to 17.
        val start = if (highlight.isNullOrEmpty()) -1 else text.indexOf(highlight)
        // A missing highlight, or one that is not in the text, leaves the text plain.
        if (start < 0) return text
        return SpannableString(text).apply {
            // The !! holds because start is non-negative only when highlight is non-empty.
            setSpan(StyleSpan(Typeface.BOLD), start, start + highlight!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        /**
         * Used as both the payment source and the journey name that launchPayment passes on.
         */
        const val SOURCE = "pay_to_stay_registration"
    }
}
