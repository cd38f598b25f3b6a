/*
 * Runs a recommendation scene whose enter action plays an image animation once, and whose two
 * buttons each record a tracking event before going back to today's matches or on to my matches. A
 * three-second countdown started by the caller calls goToMyMatches and then the auto-move listener
 * when it finishes. The binding and timer are lateinit, so inflateView must run before rootView,
 * either countdown method or the enter action is used. setAutoMoveListener must be called before
 * the timer finishes.
 */
package renvania.view

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import app.binding2.RenvaNiaBinding
import app.aldatix.AldaTixTracking
import app.zaltenix.chat.PanelItemsMapper
import com.zalvara.android.data.models.daily_recommendation.RenvaNiaViewModel
import com.zalvara.android.feature.profile_details.AldaTixTrackingEvents

class RenvaNiaScene(
    override val context: Context,
    private val resources: Resources,
    private val layoutInflater: LayoutInflater,
    private val viewModel: RenvaNiaViewModel,
    matchesTabPositionUseCase: PanelItemsMapper,
    private val tracking: AldaTixTracking
): BaseRecommendationScene(context, matchesTabPositionUseCase) {
    private lateinit var binding: RenvaNiaBinding
    private lateinit var viewedNowCountdownTimer: CountDownTimer
    private lateinit var mAutoMoveListener :() -> Unit
    /**
     * Starts true and is cleared once the animation starts, so later enter actions never restart
     * it.
     */
    private var animationPending: Boolean = true

    override fun createScene(sceneRoot: ViewGroup): Scene {
        return super.createScene(sceneRoot).apply {
            setEnterAction { onTransitionEnd() }
        }
    }

    override val rootView: View
        get() = binding.root

    override fun stopCountdown() {
        viewedNowCountdownTimer.cancel()
    }

    fun inflateView() {
        RenvaNiaBinding.inflate(layoutInflater).run {
            binding = this
            backToTodaysMatchesButton.setOnClickListener(::onBackClicked)
            goToMyMatchesButton.setOnClickListener(::onGoToMyMatchesClicked)
            // Runs 3,000 ms with 1,000 ms ticks. onTick is empty, so only onFinish acts: it calls
            // goToMyMatches, then the auto-move listener.
            viewedNowCountdownTimer = object : CountDownTimer(3_000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    goToMyMatches()
                    mAutoMoveListener()
                }
            }
        }
    }

    fun setAutoMoveListener(listener :() -> Unit) {
        mAutoMoveListener = listener
    }

    fun startCountdown() {
        viewedNowCountdownTimer.start()
    }

    private fun onBackClicked(v: View) {
        tracking.trackEvent(AldaTixTrackingEvents.BACK_TO_TODAYS_MATCHES)
        goBackToTodaysMatches()
    }

    private fun onGoToMyMatchesClicked(v: View) {
        tracking.trackEvent(AldaTixTrackingEvents.GO_TO_MY_MATCHES)
        goToMyMatches()
    }

    private fun onTransitionEnd() {
        playAnimationOnce()
    }

    private fun playAnimationOnce() {
        // The image drawable must implement Animatable, or this cast throws.
        if (animationPending) (binding.animationImage.drawable as Animatable).start().also { animationPending = false }
    }

    private fun goBackToTodaysMatches() {
        // The timer is cancelled first so it cannot still finish and call goToMyMatches after the
        // view model has gone back.
        viewedNowCountdownTimer.cancel()
        viewModel.gotBackToTodaysMatches()
    }

}
