/*
 * Hosts the astrologer listing and turns card taps into session requests, then shows how each
 * request turned out. onCreate puts the listing fragment in place and collects the presenter's
 * events while started. handleEvent maps each RequestState to a bottom sheet, a toast or nothing.
 * Chat, video and audio taps go straight to requestCommunication. startCommunication, called once
 * a session is granted, reads the config, launches the session screen and refreshes the
 * astrologer's data.
 */
package com.zaltedor.astrollogers_listing.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zaltedor.astrollogers_listing.AstroListingComponent
import com.zaltedor.astrollogers_listing.ui.bottomsheets.CommunicationNotAllowedBottomSheetFragment
import com.zaltedor.astrollogers_listing.ui.bottomsheets.InvalidRequestBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.TeldetraOfflineBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.MultipleRequestErrorBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.SelectChannelBottomSheet
import com.zaltedor.astrollogers_listing.ui.listing.fragment.TeldetraListingFragment
import com.zaltedor.astrollogers_listing.ui.listing.listener.IStartCommunicationListener
import com.zaltedor.astrollogers_listing.ui.user_form_detail.fragment.UserFormDetailFragment
import com.zaltedor.core.di.AppComponentGetter
import com.zaltedor.data.astrollogers.model.AllowCommunicationDetails
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState.SessionEnded
import com.zaltedor.data.config.model.SessionType
import com.zaltedor.routes.realtime_communication.SessionParams
import kotlinx.coroutines.launch
import listener.IChannelClickListener
import presenter.PresenterLazy
import teldetra.listing.CommunicationRequestViewModel
import teldetra.listing.CommunicationRequestViewModel.RequestState
import teldetra.listing.listener.TeldetraCardClickListener
import unnamed.SessionRequestData

/**
 * The sub-app's home: the astrologer listing, whose cards' taps it takes. A card's Call asks the
 * channel (SelectChannelBottomSheet); the chosen channel, or a card's Chat, sends the session
 * request (CommunicationRequestViewModel), whose answer opens the user form or tells why not.
 */
class TeldetraListingActivity : AppCompatActivity(), TeldetraCardClickListener, IChannelClickListener,
    IStartCommunicationListener {

    /**
     * A getter, so the component is fetched from the application on each read. The cast throws
     * ClassCastException if the application's component is not an AstroListingComponent.
     */
    private val component get() = (applicationContext as AppComponentGetter).getComponent() as AstroListingComponent

    /**
     * Given the activity's viewModelStore and the component's factory map, which is keyed here by
     * CommunicationRequestViewModel::class.
     */
    private val presenter: CommunicationRequestViewModel by PresenterLazy(
        { viewModelStore }, { component.presenterFactories() }, CommunicationRequestViewModel::class,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the listing
        // fragment itself, and replacing it again would build a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TeldetraListingFragment.newInstance())
                .commit()
        }
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again on the next
            // start, so no sheet or toast is shown while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) { presenter.getEvents().collect(::handleEvent) }
        }
    }

    private fun handleEvent(event: RequestState) {
        when (event) {
            is RequestState.NotAllowedToStartCommunication -> {
                // The offline sheet appears only when the tag maps to ASTRO_CHAT_OFFLINE, with the
                // reason TELDETRA_OFFLINE. Any other tag gets the general not-allowed sheet with
                // the server's tag and message.
                val details = event.allowCommunicationDetails
                if (SessionEvent.EventTags.fromTag(details.eventTag) == SessionEvent.EventTags.ASTRO_CHAT_OFFLINE) {
                    TeldetraOfflineBottomSheet.newInstance(event.teldetraName, SessionEnded.Reason.TELDETRA_OFFLINE)
                        .show(supportFragmentManager, TeldetraOfflineBottomSheet::class.simpleName)
                } else {
                    CommunicationNotAllowedBottomSheetFragment.newInstance(event.astroId, details.eventTag, details.message)
                        .show(supportFragmentManager, CommunicationNotAllowedBottomSheetFragment::class.simpleName)
                }
            }
            is RequestState.LoadUserOnBoarding -> event.userDetails?.let {
                // Reached only when userDetails is non-null; a null userDetails shows nothing.
                UserFormDetailFragment.newInstance(event.teldetra, event.allowCommunicationDetails, event.mode, it)
                    .show(supportFragmentManager, UserFormDetailFragment::class.simpleName)
            }
            is RequestState.GenericError -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            // Each sheet is tagged with its class's simple name, so it can be found again through
            // findFragmentByTag.
            RequestState.InvalidSessionRequestError ->
                InvalidRequestBottomSheet.newInstance().show(supportFragmentManager, InvalidRequestBottomSheet::class.simpleName)
            RequestState.MultipleRequestError ->
                MultipleRequestErrorBottomSheet.newInstance().show(supportFragmentManager, MultipleRequestErrorBottomSheet::class.simpleName)
            // Loading changes nothing on this screen.
            RequestState.Loading -> Unit
        }
    }

    override fun onChatClicked(teldetra: Teldetra) = presenter.requestCommunication(teldetra, Mode.CHAT)

    /**
     * No request is sent yet: the sheet's choice comes back here as onVideoCallClicked or
     * onAudioCallClicked.
     */
    override fun onCallClicked(teldetra: Teldetra) =
        SelectChannelBottomSheet.newInstance(teldetra).show(supportFragmentManager, "select_channel")

    override fun onVideoCallClicked(teldetra: Teldetra) = presenter.requestCommunication(teldetra, Mode.VIDEO_CALL)

    override fun onAudioCallClicked(teldetra: Teldetra) = presenter.requestCommunication(teldetra, Mode.AUDIO_CALL)

    /**
     * The server took the request and opened its session: the session starts and its screen opens (as
     * the session history's startSessionAndFinish does); the astrologer's details and the wallet are
     * read afresh for the listing.
     */
    override fun startCommunication(
        teldetra: Teldetra,
        allowCommunicationDetails: AllowCommunicationDetails,
        mode: Mode,
        requestId: String,
        session: SessionRequestData,
        extras: Map<String, String>,
    ) {
        // Tied to the activity's lifecycleScope, so no session is launched if the activity is
        // destroyed before the config arrives.
        lifecycleScope.launch {
            // The session flags come from this config. If its session type name equals
            // SessionType.FREE.type, isFreeSession is true and isPromotionalSession is false. A
            // name that matches neither type leaves both false.
            val configData = presenter.fetchConfig()
            // The member's name comes from extras["name"], empty when absent, and no member photo
            // is passed.
            component.launchCommunicationSession().launchSession(
                from = this@TeldetraListingActivity,
                initialize = SessionParams.Initialize(
                    teldetraId = teldetra.profile.id,
                    teldetraName = teldetra.profile.name,
                    teldetraDisplayPhoto = teldetra.profile.displayPic,
                    memberDisplayName = extras["name"].orEmpty(),
                    memberDisplayPicUrl = null,
                    waitTimeInQueue = configData.getTotalDuration(),
                    conversationId = session.conversationId,
                    sessionValidityInSeconds = session.sessionDataValidity,
                    initActionTag = session.requestAction,
                    mode = mode,
                    isFreeSession = configData.getSessionTypeName() == SessionType.FREE.type,
                    isPromotionalSession = configData.getSessionTypeName() == SessionType.PROMOTIONAL.type,
                    campaignId = configData.campaign,
                    sessionType = configData.getSessionTypeName(),
                ),
            )
            // Runs only after launchSession returns, so the listing's astrologer data is read
            // again once the session screen has been asked to open.
            presenter.refreshTeldetraData(teldetra.profile.id, false)
        }
    }
}
