/*
 * Holds a banner's context, profile id, journey and payment launcher together with a tracking
 * callback. Calling upgrade records the upgrade event and then opens payment for that profile.
 * Instances come only from the two create overloads, which differ in how the event is tracked.
 */
package premiumproposal

import android.content.Context
import app.tracking.EventTracker
import app.tracking2.EventJourney
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import payment.launch.PaymentLauncher

/** What the recently-joined premium banner needs: where it came from and how to upgrade. */
class NewMatchesBannerDataStore private constructor(
    private val context: Context,
    private val profileId: String,
    private val trackUpgrade: () -> Unit,
    private val eventJourney: EventJourney,
    private val paymentLauncher: PaymentLauncher
) {
    fun upgrade() {
        // Tracking runs before the launch, so the event is sent whatever the payment flow then
        // does.
        trackUpgrade()
        paymentLauncher.launch(context, eventJourney.paymentSource(), PaymentUtils.getPaymentReferralModel(eventJourney), profileId)
    }

    companion object {
        fun create(
            context: Context,
            profileId: String,
            tracker: EventTracker,
            snowPlowBatchTracker: SnowPlowBatchTracker,
            eventJourney: EventJourney,
            paymentLauncher: PaymentLauncher
        ) = NewMatchesBannerDataStore(context, profileId, {
            // Sends the shared event name with the profile id as a plain event map through the
            // event tracker.
            tracker.track(mapOf("event_name" to UPGRADE_EVENT, "profile_id" to profileId))
        }, eventJourney, paymentLauncher)

        /** The premium carousel's card tracks the upgrade as a true view of the profile. */
        fun create(
            context: Context,
            profileId: String,
            trueViewTracking: TrueViewTracking,
            snowPlowBatchTracker: SnowPlowBatchTracker,
            eventJourney: EventJourney,
            paymentLauncher: PaymentLauncher
        ) = NewMatchesBannerDataStore(context, profileId, {
            // Here the same event goes to true view tracking, together with the journey.
            trueViewTracking.track(eventJourney, UPGRADE_EVENT, profileId)
        }, eventJourney, paymentLauncher)

        /**
         * Both overloads send this name, so the two tracking paths report the same event.
         */
        private const val UPGRADE_EVENT = "recently_joined_banner_upgrade"
    }
}
