/*
 * The same dialog and payment launch as NewPremiumPitch, with only the message string changed.
 */
package com.zalvara.android.feature.matches.upgrade_to_premium

import com.nairshaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel

/** The second premium-pitch variant: the same offer, worded around the profile's reply. */
class NewPremiumPitch2 : NewPremiumPitch() {

    /**
     * Read by the parent's onCreateDialog, which formats it with the display name.
     */
    override val messageRes: Int = R.string.premium_pitch_message_2

    companion object {
        /**
         * Builds this subclass, so the overridden message is used, and fills it through the
         * parent's set.
         */
        fun newInstance(
            paymentReferralModel: PaymentReferralModel,
            displayName: String?,
            gender: String?,
            premiumIntent: String,
            imageUrl: String?,
            memberlogin: String?
        ) = NewPremiumPitch2().apply { set(paymentReferralModel, displayName, premiumIntent, memberlogin) }
    }
}
