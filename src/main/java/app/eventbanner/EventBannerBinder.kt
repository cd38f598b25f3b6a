/*
 * Builds the banner for an event from an empty-listing state. It inflates the layout, fills the
 * label according to the event day and wires the action button to open a stoppage screen, then
 * swaps the banner into the parent through a transition scene. For events happening today,
 * attaching the banner starts a coroutine on the timer flow. The single timerJob field is shared
 * by launchTimer, the detach listener and release, so each binder runs at most one countdown, and
 * either detaching or release stops it.
 */
package app.eventbanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import app.banner.BannerBinder
import app.binding2.EventBannerBinding
import eventcard.EventCardAction
import eventcard.EventCardViewModel
import eventtimer.EventCardTimer
import eventtimer.EventTimerData
import viewscope.ViewLifecycleScopes
import styling.TextStyler
import com.nairshaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.ZalvaraLivePaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.ZalvaraLiveStoppageType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventListingUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EventBannerBinder(
    private val openStoppageActivity: (StoppageData) -> Unit,
    private val onDismiss: () -> Unit,
    private val viewModel: EventCardViewModel,
) : BannerBinder {

    /**
     * Holds the current countdown collection; launchTimer replaces it, and detach or release
     * cancels it.
     */
    private var timerJob: Job? = null

    fun bind(
        eventCardTimer: EventCardTimer,
        state: EventListingUiState.EmptyState,
        parent: ViewGroup,
        isVideoOffExperimentAllowed: Boolean,
    ) {
        // attachToParent is false because the Scene adds binding.root to the parent itself when it
        // is entered.
        val binding = EventBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        if (isVideoOffExperimentAllowed) {
            binding.descriptionText.setText(R.string.zalvara_live_banner_description)
        }
        binding.leftStroke.visibility = View.GONE
        binding.rightStroke.visibility = View.GONE

        // Only TODAY keeps the countdown container visible; TOMORROW and OTHER hide it, so a timer
        // is never started for those days.
        binding.eventLiveLabel.text = when (state.eventDay) {
            EventDay.TODAY -> parent.context.getString(
                R.string.zalvara_live_event_status_today_text,
                state.eventTitle,
            )

            EventDay.TOMORROW -> {
                binding.countdownTimerContainer.visibility = View.GONE
                parent.context.getString(
                    R.string.zalvara_live_event_status_tomorrow_text,
                    state.eventTitle,
                )
            }

            EventDay.OTHER -> {
                binding.countdownTimerContainer.visibility = View.GONE
                parent.context.getString(
                    R.string.zalvara_live_event_status_date_text,
                    state.eventDate,
                    state.eventTitle,
                )
            }
        }

        TextStyler.applyColors(
            view = binding.eventLiveLabel,
            boldColor = R.color.red_24,
            normalColor = R.color.pink_4,
            context = parent.context,
        )

        // Each tap logs the click for this eventId before handing the current state's fields to
        // the stoppage callback.
        binding.actionButton.setOnClickListener {
            viewModel.trackEvent("matches_sl_banner_yes_click", state.eventId)
            openStoppageActivity(
                StoppageData(
                    type = ZalvaraLiveStoppageType.FYI,
                    isPro = state.isBlocked,
                    isBlocked = state.isSubscribed,
                    source = ZalvaraLivePaymentSourceProvider.BANNER.value,
                    eventName = state.eventTitle,
                    date = state.eventDate,
                    eventId = state.eventId,
                    eventDay = state.eventDay,
                ),
            )
        }

        // Entering this scene clears the parent's existing children and puts the banner root in
        // their place.
        val scene = Scene(parent, binding.root)

        // The listener is registered before scene.enter, so the attach caused by entering the
        // scene already reaches onViewAttachedToWindow.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (state.eventDay == EventDay.TODAY) {
                    // The view's scope only starts the call; the timer itself runs in the parent's
                    // lifecycle scope, chosen inside launchTimer.
                    ViewLifecycleScopes.lifecycleScope(v).launch {
                        launchTimer(
                            binding,
                            ViewLifecycleScopes.lifecycleScope(parent),
                            state,
                            eventCardTimer,
                        )
                    }
                }
            }

            // Detaching stops the countdown, and a later re-attach starts a fresh one through
            // launchTimer.
            override fun onViewDetachedFromWindow(v: View) {
                timerJob?.cancel()
            }
        })

        scene.enter()
    }

    override fun release() {
        timerJob?.cancel()
    }

    private fun setTimerTexts(binding: EventBannerBinding, zalvaraLiveTimerData: EventTimerData) {
        binding.hoursText.text = zalvaraLiveTimerData.hours
        binding.minutesText.text = zalvaraLiveTimerData.minutes
        binding.secondsText.text = zalvaraLiveTimerData.seconds
    }

    private fun launchTimer(
        binding: EventBannerBinding,
        scope: CoroutineScope,
        state: EventListingUiState.EmptyState,
        eventCardTimer: EventCardTimer,
    ) {
        // Cancelling first keeps repeated attaches from stacking several collectors that write to
        // the same views.
        timerJob?.cancel()
        timerJob = scope.launch {
            // collectLatest cancels the previous tick's work when a new time arrives. The range
            // check is inclusive, so a tick exactly at endTime still goes to the view model.
            eventCardTimer.timerFlow().collectLatest { nowMillis ->
                ensureActive()
                // While the event is running the view model takes over; before it, show the countdown
                if (nowMillis in state.startTime..state.endTime) {
                    viewModel.sendAction(
                        EventCardAction.TimerTick(
                            eventId = state.eventId,
                            nowMillis = nowMillis,
                        ),
                    )
                } else {
                    // For example, if startTime is 90 minutes ahead of nowMillis, 5,400,000 ms is
                    // passed to timerDataAt. Once nowMillis has passed endTime, the difference is
                    // negative and is passed as it is.
                    setTimerTexts(
                        binding,
                        eventCardTimer.timerDataAt(state.startTime - nowMillis),
                    )
                }
            }
        }
    }
}
