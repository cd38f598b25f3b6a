/*
 * Connects the app to the CometChat calling SDK: it logs in, or signs up first, relays SDK and app
 * events through broadcast channels, saves finished Zalvara Meet calls and sends transient
 * messages. executeAfterInitialize runs an action at once when logged in; otherwise it stores the
 * action in actionOnLogin and calls initialize. Both login paths end by sending LoginSuccess on
 * sdkEventChannel from the main dispatcher. Construction starts the event-handling, tracking and
 * call-saving coroutines and adds a call listener. setEventJourney must be called before
 * saveCallDetails, and retrieveCometChatCallSettings before callSettings is read.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.zalvara.android.feature.chat.meet.cometChat

import android.content.Context
import app.tracking2.EventJourney
import com.cometchat.pro.core.CallSettings
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.models.TransientMessage
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.GetProfilesForCall
import com.zalvara.android.feature.chat.meet.IZalvaraLiveManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet_tab.IMeets
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.android.utils.ZalvaraUtils
import com.evvitix.helpers.arch.Status
import tracker.MeetTracker
import org.json.JSONObject
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logout.LogoutRepo
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.consumeAsFlow

class ZalvaraCometChatLiveManager (
    val appContext : Context,
    val appScope   : CoroutineScope,
    val audioVideoCallSDKEnvironment: AudioVideoCallSDKEnvironment,
    val appCoroutineDispatchers: AppCoroutineDispatchers,
    val getCallDetails : GetProfilesForCall,
    val zalvaraMeetRepo : IZalvaraMeetRepo,
    val logoutRepo : LogoutRepo,
    val meetTracker: MeetTracker,
    val meetsRepo  : IMeets.Repo,
    var preferenceHelper : IPreferenceHelper
) : IZalvaraLiveManager{

    val TAG :String = "ZalvaraCometChatLiveManager"
    override var isInZalvaraLiveEvent  = false

    /**
     * Action kept until the calling SDK login is done
     */
    var actionOnLogin : (()->Unit)? = null
    /**
     * Runs on the main dispatcher. Only one pending action is kept, so a second call made before
     * login replaces the first.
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
    //region ------------------------Application level events-----------------------------------

    private val _appEvents: kotlinx.coroutines.channels.BroadcastChannel<IZalvaraLiveManager.Events> = kotlinx.coroutines.channels.BroadcastChannel<IZalvaraLiveManager.Events>(1)
    /**
     * Each read opens a new subscription, so every collector gets its own stream. The shared
     * channel has capacity 1, and conflate lets a slow collector skip to the latest event.
     */
    override val appEvents : Flow<IZalvaraLiveManager.Events>
        get() = appEventsChannel.openSubscription().consumeAsFlow().conflate()

    override val appEventsChannel: kotlinx.coroutines.channels.BroadcastChannel<IZalvaraLiveManager.Events>
        get() = _appEvents

    //endregion

    //region -------------------------Sdk Events---------------------------------------------------

    private val _sdkEvents = ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events>()

    override val sdkEventChannel: ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events>
        get() = _sdkEvents

    /**
     * Meet call events for the meet screen
     */
    private val _videoCallEvents =   ConflatedBroadcastChannel<IZalvaraMeetSdkEventSource.Events.MeetCall>()
    /**
     * Each read subscribes afresh to _videoCallEvents. Because that channel is conflated, a new
     * collector first receives the most recent MeetCall event, if one was sent.
     */
    override val meetScreenEvents : Flow<IZalvaraMeetSdkEventSource.Events.MeetCall>
        get() = _videoCallEvents.openSubscription().consumeAsFlow().filterIsInstance<IZalvaraMeetSdkEventSource.Events.MeetCall>().conflate()

    /**
     * Same pattern as meetScreenEvents, but over sdkEventChannel, carrying every SDK event type.
     */
    val sdkEvents: Flow<IZalvaraMeetSdkEventSource.Events>
        get() = sdkEventChannel.openSubscription().consumeAsFlow().conflate()

    /**
     * Function To sign up user for Zalvara Live Video Calling
     */
    private fun signUpForZalvaraCalling(referrer:String?){
        // The sign-up request runs on networkIO and its result is handled on main. Only SUCCESS
        // goes on to SDK initialization; any other status ends silently and sends no LoginSuccess.
        appScope.launch(appCoroutineDispatchers.main) {
            val result = withContext(appCoroutineDispatchers.networkIO) {
                zalvaraMeetRepo.signUpWithZalvaraCalling(referrer)
            }
            when (result.status) {
                Status.SUCCESS -> {
                    ZalvaraUtils.showLog("CredentialComet", "ID")
                    // The SDK callback may run on any thread, so the send is moved back onto the
                    // main dispatcher.
                    audioVideoCallSDKEnvironment.initialize{
                        appScope.launch(appCoroutineDispatchers.main) {
                            sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.LoginSuccess)
                        }
                    }

                }
                else -> {

                }
            }
        }
    }

    /**
     * Saves the call details of a Zalvara Meet call.
     */
    suspend fun saveCallDetails(callDetails: CallDetails, callDuration:String){

        // Only ZalvaraMeet calls are saved; other contexts return without a request.
        // setEventJourney must have been called first, or reading the lateinit journey throws.
        if (callDetails.callContext == CallContext.ZalvaraMeet){
            // Launched in appScope, so the save outlives the caller and this suspend function
            // returns before the save completes. The repo call itself runs on the main dispatcher
            // here.
            appScope.launch(appCoroutineDispatchers.main) {
                val result = zalvaraMeetRepo.saveCallDetails(callDetails, callDuration, _eventJourney )

                when (result.status) {
                    Status.SUCCESS -> {
                    }
                    Status.ERROR -> {
                    }
                    Status.UNSUCCESSFUL -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }


    /**
     * Logs in to the calling SDK, signing up first when there is neither a login nor a token
     */
    override fun initialize(referrer:String?) {

        // Sign-up happens only when both checks fail. For example, not logged in with no stored
        // token leads to signUpForZalvaraCalling. Not logged in but holding a token goes straight
        // to SDK initialization.
        if(false == audioVideoCallSDKEnvironment.isLoggedIn() && false==zalvaraMeetRepo.isCometChatTokenAvailable()){
            signUpForZalvaraCalling(referrer)
        }else{
            audioVideoCallSDKEnvironment.initialize{
                appScope.launch(appCoroutineDispatchers.main) {
                    sdkEventChannel.send(IZalvaraMeetSdkEventSource.Events.LoginSuccess)
                }
            }
        }
    }


    override fun logout() {

        // The SDK logout starts at once, but isInZalvaraLiveEvent stays true for a further 2000 ms
        // before it is reset.
        audioVideoCallSDKEnvironment.logout()
        appScope.launch(appCoroutineDispatchers.main) {
            delay(2000)
            isInZalvaraLiveEvent = false
        }
    }
    /**
     * Set only by retrieveCometChatCallSettings; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callSettings:CallSettings


    override fun retrieveCometChatCallSettings(settings: CallSettings) {
        this.callSettings = settings

        ZalvaraUtils.showLog("ZalvaraLiveComet","CallSettings $callSettings")

    }
    //endregion

    lateinit var _eventJourney : EventJourney
    override fun setEventJourney(eventJourney: EventJourney) {
        _eventJourney = eventJourney
    }

    /**
     * Sends a transient message of receiver type "user" whose JSON body is {"message":
     * messageType}, addressed to the lowercased senderUID.
     */
    fun triggerTransientMessage(messageType : String, senderUID:String){
        ZalvaraUtils.showLog(TAG, "$messageType $senderUID")
        val jsonObject = JSONObject()
        jsonObject.put("message", messageType)
        // Locale.ROOT keeps the lowercased id the same whatever the device locale. Under a Turkish
        // locale, for example, "I" would otherwise become a dotless ı.
        val senderUid: String = senderUID.lowercase(Locale.ROOT)

        CometChat.sendTransientMessage(TransientMessage(senderUid, "user", jsonObject))
    }


    /**
     * Runs at construction, so the collectors are active before any caller sends events. The
     * SDK-event and call-saving coroutines use appScope's default context; the other two run on
     * main.
     */
    init {
        // Handle the SDK events
        appScope.launch { handleSdkEvents(this@ZalvaraCometChatLiveManager, _videoCallEvents) }

        // Handle the app events
        appScope.launch(appCoroutineDispatchers.main) { handleAppEvents(this@ZalvaraCometChatLiveManager) }

        // Track the app events
        appScope.launch(appCoroutineDispatchers.main) { trackAppEvents(this@ZalvaraCometChatLiveManager) }

        // Save the call details when a call ends
        appScope.launch{ interceptCallEndingForSaving(this@ZalvaraCometChatLiveManager) }

        // Add the call listener
        addCallListener(TAG, appContext)
    }
}
