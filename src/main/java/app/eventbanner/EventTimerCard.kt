/*
 * Inflates a status card for an empty event listing, fills its label with the state's status text,
 * and keeps an hours, minutes and seconds countdown updated while the card is attached. bind
 * places the card into the parent through a scene. Attaching the root launches startCountdown,
 * which collects timer ticks: before the start time it shows the time left until the start, and
 * inside the start to end window it forwards each tick to the view model. One timerJob is shared
 * by the countdown, detachment and onComplete.
 */
package app.eventbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingUiState
import app.binding2.ZalvaraLiveBannerBinding
import eventcard.EventCardAction
import eventcard.EventCardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.listener.Callback
import styling.TextStyler
import eventtimer.EventCardTimer
import eventtimer.EventTimerData
import viewscope.lifecycleScope

class EventTimerCard(
    private val onDismiss: () -> Unit,
    val viewModel: EventCardViewModel
) : Callback {

    /**
     * Holds the single running countdown, replaced on each start and cancelled on detach or
     * completion; no branch of the countdown cancels it from inside.
     */
    private var timerJob: Job? = null

    override fun onComplete() {
        timerJob?.cancel()
    }

    fun bind(eventCardTimer: EventCardTimer,  state: EventListingUiState.EmptyState, parent: ViewGroup) {
        val binding = ZalvaraLiveBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val tvEventsStatus = binding.eventLiveLabel
        val eventStateText = state.statusText()
        // The status text is formatted into a string resource, so the label shows it inside that
        // resource's wording.
        tvEventsStatus.text = parent.context.getString(R.string.zalvara_live_fyi_event_status_text, eventStateText)
        TextStyler.applyColors(binding.eventLiveLabel, R.color.red_24, R.color.pink_4, parent.context)
        // The card replaces the parent's content when the scene is entered
        val scene = Scene(parent, binding.root)
        // The listener is added before scene.enter, so it is already in place when the root is put
        // into the parent.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(v: View) {
                v.lifecycleScope.launch {
                    // Collection runs in the parent's lifecycle scope, and the view's scope only
                    // launches it.
                    startCountdown(binding, parent.lifecycleScope, state, eventCardTimer)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                timerJob?.cancel()
            }
        })
        scene.enter()
    }

    private fun setTimerTexts(binding: ZalvaraLiveBannerBinding, timerData: EventTimerData) {
        binding.tvHours.text = timerData.hours
        binding.tvMinutes.text = timerData.minutes
        binding.tvSeconds.text = timerData.seconds
    }

    private fun startCountdown(
        binding: ZalvaraLiveBannerBinding,
        coroutineScope: CoroutineScope,
        state: EventListingUiState.EmptyState,
        eventCardTimer: EventCardTimer
    ) {
        // Prevents two collections from writing the same texts after repeated attaches.
        timerJob?.cancel()
        timerJob = coroutineScope.launch {
            eventCardTimer.timerFlow().collectLatest { currentTimeMillis ->
                ensureActive()
                // Outside the event window the countdown to the start time is shown
                when {
                    // For example, start 60,000 and current 45,000 give 15,000 ms to format; a
                    // current value equal to startTime or endTime falls to the last branch and is
                    // forwarded as a tick.
                    currentTimeMillis < state.startTime ->
                        setTimerTexts(binding, eventCardTimer.timerDataAt(state.startTime - currentTimeMillis))
                    currentTimeMillis > state.endTime ->
                        setTimerTexts(binding, eventCardTimer.timerDataAt(state.startTime - currentTimeMillis))
                    else ->
                        viewModel.sendAction(EventCardAction.TimerTick(state.eventId, currentTimeMillis))
                }
            }
        }
    }
}
