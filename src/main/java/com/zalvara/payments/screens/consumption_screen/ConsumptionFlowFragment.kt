/*
 * Shows the consumption payment page inside a fragment and logs a visit when the page appears.
 * onCreate reads the launch arguments and injects dependencies. onCreateView styles the layout for
 * the page type the use case reports and sets up the close button. onViewCreated then sends a
 * visit record built from the member login and the source argument. Injection has to run in
 * onCreate because onCreateView already uses the injected use case.
 */
package com.zalvara.payments.screens.consumption_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.payments.data.api.model.ConsumptionData
import com.zalvara.payments.data.api.model.PPVisitRequestModel
import com.zalvara.payments.data.api.model.PaymentVisitLog
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import app.databinding.ConsumptionPageBinding
import com.zalvara.payments.di.PaymentComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import payments.R
import payment.session.PaymentSessionProvider
import tracking.PPVisitTracker
import app.animation2.ConsumptionBindings

class ConsumptionFlowFragment : BaseFragment<ConsumptionPageBinding>() {

    @Inject
    lateinit var trackPPVisit: PPVisitTracker

    @Inject
    lateinit var paymentPreference: PaymentSessionProvider

    @Inject
    lateinit var consumptionPaymentFlowUseCase: ConsumptionPaymentFlowUseCase

    lateinit var entryPoint: String
    lateinit var eventLocation: String
    lateinit var eventReference: String
    lateinit var eventLocationButton: String
    lateinit var source: String
    private var hideCrossCta: Boolean = false

    override fun getLayoutId(): Int = R.layout.layout_consumption_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle or key becomes an empty string, so all five lateinit fields
        // are set once onCreate has run.
        entryPoint = arguments?.getString("x-entpt").orEmpty()
        eventLocation = arguments?.getString("x-evtloc").orEmpty()
        eventReference = arguments?.getString("x-evtref").orEmpty()
        eventLocationButton = arguments?.getString("x-evtlocbtn").orEmpty()
        source = arguments?.getString("source").orEmpty()
        // An absent flag reads as false, so the close button is shown by default.
        hideCrossCta = arguments?.getBoolean("hide_cross_cta") ?: false

        // This must run before onCreateView; reading an injected lateinit field earlier throws.
        PaymentComponentProvider.component(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Applies the same page-type styling as ConsumptionPaymentView, using this fragment's
        // binding.
        ConsumptionBindings.bind(viewBinding, consumptionPaymentFlowUseCase.getPageType())

        // The close button keeps its space in the layout when hidden
        viewBinding.ivClose.visibility = if (hideCrossCta) View.INVISIBLE else View.VISIBLE
        // The listener is only attached when the button is shown.
        if (hideCrossCta.not()) viewBinding.ivClose.setOnClickListener { onCloseClick(it) }

        return view
    }

    private fun onCloseClick(view: View) {
        // Closes the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the fragment's lifecycle scope, so the tracking call is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            val memberLogin = paymentPreference.getMemberLogin()
            val flowValue = source

            // Only the member login, the "consumption" tag and the source are filled in; the other
            // positional fields stay blank.
            val paymentVisitLog = PaymentVisitLog(
                "",
                "",
                memberLogin,
                "",
                "consumption",
                "",
                "",
                flowValue,
            )
            // Labels the log with its record type before the request model wraps it.
            val consumptionData = ConsumptionData(paymentVisitLog, "payment-visit-log")
            val paymentVisitRequestModel = PPVisitRequestModel(consumptionData)

            trackPPVisit.trackPPVisitCall(paymentVisitRequestModel)
        }
    }
}
