@file:Suppress("DEPRECATION_ERROR")

package com.zalvara.android.feature.chat.meet.ui

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.di3.InjectorHolder
import com.nairshaadi.android.R
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall.CallState
import com.zalvara.android.feature.chat.meet.data.CallDetails
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The video call screen that an incoming call or an accepted call notification opens ("action",
 * "call_details" extras): who is calling and how the call stands, until it ends.
 */
class VideoCallActivity : BaseActivity() {

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    private val callDetails: CallDetails? by lazy {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra("call_details")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectVideoCallActivity(this)
        setContentView(R.layout.activity_full_screen_call)
        // The ended call is saved with the journey of the screen that showed it.
        zalvaraMeetManager.setEventJourney(app.tracking2.EventJourney(referrerScreen = "video_call"))
        val status = findViewById<TextView>(R.id.tvCallStatus)
        findViewById<TextView>(R.id.tvCallerName).text = callDetails?.oppositeMemberName
        status.text = intent.getStringExtra("action")
        bind { call, _ ->
            status.text = call.callState.name.lowercase().replaceFirstChar { it.uppercase() }
            if (call.callState == CallState.ENDED) finish()
        }
        findViewById<Button>(R.id.btnEndCall).setOnClickListener { endCall() }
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

/** The call screen's states (UIBinder collects them). */
val IZalvaraMeetManager.meetScreenEvents get() = getMeetScreenEvents()
