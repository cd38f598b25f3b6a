/*
 * Builds the paywall sheet in code: a line with the hours and minutes left, and a button that
 * opens the plans with the "paywalling" source and the given referral, then closes the sheet. The
 * countdown and the referral come only through the setters and live in fields, not in the
 * arguments, so they must be set before the view is created. Otherwise the sheet shows 0 hours 0
 * minutes and a default referral.
 */
package com.zalvara.android.feature.paywalling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import payment.launch.PaymentLauncherImpl
import java.util.concurrent.TimeUnit

/**
 * Shown when the free connect limit is reached: how long until connects are free again, and a
 * way to the plans.
 */
class PaywallingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Seconds left until connects are free again.
     */
    private var timerCount: Long = 0
    private var paymentReferralModel = PaymentReferralModel()

    fun setTimerCount(timerCount: Long) {
        this.timerCount = timerCount
    }

    fun setPaymentReferralModel(paymentReferralModel: PaymentReferralModel) {
        this.paymentReferralModel = paymentReferralModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val hours = TimeUnit.SECONDS.toHours(timerCount)
            // Minutes within the hour: 5430 seconds gives 1 hour and 90 % 60 = 30 minutes, and the
            // leftover seconds are dropped.
            val minutes = TimeUnit.SECONDS.toMinutes(timerCount) % 60
            addView(TextView(context).apply { text = getString(R.string.paywalling_time_left, hours, minutes) })
            addView(Button(context).apply {
                setText(R.string.view_plans)
                setOnClickListener {
                    PaymentLauncherImpl().launch(requireContext(), "paywalling", paymentReferralModel)
                    dismiss()
                }
            })
        }
}
