/*
 * An AlertDialog whose message is the messageRes string formatted with the display name. Upgrade
 * Now starts the payment flow with the intent, referral model and member login passed to set. Not
 * Now only closes the dialog. newInstance builds the pitch and calls set.
 */
package com.zalvara.android.feature.matches.upgrade_to_premium

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import payment.launch.PaymentLauncherImpl

/** Premium pitch shown when a free member taps a premium-only call-to-action on a profile. */
open class NewPremiumPitch : DialogFragment() {

    /**
     * These four hold what set received and are read when the dialog is built and when Upgrade Now
     * is tapped; they are not put in the arguments.
     */
    protected var paymentReferralModel = PaymentReferralModel()
    protected var displayName: String? = null
    protected var premiumIntent: String = ""
    protected var memberlogin: String? = null
    /**
     * Open so subclasses can swap the wording. It is read in onCreateDialog, after construction,
     * so a subclass's override is the value used.
     */
    protected open val messageRes: Int = R.string.premium_pitch_message

    /**
     * A null display name is formatted as an empty string.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(messageRes, displayName.orEmpty()))
            .setPositiveButton(R.string.upgrade_now) { _, _ ->
                PaymentLauncherImpl().launch(requireContext(), premiumIntent, paymentReferralModel, memberlogin)
            }
            .setNegativeButton(R.string.contextual_layer_not_now, null)
            .create()

    protected fun set(paymentReferralModel: PaymentReferralModel, displayName: String?, premiumIntent: String, memberlogin: String?) {
        this.paymentReferralModel = paymentReferralModel
        this.displayName = displayName
        this.premiumIntent = premiumIntent
        this.memberlogin = memberlogin
    }

    companion object {
        fun newInstance(
            paymentReferralModel: PaymentReferralModel,
            displayName: String?,
            gender: String?,
            premiumIntent: String,
            imageUrl: String?,
            memberlogin: String?
        ) = NewPremiumPitch().apply { set(paymentReferralModel, displayName, premiumIntent, memberlogin) }
    }
}
