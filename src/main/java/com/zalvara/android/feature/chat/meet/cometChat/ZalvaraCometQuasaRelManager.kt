/*
 * Manages a calling SDK session: it signs the user up or initializes the SDK, sends login and call
 * events on broadcast channels, and exposes them as conflated Flows. The constructor launches four
 * long-running coroutines in appScope, each given this manager, and registers a CometChat call
 * listener. Initialization branches on whether the SDK is logged in or a calling token is stored.
 * While the SDK is not logged in, a deferred action is kept in actionOnLogin. Logout first asks
 * the app-event channel to disconnect any active call, then logs out of the SDK.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Context
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.models.TransientMessage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet_tab.IMeets
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.arch.Status
import app.tracking2.EventJourney
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logout.LogoutRepo
import org.json.JSONObject
import tracker.MeetTracker
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.conflate

class ZalvaraCometQuasaRelManager(
    val appContext: Context,
    val appScope: CoroutineScope,
    val audioVideoCallSDKEnvironment: AudioVideoCallSDKEnvironment,
    val appCoroutineDispatchers: AppCoroutineDispatchers,
    val getCallDetails: GetProfilesForCall,
    val zalvaraMeetRepo: IZalvaraMeetRepo,
    val logoutRepo: LogoutRepo,
    val meetTracker: MeetTracker,
    val meetsRepo: IMeets.Repo,
    var preferenceHelper: IPreferenceHelper
) : IZalvaraMeetManager {

    /**
     * Set only through setInZalvaraLiveEvent; logout clears it two seconds after logging out of
     * the SDK.
     */
    private var isInZalvaraLiveEvent = false
    val TAG = "ZalvaraCometQuasaRelManager"

    /**
     * Buffered broadcast channel with capacity 1: events sent while nobody is subscribed are
     * dropped, and a send suspends while any subscriber's one-slot buffer is full.
     */
    private val _appEvents = BroadcastChannel<IZalvaraMeetManager.Events>(1)
    /**
     * Conflated, so it keeps only the latest event, and every new subscription from sdkEvents
     * receives that latest value first.
     */
    private val _sdkEvents = ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events>()
    override val sdkEventChannel: ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events> = _sdkEvents

    /**
     * Passed to handleSdkEvents and read back through getMeetScreenEvents; a late subscriber sees
     * only the most recent call event.
     */
    private val _videoCallEvents =
        ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events.MeetCall>()

    /**
     * The coroutines live as long as appScope; two use appScope's own context and two run on the
     * main dispatcher.
     */
    init {
        appScope.launch {
            handleSdkEvents(this@ZalvaraCometQuasaRelManager, _videoCallEvents)
        }

        appScope.launch(appCoroutineDispatchers.main) {
            handleAppEvents(this@ZalvaraCometQuasaRelManager)
        }

        appScope.launch(appCoroutineDispatchers.main) {
            trackAppEvents(this@ZalvaraCometQuasaRelManager)
        }

        appScope.launch {
            interceptCallEndingForSaving(this@ZalvaraCometQuasaRelManager)
        }

        addCallListener("MyApplication", appContext)
    }

    private fun disconnectActiveCometChatCall() {
        // With no active call nothing is sent, and logout goes straight on to the SDK logout.
        if (CometChat.getActiveCall() != null) {
            // The active call is read once here, before the launched coroutine runs.
            val activeCall = CometChat.getActiveCall()
            // Any type other than "video", such as "audio", maps to Voice.
            val callingApp = if (activeCall.type == "video") {
                CallType.Video
            } else {
                CallType.Voice
            }
            // Launched in GlobalScope, so cancelling appScope does not cancel this send; the
            // status is always "terminated".
            GlobalScope.launch {
                appEventsChannel.send(
                    IZalvaraMeetManager.Events.DisconnectCall(
                        activeCall.sender.uid,
                        activeCall.sessionId,
                        "terminated",
                        activeCall.receiverUid,
                        callingApp
                    )
                )
            }
        }
    }

    /**
     * The repo call runs on networkIO and its status is checked back on main; only SUCCESS
     * initializes the SDK, and any other status emits nothing.
     */
    private fun signUpForZalvaraCalling(referrer: String?) {
        appScope.launch(appCoroutineDispatchers.main) {
            when (withContext(appCoroutineDispatchers.networkIO) {
                zalvaraMeetRepo.signUpWithZalvaraCalling(referrer)
            }.status) {
                Status.SUCCESS -> {
                    TAG
                    ZalvaraUtils.showLog("CredentialComet", "ID")
                    // After SDK initialization, LoginSuccess is sent on main and the socket
                    // connection is opened with an empty callback.
                    audioVideoCallSDKEnvironment.initialize {
                        this@ZalvaraCometQuasaRelManager.appScope.launch(this@ZalvaraCometQuasaRelManager.appCoroutineDispatchers.main) {
                            this@ZalvaraCometQuasaRelManager.sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.LoginSuccess)
                            audioVideoCallSDKEnvironment.handleSocketConnection {
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each deferred call overwrites this, so only the most recent action waiting for login is
     * kept.
     */
    var actionOnLogin: (() -> Unit)? = null
    /**
     * Runs on main; when already logged in the action runs at once, otherwise it is stored and
     * initialize() is started.
     */
    override fun executeAfterInitialize(action: () -> Unit) {
        appScope.launch(appCoroutineDispatchers.main) {
            if (audioVideoCallSDKEnvironment.isLoggedIn()) {
                action()
            } else {
                actionOnLogin = action
                initialize()
            }
        }
    }

    override fun getAppEvents(): Flow<IZalvaraMeetManager.Events> {
        // Each call opens a new subscription, so each collector gets its own stream, and conflate
        // lets a slow collector skip to the latest pending event.
        return appEventsChannel.openSubscription().consumeAsFlow().conflate()
    }

    override fun getMeetScreenEvents(): Flow<IZalvaraMeetSdkEventSource.Events.MeetCall> {
        return _videoCallEvents.openSubscription().consumeAsFlow()
                .filterIsInstance<IZalvaraMeetSdkEventSource.Events.MeetCall>().conflate()
    }

    /**
     * The getter opens a fresh subscription on every access, starting with the channel's current
     * value.
     */
    val sdkEvents: Flow<IZalvaraMeetSdkEventSource.Events>
        get() = sdkEventChannel.openSubscription().consumeAsFlow().conflate()

    override fun handleSocketConnection(callBack: () -> Unit) {
        // When the SDK is not logged in, the callback is never invoked.
        if (audioVideoCallSDKEnvironment.isLoggedIn()) {
            audioVideoCallSDKEnvironment.handleSocketConnection(callBack)
        }
    }

    override fun initialize(referrer: String?) {
        // Sign-up runs only when neither condition holds; for example, a logged-out user with a
        // stored token goes straight to SDK initialize, which emits LoginSuccess but opens no
        // socket connection.
        if (audioVideoCallSDKEnvironment.isLoggedIn().not() &&
            zalvaraMeetRepo.isCometChatTokenAvailable().not()
        ) {
            signUpForZalvaraCalling(referrer)
        } else {
            audioVideoCallSDKEnvironment.initialize {
                this@ZalvaraCometQuasaRelManager.appScope.launch(this@ZalvaraCometQuasaRelManager.appCoroutineDispatchers.main) {
                    this@ZalvaraCometQuasaRelManager.sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.LoginSuccess)
                }
            }
        }
    }

    override fun logout() {
        disconnectActiveCometChatCall()
        audioVideoCallSDKEnvironment.logout()
        appScope.launch(appCoroutineDispatchers.main) {
            // During these 2000 ms, isInZalvaraLiveEvent still returns a previously set true.
            delay(2000)
            setInZalvaraLiveEvent(false)
        }
    }

    override fun retrieveCometChatCallSettings(settings: CallSettings) {
        // callSettings is lateinit, so reading it before this call throws
        // UninitializedPropertyAccessException.
        this.callSettings = settings
    }

    override fun setInZalvaraLiveEvent(value: Boolean) {
        isInZalvaraLiveEvent = value
    }

    override fun isInZalvaraLiveEvent(): Boolean {
        return isInZalvaraLiveEvent
    }

    lateinit var callSettings: CallSettings
    /**
     * Must be set through setEventJourney before a ZalvaraMeet call is saved, otherwise
     * saveCallDetails throws when it reads it.
     */
    lateinit var _eventJourney: EventJourney
    override fun setEventJourney(eventJourney: EventJourney) {
        this._eventJourney = eventJourney
    }

    /**
     * Only calls whose context is ZalvaraMeet are saved; the save runs in appScope, so this returns
     * before it completes.
     */
    suspend fun saveCallDetails(
        callDetails: CallDetails,
        callDuration: String,
    ) {
        val callContext = callDetails.callContext
        if (callContext == CallContext.ZalvaraMeet) {
            appScope.launch(appCoroutineDispatchers.main) {
                // _eventJourney is read inside the launched coroutine, so when it is unset the
                // failure surfaces in appScope, not in the caller.
                zalvaraMeetRepo.saveCallDetails(callDetails, callDuration, _eventJourney)
                    .apply {
                        when (status) {
                            Status.SUCCESS -> {
                                TAG
                            }
                            Status.ERROR -> {
                                TAG
                            }
                            Status.UNSUCCESSFUL -> {
                                TAG
                            }
                            else -> {}
                        }
                    }
            }
        }
    }

    override fun triggerTransientMessage(
        messageType: String,
        senderUID: String,
        callId: String,
    ) {
        ZalvaraUtils.showLog(TAG, "$messageType $senderUID")

        // The payload has "message" and "callId" keys; the receiver id is lowercased and sent with
        // receiver type "user".
        val jsonObject = JSONObject().apply {
            put("message", messageType)
            put("callId", callId)
        }

        CometChat.sendTransientMessage(
            TransientMessage(
                senderUID.lowercase(),
                "user",
                jsonObject
            )
        )

    }

    /**
     * disconnectActiveCometChatCall sends on this channel and getAppEvents subscribes to it.
     */
    override val appEventsChannel: BroadcastChannel<IZalvaraMeetManager.Events>
        get() = _appEvents

    /**
     * Sends a transient message to the given user without a call id.
     * */

    fun triggerTransientMessage(messageType: String, senderUID: String) {
        // Identical to the three-argument overload except that the JSON payload carries only the
        // "message" key.
        ZalvaraUtils.showLog(TAG, "$messageType $senderUID")

        val jsonObject = JSONObject().apply {
            put("message", messageType)
        }

        CometChat.sendTransientMessage(
            TransientMessage(
                senderUID.lowercase(),
                "user",
                jsonObject
            )
        )

    }

}
