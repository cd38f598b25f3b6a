/*
 * A bottom sheet offered when a member who is not premium taps a premium-only refine option; its
 * upgrade button closes the sheet and opens the payment flow with this sheet's source.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di3.InjectorHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import javax.inject.Inject
import payment.launch.PaymentLauncher

/** A premium-only refine option, tapped by a member who is not premium: its button opens the payment page. */
class RensaToPremiumBottomSheet : BottomSheetDialogFragment() {

    @Inject lateinit var paymentLauncher: PaymentLauncher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectPremiumBottomSheet(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.match_pool_premium_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.premium_upgrade).setOnClickListener {
            val activity = requireActivity()
            // The activity is taken first, so the launch does not need the sheet to stay attached
            // once it is dismissed; dismissAllowingStateLoss also works after the activity has
            // saved its state.
            dismissAllowingStateLoss()
            paymentLauncher.launch(activity, SOURCE, PaymentReferralModel(SOURCE, "refine_premium_upgrade_now", SOURCE, "refine_premium_upgrade_now"))
        }
    }

    private companion object {
        /**
         * Passed both as the launch source and as two fields of the referral.
         */
        const val SOURCE = "refine_premium_filter"
    }
}
