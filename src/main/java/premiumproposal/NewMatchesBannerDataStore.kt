package premiumproposal

import android.content.Context
import app.tracking.EventTracker
import app.tracking2.EventJourney
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import payment.launch.PaymentLauncher

/** What the recently-joined premium banner needs: where it came from and how to upgrade. */
class NewMatchesBannerDataStore private constructor(
    private val context: Context,
    private val profileId: String,
    private val tracker: EventTracker,
    private val eventJourney: EventJourney,
    private val paymentLauncher: PaymentLauncher
) {
    fun upgrade() {
        tracker.track(mapOf("event_name" to "recently_joined_banner_upgrade", "profile_id" to profileId))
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
        ) = NewMatchesBannerDataStore(context, profileId, tracker, eventJourney, paymentLauncher)
    }
}
