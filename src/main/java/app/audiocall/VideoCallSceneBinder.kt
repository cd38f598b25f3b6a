/*
 * Builds the video call scene, puts it into the activity's scene container, wires its controls to
 * the presenter, and then slides it in. Each presenter flow drives one part of the screen: screen
 * state drives the end button, elapsed-time events drive the duration text and countdown, call
 * state drives the video toggle, call events drive the mute toggle, and sound output drives the
 * speaker controls. The local vars `videoCameraOn` and `isVideoListenerSet` are captured and
 * shared by the lifecycle observer and the video toggle listener.
 */
package app.audiocall

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import be.AppDrawables
import be.AppStrings
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent.SessionTimeElapsed.Warning
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import com.zaltedor.routes.realtime_communication.SessionParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.style.AppColors
import app.session.binding.VideoSessionBinding
import app.richtext.span

fun CommunicationSessionActivity.bindVideoCallSessionScene(
  callSessionPresenter: AudioCallSessionPresenter,
  initParams: SessionParams.Initialize
) {
  // The binding is inflated without attaching, because the Scene below places its root into
  // `sceneContainer` when `TransitionManager.go` runs.
  val videoCallScene = VideoSessionBinding.inflate(layoutInflater, binding.sceneContainer, false)
  val destinationScene = Scene(binding.sceneContainer, videoCallScene.root)
  videoCallScene.backButton.setOnClickListener { onBackButtonClicked(this, it) }
  videoCallScene.astroNameText.text = initParams.teldetraName

  // Only a checked change caused by a press sets this to true. ON_RESUME uses it to restore the
  // video chip.
  var videoCameraOn = false
  var isVideoListenerSet = false
  // The `!!` throws if the drawable cannot be loaded. This one instance is re-tinted on every
  // elapsed-time event.
  val warningCountDownDrawable = ContextCompat.getDrawable(
    this, AppDrawables.zaltedor_warning_time_out
  )!!

  lifecycleScope.launch {
    launch {
      // While the lifecycle is at least CREATED, the state is collected. `collectLatest` drops the
      // handling of an older state when a newer one arrives.
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        callSessionPresenter.getState()
          .collectLatest { currentState ->
            when (currentState) {
              is VideoCallScreenState.Active -> {
                videoCallScene.endButtonImage.setOnClickListener {
                  onEndButtonClicked(this@bindVideoCallSessionScene, it)
                }
              }

              // Inactive leaves any end button listener that an earlier Active state set.
              VideoCallScreenState.Inactive -> {}
            }
          }
      }
    }

    // Elapsed-time events update the screen only while the activity is at least STARTED.
    callSessionPresenter.observeSessionTimeElapsed()
      .onEach { sessionElapsedEvent ->
        when (sessionElapsedEvent) {
          SessionTimeElapsedEvent.NetworkDisconnected -> {
            videoCallScene.callDurationText.text = "Network disconnected.."
          }

          SessionTimeElapsedEvent.NetworkConnected -> {
            videoCallScene.callDurationText.text = "Network connected.."
          }

          SessionTimeElapsedEvent.NetworkConnecting -> {
            videoCallScene.callDurationText.text = "Network connecting.."
          }

          is SessionTimeElapsedEvent.SessionEnded -> {
            videoCallScene.callDurationText.text = getString(
              AppStrings.modules_android_realtime_services_session_ended
            )
          }

          is SessionTimeElapsedEvent.SessionTimeElapsed -> {
            videoCallScene.callDurationText.text = span {
              // For a paid call, this shows elapsed time. For a promotional call, it does too when
              // `remainingTime` is null. For example, a call with isFreeCall=false,
              // isPromotionalCall=true and remainingTime=null takes this branch, while any free
              // call takes the countdown branch.
              if (!sessionElapsedEvent.isFreeCall &&
                (!sessionElapsedEvent.isPromotionalCall || sessionElapsedEvent.remainingTime == null)
              ) {
                appendText("Call Duration: ")
                bold {
                  appendText(CommunicationSessionStateHolder.formatDuration(sessionElapsedEvent.elapsedTime))
                }
              } else {
                if (sessionElapsedEvent.isFreeCall) {
                  appendText("Free Call:")
                } else {
                  appendText("Promotional Call:")
                }
                // The color follows the warning level: grey with no warning, yellow for the first
                // warning and red for the final one.
                val foregroundColorRes = when (sessionElapsedEvent.warning) {
                  Warning.NONE -> AppColors.grey_600
                  Warning.FIRST_WARNING -> AppColors.yellow_600
                  Warning.FINAL_WARNING -> AppColors.red_500
                }
                val warningColor = ContextCompat.getColor(this@bindVideoCallSessionScene, foregroundColorRes)
                bold {
                  foregroundColor(warningColor) {
                    // `mutate` gives this drawable its own state, so the tint does not spread to
                    // other users of the same resource. Each event overwrites the tint.
                    val coloredCountdownDrawable = warningCountDownDrawable
                      .mutate()
                      .apply { setTint(warningColor) }
                    centeredImageSpan(coloredCountdownDrawable) {
                      // This placeholder text carries the centered image span, so the icon shows
                      // in its place.
                      appendText("image")
                    }
                    // A null `remainingTime` adds an empty string, so a free call with no limit
                    // shows only the icon and " left".
                    appendText(
                      sessionElapsedEvent.remainingTime
                        ?.let { CommunicationSessionStateHolder.formatDuration(it) } ?: ""
                    )
                    appendText(" left")
                  }
                }
              }
            }.build()

            // The separate countdown view appears only for paid, non-promotional calls that have a
            // remaining time. Nothing here hides it again.
            if (!sessionElapsedEvent.isFreeCall && !sessionElapsedEvent.isPromotionalCall) {
              if (sessionElapsedEvent.remainingTime != null) {
                videoCallScene.warningCountDown.visibility = View.VISIBLE
                videoCallScene.warningCountDown.text = sessionElapsedEvent.remainingTime
                  ?.let { CommunicationSessionStateHolder.formatDuration(it) }
              }
            }
          }

          else -> {}
        }
      }
      .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .launchIn(lifecycleScope)

    // When `isChecked` is set here and the value changes, the checked-change listener fires once
    // it is attached. Because no press is involved, that path records `videoCameraOn` as false.
    val lifecycleObserver = LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_RESUME -> videoCallScene.videoButton.isChecked = videoCameraOn
        Lifecycle.Event.ON_STOP -> videoCallScene.videoButton.isChecked = true
        else -> {}
      }
    }
    lifecycle.addObserver(lifecycleObserver)

    callSessionPresenter.observeCallState()
      .onEach { videoCallState ->
        // The video toggle listener is attached only once
        if (!isVideoListenerSet) {
          // The listener captures the first emitted `videoCallState`, so every later toggle goes
          // to that same object.
          videoCallScene.videoButton.setOnCheckedChangeListener { chipButton, isChecked ->
            videoCameraOn = chipButton.isPressed && isChecked
            videoCallState.onVideoToggled(isChecked)
            logEvent("video_call_screen_video_button_clicked", isChecked.toString())
          }
          isVideoListenerSet = true
        }
      }
      .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .launchIn(lifecycleScope)

    callSessionPresenter.observeCallEvents()
      .onEach { muteCallEvents ->
        videoCallScene.muteButton.setOnCheckedChangeListener(null)
        videoCallScene.muteButton.isChecked = muteCallEvents.isMuted
        videoCallScene.muteButton.setOnCheckedChangeListener { _, isChecked ->
          muteCallEvents.onMuteToggled(isChecked)
          logEvent("video_call_screen_mute_button_clicked", isChecked.toString())
        }
      }
      .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
      .launchIn(lifecycleScope)

    callSessionPresenter.observeSoundOutputState()
      .onEach { soundOutputState ->
        bindSoundOutput(
          this@bindVideoCallSessionScene,
          soundOutputState,
          videoCallScene.speakerButtonImageView,
          videoCallScene.speakerButtonTitleTextView,
          true
        ) { eventName ->
          logEvent(eventName, "true")
        }
      }
      .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
      .launchIn(lifecycleScope)

    // This runs after every collector above has been launched, and it swaps the container content
    // for the video scene, sliding it in from the end edge.
    TransitionManager.go(destinationScene, Slide(Gravity.END))
    logPageVisitedEvent("video_call_page_visited")
  }
}

/**
 * The back press goes through the dispatcher, so any registered back callbacks decide what happens
 * next.
 */
private fun onBackButtonClicked(activity: CommunicationSessionActivity, it: View) {
  activity.logClickEvent("video_call_screen_back_button_clicked")
  activity.onBackPressedDispatcher.onBackPressed()
}

/**
 * Ending the call takes the same back-press path as the back button; only the logged event name
 * differs.
 */
private fun onEndButtonClicked(activity: CommunicationSessionActivity, it: View) {
  activity.logClickEvent("video_call_screen_end_button_clicked")
  activity.onBackPressedDispatcher.onBackPressed()
}
