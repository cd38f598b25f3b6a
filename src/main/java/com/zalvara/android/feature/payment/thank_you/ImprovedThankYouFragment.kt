/*
 * Shows the order summary after a payment. The factory stores an order id in the arguments,
 * onCreate injects dependencies and reads the id back, and onCreateView builds a
 * ThankYouViewModel, observes its state and asks it to load that order. A Loading state shows the
 * progress bar; a Success state hides it, adds one row per custom order detail, fills or hides the
 * help number, then reports the end of the load time. The continue button and the toolbar close
 * item each log a batch event and then start the home screen as a fresh task.
 */
package com.zalvara.android.feature.payment.thank_you

import analytics.BatchApi
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import binding.ImprovedThankYouBinding
import binding.OrderDetailItemBinding
import com.nairshaadi.android.R
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderDetailsList
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouFooterData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.payment.pp2_modes.PaymentDependencies
import com.zalvara.android.feature.payment.pp2_modes.di.paymentComponent
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentScreen
import payment.tracking.PaymentEntryTracker
import payment.tracking.TrackingEvent
import home.HomeActivityIntentSelector
import app.di3.InjectorHolder
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import shaadilive.PaymentSourceRegistry

/**
 * Fragment displaying payment thank you details with improved UI.
 * 
 * Features:
 * - Order ID from fragment arguments
 * - Order details and help number loaded for that order
 * - Load time and action tracking via injected trackers
 */
class ImprovedThankYouFragment :   Fragment(), PaymentDependencies {

    /**
     * Backing field set in onCreateView and cleared in onDestroyView; the binding getter throws if
     * it is read outside that window.
     */
    private var _binding: ImprovedThankYouBinding? = null
    private val binding get() = _binding!!

    @Inject
    override lateinit var juspayAutoOtpExperiment: ExperimentBucket

    @Inject
    lateinit var homeActivityIntentSelector: HomeActivityIntentSelector

    @Inject
    lateinit var funnelTracker: PaymentEntryTracker

    @Inject
    lateinit var thankYouPageTracker: BatchApi

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * Taken from the arguments in onCreate; it stays null when the factory was given null, and
     * that null is passed on to load.
     */
    private var orderId: String? = null

    companion object Factory {
        @JvmStatic
        fun newInstance(orderId: String?): ImprovedThankYouFragment {
            return ImprovedThankYouFragment().apply {
                arguments = Bundle().apply {
                    putString(PaymentContants.orderIdKey, orderId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so preferenceHelper and the trackers are set
        // before onCreateView reads them.
        InjectorHolder.injector().injectThankYouFragment(this)
        super.onCreate(savedInstanceState)
        orderId = arguments?.getString(PaymentContants.orderIdKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImprovedThankYouBinding.inflate(inflater, container, false)
        
        // Initialize ViewModel
        val preferenceUtil = PreferenceUtil.getInstance(context?.applicationContext)
        val paymentTracker = paymentComponent(this@ImprovedThankYouFragment).paymentFunnelTracker()
        val ppTracker = paymentTracker
        // The view model is built directly on each onCreateView call rather than retained, so
        // every new view starts its own load.
        val viewModel = ThankYouViewModel(preferenceUtil, ppTracker, preferenceHelper)
        
        // Observe state and handle events
        viewModel.state.observe(viewLifecycleOwner) { state ->
            observeThankYouState(state)
        }
        
        // Load thank you page data
        viewModel.load(orderId)

        // Handle continue button click
        binding.continueButton.setOnClickListener {
            thankYouPageTracker.track("continue_button_tracking")
            launchHomeScreen()
        }

        // Handle menu item click for close button
        binding.toolbar.setOnMenuItemClickListener(menuItemListener)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeThankYouState(state: ThankYouState) {
        when (state) {
            ThankYouState.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is ThankYouState.Success -> {
                hideProgressBar()
                showOrderDetails(state.orderDetailsList, state.thankYouFooterData)
            }
        }
    }

    /**
     * Rows are appended to whatever orderDetailsContainer already holds; nothing here removes
     * earlier rows. A null list, or a null orderCustomDetails, adds no rows.
     */
    fun showOrderDetails(orderDetailsList: OrderDetailsList?, thankYouFooterData: ThankYouFooterData?) {
        // Add order details dynamically
        orderDetailsList?.orderCustomDetails?.forEach { customDetail ->
            val orderDetailBinding = OrderDetailItemBinding.inflate(layoutInflater)
            orderDetailBinding.label.text = customDetail.label
            orderDetailBinding.value.text = customDetail.value
            
            // Apply special styling for Discount
            if (customDetail.label == "Discount") {
                orderDetailBinding.value.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), 
                        R.color.thank_you_discount_text
                    )
                )
            }

            binding.orderDetailsContainer.addView(orderDetailBinding.root)
        }

        // Set help phone number with null-safety
        val helpNumber = thankYouFooterData?.helpNumber
        // A null, empty or whitespace-only number such as "   " hides both help views; any other
        // text is shown as given.
        if (!helpNumber.isNullOrBlank()) {
            binding.salesPhoneNumberTextView.text = helpNumber
        } else {
            // Hide help views when missing
            binding.helpTextView.visibility = View.GONE
            binding.salesPhoneNumberTextView.visibility = View.GONE
        }

        // Emit load time end when data is fully shown
        funnelTracker.track(
            TrackingEvent.LoadTimeEvent(PaymentScreen.ThankYouPage, PPEventType.EventEnd)
        )
    }

    fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun launchHomeScreen() {
        val context = requireContext()
        val launchIntent = homeActivityIntentSelector.createIntent(context)
        // The entry source is the key into the provider registry, and the extra is true only when
        // a provider is registered under that key.
        val paymentEntryId = PaymentEntryTracker.entrySource()

        launchIntent.putExtra(
            "ZALVARA_LIVE_PAYMENT_COMPLETION",
            PaymentSourceRegistry.providers()[paymentEntryId] != null)

        val blueTickEntryPoint = PaymentEntryTracker.blueTickEntryPoint()

        // The extra is added only when a value exists, so the home screen sees the key absent
        // rather than holding null.
        if (blueTickEntryPoint != null) {
            launchIntent.putExtra(AppConstants.BLUE_TICK_ENTRY_POINT, blueTickEntryPoint)
        }

        launchIntent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)

        // NEW_TASK together with CLEAR_TASK clears the existing task first, so Back from home does
        // not return to this screen.
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(launchIntent)
    }

    /**
     * Returns true, marking the click as handled, only for the close item; every other item
     * returns false.
     */
    private val menuItemListener = Toolbar.OnMenuItemClickListener {

        return@OnMenuItemClickListener when (it.itemId) {
            R.id.close -> {
                thankYouPageTracker.track("top_arrow_tracking")
                launchHomeScreen()
                true
            }

            else -> {
                false
            }
        }
    }

}
