/*
 * Inflates an event banner card into a parent view group, wires its join button, and counts down
 * to the event's end while the card is attached. bind places the card into the parent through a
 * scene, and attaching the root launches startCountdown, which writes each timer tick into the
 * hour, minute and second texts until the end time passes, then reports the end to the view model.
 * One timerJob is shared by the countdown, detachment and onComplete, so each of them cancels the
 * same collection.
 */
package app.eventbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.ZalvaraLivePaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.ZalvaraLiveStoppageType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingUiState
import databinding.ShaadiLiveEventBannerBinding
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

class EventBannerCard(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    val viewModel: EventCardViewModel
) : Callback {

    /**
     * Holds the one running countdown collection; it is replaced on each start and cancelled on
     * detach, on completion or once the end time passes.
     */
    private var timerJob: Job? = null

    override fun onComplete() {
        timerJob?.cancel()
    }

    fun onJoinNowClick(state: EventListingUiState.BannerState) {
        // Tracking runs before the branch, so both the stoppage route and the direct join are
        // counted.
        viewModel.trackEvent("zalvara_live_banner_premium_join_now_clicked", state.eventId())
        // When stoppage is required, the join goes to the stoppage screen with the event's flags
        // and the banner as payment source, and no join action is sent from here.
        if (state.requiresStoppage()) {
            openStoppageActivity.invoke(StoppageData(
                ZalvaraLiveStoppageType.JoinNow,
                state.isPaidEvent(),
                state.requiresStoppage(),
                state.isPremiumUser(),
                ZalvaraLivePaymentSourceProvider.BANNER.value,
                isRegistered = state.isRegistered(),
                endTime = state.endTime(),
                eventId = state.eventId()
            ))
        } else {
            viewModel.sendAction(EventCardAction.Join(state.eventId(), state.isRegistered(), state.endTime(), state.isPaidEvent()))
        }
    }

    fun bind(
        eventCardTimer: EventCardTimer,
        state: EventListingUiState.BannerState,
        parent: ViewGroup,
        isVideoOffExperimentAllowed: Boolean
    ) {
        // The card is inflated without attaching to the parent because the scene below puts the
        // root into the parent.
        val binding = ShaadiLiveEventBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The alternate description replaces the layout's text only when the experiment flag is
        // true.
        if (isVideoOffExperimentAllowed) {
            binding.tvDescription.setText(R.string.zalvara_live_banner_description)
        }
        TextStyler.applyColors(binding.eventLiveLabel, R.color.red_24, R.color.pink_4, parent.context)
        binding.btnJoinNow.setOnClickListener { onJoinNowClick(state) }
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(v: View) {
                // The countdown job itself runs in the parent's lifecycle scope; the view's scope
                // only starts it.
                v.lifecycleScope.launch {
                    startCountdown(binding, parent.lifecycleScope, state, eventCardTimer)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Stops tick updates while the card is off screen, and a later reattach starts a
                // fresh countdown.
                timerJob?.cancel()
            }
        })
        // The card replaces the parent's content when the scene is entered
        Scene(parent, binding.root).enter()
    }

    private fun setTimerTexts(binding: ShaadiLiveEventBannerBinding, timerData: EventTimerData) {
        binding.tvHours.text = timerData.hours
        binding.tvMinutes.text = timerData.minutes
        binding.tvSeconds.text = timerData.seconds
    }

    private fun startCountdown(
        binding: ShaadiLiveEventBannerBinding,
        coroutineScope: CoroutineScope,
        state: EventListingUiState.BannerState,
        eventCardTimer: EventCardTimer
    ) {
        // Cancels any earlier collection so repeated attaches never leave two jobs writing the
        // same texts.
        timerJob?.cancel()
        timerJob = coroutineScope.launch {
            // collectLatest drops the handling of an older tick once a newer one arrives.
            eventCardTimer.timerFlow().collectLatest { currentTimeMillis ->
                ensureActive()
                when {
                    // Equality still counts as running: with end 10,000 and current 10,000 the
                    // remaining 0 is shown, and at 10,001 the end action is sent.
                    currentTimeMillis <= state.endTime() ->
                        setTimerTexts(binding, eventCardTimer.timerDataAt(state.endTime() - currentTimeMillis))
                    else -> {
                        viewModel.sendAction(EventCardAction.Ended(state.eventId()))
                        // The job cancels itself so no further ticks are collected after the end
                        // is reported.
                        timerJob?.cancel()
                    }
                }
            }
        }
    }
}
