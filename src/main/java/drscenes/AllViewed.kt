/*
 * Shows the end-of-today scene and ends it in one of two ways: the three-second countdown started
 * by show, or the dismiss button. Both call the listener given to setOnFinished. The view-all
 * button instead stops the countdown and sends the member back to today's matches. prepare
 * inflates the binding and must run before rootView is read.
 */
package drscenes

import android.content.Context
import android.content.res.Resources
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import app.aldatix.AldaTixTracking
import app.binding2.ViewedNowBinding
import app.zaltenix.chat.PanelItemsMapper
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import com.zalvara.android.feature.profile_details.AldaTixTrackingEvents
import renvania.view.BaseRecommendationScene

/**
 * Shown right after the last of today's profiles: a few seconds later, or on dismiss, it hands
 * over through [setOnFinished]; "view all" goes back to today's profiles.
 */
class AllViewed(
    override val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: RenvaNiaViewModel,
    matchesTabPositionUseCase: PanelItemsMapper,
    private val tracking: AldaTixTracking,
) : BaseRecommendationScene(context, matchesTabPositionUseCase) {

    private lateinit var binding: ViewedNowBinding
    private var onFinished: () -> Unit = {}
    /**
     * Ticks are ignored because the scene shows no remaining time; it only waits 3,000 ms and then
     * calls whatever listener onFinished holds at that moment.
     */
    private val countdown = object : CountDownTimer(3_000, 1_000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() = onFinished()
    }

    override val rootView: View get() = binding.root

    fun prepare() {
        binding = ViewedNowBinding.inflate(layoutInflater)
        // Cancelling first keeps the scene from also handing over three seconds later; this path
        // tracks the tap and leaves onFinished uncalled.
        binding.viewAllButton.setOnClickListener {
            countdown.cancel()
            tracking.trackEvent(AldaTixTrackingEvents.BACK_TO_TODAYS_MATCHES)
            viewModel.gotBackToTodaysMatches()
        }
        binding.dismissButton.setOnClickListener {
            countdown.cancel()
            onFinished()
        }
    }

    fun show() {
        countdown.start()
    }

    fun setOnFinished(listener: () -> Unit) {
        onFinished = listener
    }

    /**
     * Cancelling a timer that was never started does nothing, so this may run before show.
     */
    override fun stopCountdown() {
        countdown.cancel()
    }
}
