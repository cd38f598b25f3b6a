/*
 * Shows a promotional stop page for a self-handled campaign through PromoPageController. It needs
 * a loaded campaign dictionary, parses the payload with StopPageParser, and wraps the result in an
 * EventJourney. The controller is built with a preferences sheet and the current Activity. Only
 * when the controller allows it is the page tracked as shown and displayed; otherwise, and on a
 * JSON syntax error, the method returns false.
 */
package ondeck.resolver

import android.app.Activity
import app.zaltenix.chat.MatchesPreferencesSheet
import app.stoppage2.StopPageParser
import com.google.gson.JsonSyntaxException
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.feature.ondeck.tracking.IOnDeckTracking
import inapp.SelfHandledCallbackData
import payment.launch.PaymentLauncher
import promo.EventJourney
import ondeck.handler.BlueTickViewModel
import ondeck.campaign.CampaignDictionary

class PromoStoppageResolver(
    private val onboardingRepo: OnboardingRepo,
    private val ondeckTracking: IOnDeckTracking,
    private val campaignDictionary: CampaignDictionary,
    private val paymentsFlowLauncher: PaymentLauncher
) : OnDeckViewResolver<SelfHandledCallbackData> {
    override fun handle(
        data: SelfHandledCallbackData,
        contextProvider: BlueTickViewModel
    ): Boolean {
        // Without a dictionary nothing is parsed, and the campaign is left unhandled.
        campaignDictionary.dictionary ?: return false
        val payload = data.payload.json
        try {
            val promoPageData = StopPageParser.parseStopPageData(payload)
            val journey = EventJourney(promoPageData, null, null, null)
            val preferencesSheet = MatchesPreferencesSheet(contextProvider.getContext())
            // The context is cast to Activity, so any other context type throws here, and the
            // catch below does not handle that exception.
            val promoPageController = PromoPageController(journey, preferencesSheet,
                contextProvider.getContext() as Activity, onboardingRepo, paymentsFlowLauncher)

            // Tracking runs before show() and sends an empty name when parsing produced no data.
            if (promoPageController.canShow()) {
                ondeckTracking.track(
                    "SelfHandledLayerShown",
                    promoPageData?.specialpromoname.orEmpty()
                )
                promoPageController.show()

                return true
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return false
    }
}
