/*
 * Bottom sheet that offers a paid upgrade to see which contacts viewed the user. onCreate applies
 * the sheet style, injects dependencies and caches the viewed count, and the count is not read
 * again while the sheet lives. onCreateView inflates and binds the layout. onViewCreated wires
 * Continue to launch the payment flow, track the click with the cached count and dismiss. Close
 * only dismisses. Injection must happen before the count read and before any click, because the
 * injected fields are lateinit and throw if used before they are set.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.PaymentUtils
import count.ProfileCounts
import databinding.PremiumContactsViewedYouBottomSheetBinding
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import javax.inject.Inject
import payment.launch.PaymentLauncher
import tracking.PremiumContactsTracker

class PremiumContactsViewedYouBottomSheet: BottomSheetDialogFragment() {

    companion object {
        /**
         * Takes no arguments, since the count comes from the repository in onCreate rather than
         * from fragment arguments.
         */
        fun newInstance(): PremiumContactsViewedYouBottomSheet {
            return PremiumContactsViewedYouBottomSheet()
        }
    }

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var premiumContactsTracking: PremiumContactsTracker

    @Inject
    lateinit var countRepo: ProfileCounts

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: PremiumContactsViewedYouBottomSheetBinding
    /**
     * Stays 0 until onCreate reads it, and a null count also leaves it at 0.
     */
    private var contactsViewedCount = 0

    /**
     * requireContext throws if the fragment is no longer attached. Tracking runs after the payment
     * launch and before the sheet closes.
     */
    private val onContinueClickListener = View.OnClickListener {
        paymentsFlowLauncher.launch(
            context = requireContext(),
            paymentSource = "app_contact_viewers",
            paymentReferralModel = PaymentUtils.getPaymentReferralModel(
                eventJourney = EventJourney()
            )
        )
        premiumContactsTracking.track("continue_button_clicked",contactsViewedCount.toString())
        dismiss()
    }

    private fun fetchContactsViewedCount():Int{
        val profileCount = countRepo.getCount(ProfileTypeConstants.contacts_viewed_you)
        return profileCount?.total ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment styles must be set before the dialog is created, which is why this
        // happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet)
        // Must come before the next line, because fetchContactsViewedCount uses the injected
        // countRepo.
        InjectorHolder.injector.injectPremiumContactsViewedYouBottomSheet(this)
        contactsViewedCount = fetchContactsViewedCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PremiumContactsViewedYouBottomSheetBinding.bind(inflater.inflate(R.layout.premium_contacts_viewed_you_bottom_sheet, container))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only after binding exists, which happens once onCreateView has
        // run.
        binding.continueButton.setOnClickListener(onContinueClickListener)
        binding.closeButton.setOnClickListener{ dismiss() }
    }
}
