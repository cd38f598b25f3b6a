package com.zalvara.android.utils

import app.tracking2.EventJourney
import com.zalvara.android.data.models.PaymentReferralModel

/**
 * Builds the payment referral of a journey, for the launches of the payment pages.
 */
class PaymentUtils {
    companion object {
        /**
         * The journey's referral slots; [event] names what the member tapped (for example
         * "viewplan" or "chatnow") and defaults to the event the journey fired.
         */
        @JvmStatic
        @JvmOverloads
        fun getPaymentReferralModel(eventJourney: EventJourney, event: String = eventJourney.eventFired): PaymentReferralModel =
            getPaymentReferralModel(eventJourney, eventJourney.sourceProfileType, event)

        /**
         * As above, with [referralValue] (see [getPaymentReferralValues]) in the obj_loc2 slot.
         */
        @JvmStatic
        fun getPaymentReferralModel(eventJourney: EventJourney, referralValue: String, event: String): PaymentReferralModel =
            PaymentReferralModel(
                evtRef = eventJourney.journeyName,
                evtLoc = eventJourney.referrerScreen,
                objLoc2 = referralValue,
                event = event,
                source = eventJourney.sourceName,
                category = eventJourney.categoryName,
                profileType = eventJourney.profileType?.value.orEmpty(),
                tabName = eventJourney.tabName?.value.orEmpty(),
            )

        /**
         * The referral value of a premium intent (what the member wanted to do, e.g. "chat").
         */
        @JvmStatic
        fun getPaymentReferralValues(premiumIntent: String): String = premiumIntent.trim().lowercase()
    }
}
