/*
 * Reads its SessionParams.Initialize from the intent, then, while the screen is started, collects
 * the shared session state and draws each state into callUiOverlayContainer, which holds one child
 * at a time. collectLatest lets a new state cancel the render still running; this matters because
 * the chat and call renders suspend for as long as their screen is shown, collecting messages,
 * timers and call state. onStart and onStop report the screen's visibility to the shared
 * foreground watcher. The logging helpers read params, so they work only after onCreate has set
 * it.
 */
package com.zaltedor.realtime_services.session

import analytics.AnalyticsEventWithData
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.session.binding.CallingFragmentBinding
import app.session.binding.ChatScreenBinding
import app.session.binding.SessionActivityBinding
import app.session.binding.SessionStartingBinding
import app.ui.model.ListItem
import chat.ChatMessageAdapter
import chatlist.ChatListModels
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zaltedor.astrollogers_listing.AstroListingComponent
import com.zaltedor.core.di.AppComponentGetter
import com.zaltedor.data.chat.SessionRequestEvent
import com.zaltedor.data.chat.models.ChatMessage as RowMessage
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.Companion.format
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionStarted.SessionTimeElapsedEvent
import com.zaltedor.routes.realtime_communication.SessionParams
import com.zalvara.android.utils.DateUtil
import app.audiocall.AudioCallSessionPresenter
import app.audiocall.CallScreenState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import presenter.PresenterLazy
import kotlinx.coroutines.launch
import java.util.TimeZone

/**
 * The astro session's screen, opened once the server took the member's request: it shows the running
 * session as its state tells (waiting for the astrologer, the chat with its messages and timer, the
 * call), hands the member's messages and end to the session, and closes when the session is over.
 */
class CommunicationSessionActivity : AppCompatActivity() {

    /**
     * Read anew on each use: the application context must implement AppComponentGetter and return
     * an AstroListingComponent, or the cast throws.
     */
    private val component get() = (applicationContext as AppComponentGetter).getComponent() as AstroListingComponent
    private lateinit var binding: SessionActivityBinding
    private lateinit var params: SessionParams.Initialize
    /**
     * Set once a waiting, chat or call state has been drawn; until then NoSession leaves the
     * screen open, so a NoSession arriving first does not close it.
     */
    private var sessionWasOn = false
    private val callPresenter: AudioCallSessionPresenter by PresenterLazy(
        { viewModelStore }, { component.presenterFactories() }, AudioCallSessionPresenter::class,
    )

    fun getSessionBinding(): SessionActivityBinding = binding

    /**
     * Both click and page events use the session's teldetraId as the label.
     */
    fun logClickEvent(event: String) = logEvent(event, params.teldetraId)

    fun logPageVisited(event: String) = logEvent(event, params.teldetraId)

    fun logEvent(event: String, label: String) = component.trackerManager().track(AnalyticsEventWithData(event, label))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras, or no parcelable under PARAMS, the activity finishes here and the rest
        // of onCreate is skipped.
        params = intent.extras?.let { BundleCompat.getParcelable(it, PARAMS, SessionParams.Initialize::class.java) } ?: return finish()
        binding = SessionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // Collection stops at onStop and starts again at onStart, so states are drawn only
            // while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                component.sessionStateHolder().sessionStateFlow.collectLatest(::render)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Reported after super.onStart here, and in onStop before super.onStop.
        component.sessionScreenForegroundWatcher().onForegroundChanged(true)
    }

    override fun onStop() {
        component.sessionScreenForegroundWatcher().onForegroundChanged(false)
        super.onStop()
    }

    private fun show(view: View) {
        // Clearing first keeps exactly one screen in the container.
        binding.callUiOverlayContainer.removeAllViews()
        binding.callUiOverlayContainer.addView(view)
    }

    private suspend fun render(state: SessionState) {
        when (state) {
            SessionState.NoSession -> if (sessionWasOn) finish()
            is SessionState.SessionInQueue, is SessionState.SessionStarting, is SessionState.SessionInitiated -> {
                sessionWasOn = true
                val starting = SessionStartingBinding.inflate(layoutInflater, binding.callUiOverlayContainer, false)
                starting.text.text = getString(com.nairshaadi.android.R.string.zaltedor_session_waiting, state.teldetraName)
                show(starting.root)
            }
            is SessionState.SessionStarted.ForChat -> {
                sessionWasOn = true
                showChat(state)
            }
            is SessionState.SessionStarted.ForAudioCall, is SessionState.SessionStarted.ForVideoCall -> showCall()
            is SessionState.SessionEnded -> finish()
            is SessionState.RequestToConnect -> Unit
        }
    }

    /**
     * Suspends until the next state cancels it or the messages flow completes, keeping the chat on
     * screen and its list current.
     */
    private suspend fun showChat(state: SessionState.SessionStarted.ForChat) {
        val chat = ChatScreenBinding.inflate(layoutInflater, binding.callUiOverlayContainer, false)
        chat.title.text = state.teldetraName
        chat.endSessionButton.setOnClickListener {
            logClickEvent("chat_screen_end_session_clicked")
            state.endChatSession()
        }
        chat.sendButton.setOnClickListener {
            // Trimmed first: "  hi " is sent as "hi", while blank input sends nothing and stays in
            // the field.
            val text = chat.textInputField.text?.toString().orEmpty().trim()
            if (text.isEmpty()) return@setOnClickListener
            component.sessionRequests().trySend(SessionRequestEvent.Sent(text))
            // Cleared only after the text was handed to the session requests.
            chat.textInputField.setText("")
        }
        val messages = ListDelegationAdapter<List<ListItem>>(ChatMessageAdapter())
        chat.chatList.layoutManager = LinearLayoutManager(this)
        chat.chatList.adapter = messages
        show(chat.root)
        // Launched in lifecycleScope rather than in this render's coroutine, so cancelling the
        // render does not stop it; the finally below cancels it when the render ends.
        val timer = lifecycleScope.launch { state.sessionTimerElapsed.collect { showElapsed(chat.timeElapsedText, it) } }
        try {
            component.chatRepository().messages(params.conversationId).collect { list ->
                // A received message's sent time is in seconds (CometChat's), the member's own in milliseconds.
                messages.items = list.map {
                    // Example: sentAt 5 becomes 5000 ms; with sentAt null, updatedAt is used
                    // unchanged. Times show as hh:mm a in the device's zone.
                    ChatListModels.Item.Message(RowMessage(it.id, it.message, it.isSentByMember),
                        DateUtil.convertTSToYYDDFormat(it.sentAt?.times(1000) ?: it.updatedAt, TimeZone.getDefault().id, "hh:mm a"))
                }
                // The whole list is rebound on each emission.
                messages.notifyDataSetChanged()
            }
        } finally {
            timer.cancel()
        }
    }

    /** The call, as the call presenter reads the session: its astrologer, its time, the member's mute and the end. */
    private suspend fun showCall(): Unit = coroutineScope {
        // The three collections share this scope, so cancelling the render cancels all of them.
        sessionWasOn = true
        val call = CallingFragmentBinding.inflate(layoutInflater, binding.callUiOverlayContainer, false)
        show(call.root)
        launch { callPresenter.observeSessionTimeElapsed().collect { showElapsed(call.timeElapsedText, it) } }
        launch {
            callPresenter.observeCallEvents().collect { effect ->
                call.muteButton.setOnCheckedChangeListener(null)
                call.muteButton.isChecked = effect.isMuted
                call.muteButton.setOnCheckedChangeListener { _, isChecked -> effect.onMuteChanged(isChecked) }
            }
        }
        callPresenter.state.collect { screen ->
            val (name, endCall) = when (screen) {
                is CallScreenState.AudioCallScreenState -> screen.teldetraName to screen.endCall
                is CallScreenState.VideoCallScreenState -> screen.teldetraName to screen.endCall
                // While loading, the title and end button keep what the last state set.
                CallScreenState.Loading -> return@collect
            }
            call.callTitleText.text = name
            // Replaced on each state, so the button calls that state's endCall.
            call.endButtonImage.setOnClickListener {
                logClickEvent("call_screen_end_button_clicked")
                endCall()
            }
        }
    }

    private fun showElapsed(view: TextView, event: SessionTimeElapsedEvent) {
        // warningDuration is shown in place of duration when it is non-null; any other event keeps
        // the current text.
        view.text = when (event) {
            is SessionTimeElapsedEvent.SessionTimeElapsed -> (event.warningDuration ?: event.duration).format()
            is SessionTimeElapsedEvent.SessionConnecting -> getString(com.nairshaadi.android.R.string.zaltedor_session_waiting, event.teldetraName)
            else -> view.text
        }
    }

    companion object {
        /**
         * The extras key under which onCreate reads SessionParams.Initialize.
         */
        const val PARAMS = "params"
    }
}
