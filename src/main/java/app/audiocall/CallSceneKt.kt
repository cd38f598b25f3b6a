/*
 * Builds and shows the two session screens of CommunicationSessionActivity, each by inflating a
 * binding, wrapping its root in a transition Scene on the session's sceneRoot and switching to it.
 * The audio call screen first fills in its static header: the name, the photo and the back button.
 * It then starts separate collectors on the presenter's state, elapsed-time, mute and sound-output
 * flows, all writing into the same binding. The starting screen only shows a joining message,
 * recoloured when the mode is a video call.
 */
package app.audiocall

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import richtext.buildRichText
import app.session.binding.CallingFragmentBinding
import app.session.binding.SessionStartingBinding
import style.StyleColors
import style.StyleDrawables
import realtime.AppColors
import realtime.AppDrawables
import realtime.AppStrings
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import com.zaltedor.routes.realtime_communication.SessionParams
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun CommunicationSessionActivity.bindAudioCallSessionScene(
    callSessionPresenter: AudioCallSessionPresenter,
    initParams: SessionParams.Initialize
) {
    // attachToRoot is false because the Scene, not the inflater, puts this view into sceneRoot
    // when TransitionManager.go runs at the end.
    val binding = CallingFragmentBinding.inflate(layoutInflater, getSessionBinding().sceneRoot, false)
    val scene = Scene(getSessionBinding().sceneRoot, binding.root)

    binding.backImage.setOnClickListener {
        logClickEvent("audio_call_screen_back_button_clicked")
        onBackPressedDispatcher.onBackPressed()
    }
    binding.callTitleText.text = initParams.teldetraName
    // The same placeholder drawable is shown both while the photo loads and when loading fails,
    // and circleCrop makes the picture round.
    Glide
        .with(binding.callerPicture)
        .load(initParams.teldetraDisplayPhoto)
        .circleCrop()
        .placeholder(StyleDrawables.zaltedor_ic_teldetra_placeholder)
        .error(StyleDrawables.zaltedor_ic_teldetra_placeholder)
        .into(binding.callerPicture)
    // Fetched once and mutated on each tick before tinting, so changing the tint does not alter
    // other users of the same drawable resource; the !! throws if the resource cannot be resolved.
    val warningDrawable = ContextCompat.getDrawable(this, AppDrawables.zaltedor_warning_time_out)!!
    // The nested launch and each launchIn return at once, so the scene switch and the page-visit
    // log at the end run right away rather than after any collection finishes.
    lifecycleScope.launch {
        launch {
            // Collection restarts each time the lifecycle reaches CREATED, and collectLatest
            // cancels work for an older state as soon as a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                callSessionPresenter.state.collectLatest {
                    when (it) {
                        is CallScreenState.AudioCallScreenState -> {
                            // Reassigned on every audio state emission; it triggers the back
                            // dispatcher before logging the click.
                            binding.endButtonImage.setOnClickListener {
                                onBackPressedDispatcher.onBackPressed()
                                logClickEvent("audio_call_screen_end_button_clicked")
                            }
                        }
                        // Loading and video states leave the audio binding unchanged.
                        CallScreenState.LoadingScreenState -> {


                        }
                        is CallScreenState.VideoCallScreenState -> {

                        }
                    }
                }
            }
        }
        // These updates pause while the activity is below STARTED, and each event type replaces
        // the status text.
        callSessionPresenter.observeSessionTimeElapsed()
            .onEach { event ->
                if (event == SessionState.SessionStarted.SessionTimeElapsedEvent.NetworkConnected) {
                    // Only this event hides the countdown; the connecting and disconnected events
                    // leave its visibility as it was.
                    binding.warningCountDown.visibility = View.GONE
                    binding.timeElapsedText.text = "Network Connected"
                } else if (event == SessionState.SessionStarted.SessionTimeElapsedEvent.NetworkConnecting) {
                    binding.timeElapsedText.text = "Network Connecting"
                } else if (event == SessionState.SessionStarted.SessionTimeElapsedEvent.NetworkDisconnected) {
                    binding.timeElapsedText.text = "Network Disconnected"
                } else if (event is SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed) {
                    val richText = buildRichText {
                        // The remaining-time header is used for free calls, or for promotional
                        // calls that have a remaining duration; a promotional call with a null
                        // duration falls through to the elapsed "Call Duration:" form.
                        if (event.isFreeCall || (event.isPromotionalCall && event.remainingDuration != null)) {
                            if (event.isFreeCall) {
                                +"Free Call:"
                            } else {
                                +"Promotional Call:"
                            }
                            // Warning level picks one colour that is used for both the text and
                            // the icon tint: NONE gives grey, FIRST_WARNING gives yellow and
                            // FINAL_WARNING gives red.
                            val color = ContextCompat.getColor(
                                this@bindAudioCallSessionScene, when (event.warning) {
                                    SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed.Warning.NONE -> StyleColors.grey_600
                                    SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed.Warning.FIRST_WARNING -> StyleColors.yellow_600
                                    SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed.Warning.FINAL_WARNING -> StyleColors.red_500
                                }
                            )
                            bold {
                                foregroundColor(color) {
                                    val image = warningDrawable.mutate().apply {
                                        setTint(color)
                                    }
                                    centeredImageSpan(image) {
                                        +"image"
                                    }
                                    +(event.remainingDuration?.let {
                                        CommunicationSessionStateHolder.timeFormatter
                                            .format(it.inWholeSeconds)
                                    } ?: "")
                                    +" left"
                                }
                            }
                        } else {
                            +"Call Duration: "
                            bold {
                                // Elapsed time is passed as elapsedSeconds directly, while
                                // remaining durations are first converted with inWholeSeconds.
                                val formattedString = CommunicationSessionStateHolder.timeFormatter
                                    .format(event.elapsedSeconds)
                                +formattedString
                            }
                        }
                    }
                    binding.timeElapsedText.text = richText.build()
                    // The countdown shows only for calls that are neither free nor promotional and
                    // that have a remaining duration. It is never hidden in this branch, so it
                    // keeps its last visibility until a NetworkConnected event arrives.
                    if (!event.isFreeCall && !event.isPromotionalCall && event.remainingDuration != null) {
                        binding.warningCountDown.visibility = View.VISIBLE
                        binding.warningCountDown.text = event.remainingDuration?.let {
                            CommunicationSessionStateHolder.timeFormatter.format(it.inWholeSeconds)
                        }
                    }
                } else if (event is SessionState.SessionStarted.SessionTimeElapsedEvent.TeldetraJoining) {
                    // Uses the same joining string resource as bindSessionStartingScene, formatted
                    // with the name from the event.
                    binding.timeElapsedText.text = getString(
                        AppStrings.modules_android_realtime_services_astro_joining_call,
                        event.teldetraName
                    )
                } else if (event == SessionState.SessionStarted.SessionTimeElapsedEvent.SessionEnded) {
                    binding.timeElapsedText.text = "Session ended"
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // Collected down to CREATED, so the mute toggle keeps in step with the presenter while the
        // activity is stopped.
        callSessionPresenter.observeCallEvents()
            .onEach {
                // The listener is removed before setting isChecked, so syncing from the presenter
                // does not call onMuteChanged or log a click. It is then reattached, capturing the
                // callback from the latest event.
                binding.muteButton.setOnCheckedChangeListener(null)
                binding.muteButton.isChecked = it.isMuted
                binding.muteButton.setOnCheckedChangeListener { _, isChecked ->
                    it.onMuteChanged.invoke(isChecked)
                    logEvent("audio_call_screen_mute_button_clicked", isChecked.toString())
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .launchIn(lifecycleScope)

        callSessionPresenter.observeSoundOutputState()
            .onEach {
                // Called on every sound-output emission with force set to false; any event name
                // the binder reports is logged with the value "true".
                SoundOutputBinder.bindSoundOutput(
                    this@bindAudioCallSessionScene, outputDevice = it,
                    binding.speakerButtonImageView, binding.speakerButtonTitleTextView,
                    force = false
                ) { eventName ->
                    logEvent(eventName, "true")
                }
            }
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)
        // The screen slides in from the end edge.
        TransitionManager.go(scene, Slide(Gravity.END))
        logPageVisited("audio_call_page_visited")
    }
}

/**
 * Shows a joining message naming teldetraName and logs the page visit, with no presenter or flow
 * collection involved.
 */
fun CommunicationSessionActivity.bindSessionStartingScene(
    teldetraName: String,
    mode: Mode
) {
    val binding = SessionStartingBinding.inflate(layoutInflater, getSessionBinding().sceneRoot, false)
    // Only VIDEO_CALL changes the background and makes the indicator and text white; other modes
    // keep the layout's colours.
    if (mode == Mode.VIDEO_CALL) {
        binding.root.setBackgroundColor(
            ContextCompat.getColor(this, AppColors.zaltedor_video_call_background_color)
        )
        binding.progressIndicator.setIndicatorColor(
            ContextCompat.getColor(this, StyleColors.white)
        )
        binding.textView.setTextColor(
            ContextCompat.getColor(this, StyleColors.white)
        )
    }
    binding.textView.text = getString(
        AppStrings.modules_android_realtime_services_astro_joining_call,
        teldetraName
    )
    // No transition is passed, so TransitionManager uses its default transition for this scene
    // change.
    TransitionManager.go(Scene(getSessionBinding().sceneRoot, binding.root))
    logPageVisited("session_starting_page_visited")
}
