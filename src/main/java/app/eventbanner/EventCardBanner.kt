/*
 * Inflates a live-event banner into the parent through a transition Scene, labels it by the
 * event's day, and runs a countdown for events happening today while the banner is attached.
 * bindView builds the views and registers an attach listener. On attach, restartCountdown collects
 * the timer flow into the shared job field, and detaching or onComplete cancels that job. Ticks
 * before the start update the three timer texts, while ticks inside the start-to-end window go to
 * the view model instead.
 */
package app.eventbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingUiState.EmptyState
import styling.TextStyler.applyColors as halfSolidTint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.ensureActive
import databinding.LiveEventBannerBinding
import app.listener.Callback
import eventcard.EventCardAction
import eventcard.EventCardViewModel
import eventtimer.EventCardTimer
import eventtimer.EventTimerData
import viewscope.ViewLifecycleScopes as CoroutineLauncherScope

class EventCardBanner(
    private val onDismiss: () -> Unit,
    val viewModel: EventCardViewModel
) : Callback {
    /**
     * Holds the single running countdown collection, so each banner instance has at most one
     * collector writing to the timer texts.
     */
    private var job : Job?=null

    private fun setTimerTexts(
        binding: LiveEventBannerBinding,
        timerData: EventTimerData
    ) {
        binding.firstTimerText.text= timerData.hours
        binding.secondTimerText.text= timerData.minutes
        binding.thirdTimerText.text= timerData.seconds
    }

    private fun restartCountdown(
        binding: LiveEventBannerBinding,
        scope: CoroutineScope,
        state: EmptyState,
        eventCardTimer: EventCardTimer

    ) {
        // Cancelling first keeps a repeated attach from leaving an older collector running
        // alongside the new one.
        job?.cancel()
        job = scope.launch {

            eventCardTimer.timerFlow().collectLatest { currentMs: Long ->
                this@launch.ensureActive()

                // Within the event window the view model is notified, otherwise the countdown to the start is shown.
                if (currentMs in state.startTime..state.endTime) {
                    viewModel.sendAction(EventCardAction.TimerTick(state.eventId, currentMs))
                }
                else {
                    // The remaining time is start minus now: a start of 10_000 and a current value
                    // of 4_000 pass 6_000 ms to timerDataAt. This branch is also taken after
                    // endTime, where the difference is negative.
                    setTimerTexts(binding,eventCardTimer.timerDataAt(state.startTime - currentMs))

                }
            }
        }
    }

    /**
     * The Callback completion stops the countdown by cancelling the stored job.
     */
    override fun onComplete() {
        job?.cancel()
    }

    fun bindView(
        eventCardTimer: EventCardTimer,
        state: EmptyState,
        parent: ViewGroup,
        isVideoOffExperimentAllowed: Boolean
    ) {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LiveEventBannerBinding.inflate(inflater, parent, false)
        // The description text is replaced only when the flag is true; otherwise the layout's own
        // text stays.
        if(isVideoOffExperimentAllowed){
            binding.bannerDescription.setText(R.string.zalvara_live_banner_description)
        }
        binding.leftStroke.visibility = View.GONE
        binding.rightStroke.visibility = View.GONE

        // TODAY keeps the countdown container visible, while TOMORROW and OTHER hide it. OTHER
        // also puts the event date in the label.
        val chipText = when (state.eventDay) {
            EventDay.TODAY -> {
                parent.context.getString(
                    R.string.zalvara_live_event_status_today_text,
                    state.eventTitle
                )
            }

            EventDay.TOMORROW -> {
                binding.countdownTimerContainer.visibility = View.GONE
                parent.context.getString(
                    R.string.zalvara_live_event_status_tomorrow_text,
                    state.eventTitle
                )
            }

            EventDay.OTHER -> {
                binding.countdownTimerContainer.visibility = View.GONE
                parent.context.getString(
                    R.string.zalvara_live_event_status_date_text,
                    state.eventDate,
                    state.eventTitle
                )
            }
        }
        binding.eventLiveLabel.text = chipText

        halfSolidTint(binding.eventLiveLabel, R.color.red_24, R.color.pink_4,parent.context)

        // Entering this scene replaces the parent's current children with the banner root.
        val scene = Scene(parent, binding.root)
        val attachStateChangeListener = object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // Only TODAY starts a countdown, which matches the only case where the timer
                // container stays visible.
                if (state.eventDay == EventDay.TODAY) {
                    CoroutineLauncherScope.launchIn(view).launch {
                        restartCountdown(binding, CoroutineLauncherScope.launchIn(parent), state, eventCardTimer)
                    }

                }
            }

            override fun onViewDetachedFromWindow(view: View) {
                // Detaching cancels the stored job so that timer ticks stop once the banner leaves
                // the window.
                job?.cancel()
            }
        }
        // The listener is added before scene.enter, so it is in place when adding the root to the
        // parent triggers an attach.
        binding.root.addOnAttachStateChangeListener(attachStateChangeListener)
        scene.enter()
    }
}
