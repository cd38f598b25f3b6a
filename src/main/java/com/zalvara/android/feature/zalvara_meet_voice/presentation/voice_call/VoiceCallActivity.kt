@file:Suppress("DEPRECATION_ERROR")

package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di3.InjectorHolder
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.ui.meetScreenEvents
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The voice call screen that an incoming call or an accepted call notification opens ("action",
 * "call_details" extras): who is calling and how the call stands, until it ends; ending it asks the meet
 * manager to disconnect the call, as the video call screen does.
 */
class VoiceCallActivity : BaseActivity() {

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    private val callDetails: CallDetails? by lazy {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra("call_details")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectVoiceCallActivity(this)
        setContentView(R.layout.activity_voice_call)
        // The ended call is saved with the journey of the screen that showed it.
        zalvaraMeetManager.setEventJourney(EventJourney(referrerScreen = "voice_call"))
        val status = findViewById<TextView>(R.id.tvCallStatus)
        findViewById<TextView>(R.id.tvCallerName).text = callDetails?.oppositeMemberName
        status.text = intent.getStringExtra("action")
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                zalvaraMeetManager.meetScreenEvents.collect { call ->
                    status.text = call.callState.name.lowercase().replaceFirstChar { it.uppercase() }
                    if (call.callState == CallState.ENDED) finish()
                }
            }
        }
        findViewById<Button>(R.id.btn_end_call).setOnClickListener { endCall() }
    }

    private fun endCall() {
        val details = callDetails ?: return finish()
        lifecycleScope.launch {
            zalvaraMeetManager.appEventsChannel.send(
                IZalvaraMeetManager.Events.DisconnectCall(
                    details.oppositeMemberId, details.sessionId, "ended", details.oppositeMemberId, details.callType,
                )
            )
        }
    }
}
