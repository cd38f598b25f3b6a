/*
 * Hosts the session-history screen and turns a pick of a teldetra into a chat, audio or video
 * session request. onCreate takes the presenter factories and launchers from the application
 * component, and it has to do so before the presenter is first read, because the presenter's
 * factory lambda reads presenterFactories. View states from the presenter add the
 * SessionHistoryFragment once. Request states show bottom sheets, toasts or the user form. Every
 * request path asks for permissions, then shows the progress view and calls requestCommunication,
 * and handleEvent hides progress again for each state except Loading.
 */
package com.zaltedor.session_history.activity.session_history

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ba.showToastMessage
import com.zaltedor.astrollogers_listing.ui.bottomsheets.TeldetraOfflineBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.CommunicationNotAllowedBottomSheetFragment
import com.zaltedor.astrollogers_listing.ui.bottomsheets.InvalidRequestBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.MultipleRequestErrorBottomSheet
import com.zaltedor.astrollogers_listing.ui.bottomsheets.SelectChannelBottomSheet
import com.zaltedor.astrollogers_listing.ui.user_form_detail.fragment.UserFormDetailFragment
import com.zaltedor.astrollogers_listing.utils.PresenceStatus
import com.zaltedor.core.activity.BaseActivity
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.chat.SessionEvent
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder
import com.zaltedor.data.config.model.ConfigData
import com.zaltedor.data.config.model.SessionType
import com.zaltedor.routes.realtime_communication.CommunicationSessionLauncher
import com.zaltedor.routes.realtime_communication.SessionParams
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import com.zaltedor.session_history.fragment.ChatHistoryFragment
import com.zaltedor.session_history.fragment.SessionHistoryFragment
import com.zaltedor.core.di.AppComponentGetter
import i9.SessionHistoryNavigator
import jf.SessionHistoryActivityBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import teldetra.listener.TeldetraListener
import com.zaltedor.astrollogers_listing.AstroListingComponent
import presenter.Presenter
import presenter.PresenterLazy
import presenter.PresenterView
import analytics.AnalyticsEventWithData
import teldetra.listing.CommunicationRequestViewModel
import teldetra.listing.CommunicationRequestViewModel.RequestState
import teldetra.listing.CommunicationRequestViewModel.ViewState
import app.di2.SessionHistoryComponent
import json.lazyNone
import payments.PaymentFlowLauncher
import unnamed.SessionRequestData
import v9.BatchApi
import app.matches.di.R
import y9.ChannelClickListener
import y9.CommunicationRequestListener

/**
 * The navigator and listener interfaces implemented here are the entry points that lead into the
 * permission-then-request flow below.
 */
class SessionHistoryActivity :
    BaseActivity<SessionHistoryActivityBinding>(SessionHistoryActivityBinding::inflate),
    SessionHistoryNavigator,
    PresenterView<RequestState, ViewState>,
    TeldetraListener,
    ChannelClickListener,
    CommunicationRequestListener,
    BatchApi {

    /**
     * Assigned in onCreate from AstroListingComponent; any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launchCommunicationSession: CommunicationSessionLauncher

    /**
     * Reads the Params parcelable stored under the "params" extra, using the typed overload on API
     * 33 and above and the deprecated one below. requireNotNull throws IllegalArgumentException
     * when the extras or the key are missing. Being lazy, this only runs when params is first read
     * in handleViewState.
     */
    private val paramsLazy = lazyNone {
        requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getParcelable(
                    "params",
                    SessionHistoryLauncher.Params::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.extras?.getParcelable<SessionHistoryLauncher.Params>("params")
            }
        )
    }
    /**
     * The factories lambda defers reading presenterFactories until the presenter is first
     * accessed, and the view model is kept in this activity's viewModelStore.
     */
    private val presenterLazy =
        PresenterLazy(
            producer = { viewModelStore },
            presenterFactories = { presenterFactoriesOf() },
            CommunicationRequestViewModel::class
        )

    private val presenter: CommunicationRequestViewModel by presenterLazy
    private val params by paramsLazy
    /**
     * Filled in onCreate from SessionHistoryComponent and handed to PresenterLazy through
     * presenterFactoriesOf.
     */
    private lateinit var presenterFactories: Map<KClass<*>, Presenter.ViewModelFactory>
    private lateinit var paymentFlowLauncher: PaymentFlowLauncher

    companion object {
        /**
         * Passed as the source argument whenever the payment flow is launched from this screen.
         */
        const val INSUFFICIENT_BALANCE_SOURCE = "insufficient_balance_dialog_source"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same application component is cast to two component interfaces, so it must implement
        // both SessionHistoryComponent and AstroListingComponent or a ClassCastException is
        // thrown.
        val sessionComponent =
            (applicationContext as AppComponentGetter).getComponent() as SessionHistoryComponent
        presenterFactories = sessionComponent.presenterFactories()
        val astroListingComponent =
            (applicationContext as AppComponentGetter).getComponent() as AstroListingComponent
        launchCommunicationSession = astroListingComponent.launchCommunicationSession()
        paymentFlowLauncher = astroListingComponent.paymentFlowLauncher()
        // Must stay after the presenterFactories assignment, because passing presenter here is its
        // first read and triggers the factory lambda.
        bindPresenter(this, presenter, Lifecycle.State.CREATED)
    }

    override fun handleViewState(value: ViewState) {
        hideProgress()
        // The tag lookup keeps a second copy from being added when the fragment manager has
        // already restored SessionHistoryFragment after recreation. In that case the chat-history
        // step below is skipped as well.
        if (value == ViewState.InitialState &&
            supportFragmentManager.findFragmentByTag(SessionHistoryFragment::class.simpleName) == null
        ) {
            // commitNow attaches the list synchronously, so a ChatHistoryFragment added right
            // after sits on top of it.
            supportFragmentManager.commitNow {
                add(
                    R.id.container,
                    SessionHistoryFragment.newInstance(bundleOf()),
                    SessionHistoryFragment::class.simpleName
                )
            }
            // Opens chat history for the teldetra id from the launch params, but only when the
            // list is first added.
            if (params.openChatHistory) {
                showChatHistory(params.teldetraId)
            }
        }
    }

    override fun handleEvent(event: RequestState) {
        // Loading is the only state that leaves the progress view shown.
        if (event !is RequestState.Loading) hideProgress()

        when (event) {
            is RequestState.NotAllowedToStartCommunication -> {
                hideProgress()
                // The raw tag is mapped with fromTag. ASTRO_CHAT_OFFLINE gets the offline sheet
                // with the TELDETRA_OFFLINE reason, and any other tag gets the generic sheet
                // carrying the server message.
                val eventTag = SessionEvent.EventTags.fromTag(event.allowCommunicationDetails.eventTag)
                if (eventTag == SessionEvent.EventTags.ASTRO_CHAT_OFFLINE) {
                    val astroName = event.teldetraName
                    val reason =
                        CommunicationSessionStateHolder.SessionState.SessionEnded.Reason.TELDETRA_OFFLINE
                    TeldetraOfflineBottomSheet.newInstance(
                        astroName, reason
                    ).show(
                        supportFragmentManager,
                        "TeldetraOfflineBottomSheet"
                    )
                } else {
                    val bottomSheet = CommunicationNotAllowedBottomSheetFragment.newInstance(
                        event.astroId,
                        event.allowCommunicationDetails.eventTag,
                        event.allowCommunicationDetails.message
                    )
                    bottomSheet.show(
                        supportFragmentManager, "Select Channel BottomSheet"
                    )
                }
            }

            is RequestState.LoadUserOnBoarding -> {
                val tag = UserFormDetailFragment::class.simpleName
                // When userDetails is null no form is shown, though progress is still hidden.
                event.userDetails?.let {
                    val fragment = UserFormDetailFragment.newInstance(
                        event.teldetra, event.allowCommunicationDetails, event.mode, it
                    )
                    fragment.show(supportFragmentManager, tag)
                }
                hideProgress()
            }

            is RequestState.GenericError -> {
                showToastMessage(event.message)
            }

            RequestState.InvalidSessionRequestError -> {
                // Added without a container as a tagged bottom sheet. simpleName is nullable, so
                // toString() yields "null" as the tag if it is absent.
                supportFragmentManager.commitNow {
                    add(InvalidRequestBottomSheet.newInstance(), InvalidRequestBottomSheet::class.simpleName.toString())
                }
            }
            RequestState.MultipleRequestError -> {
                supportFragmentManager.commitNow {
                    add(MultipleRequestErrorBottomSheet.newInstance(), MultipleRequestErrorBottomSheet::class.simpleName.toString())
                }
            }
            // Nothing to do here: progress stays visible until a later state arrives.
            RequestState.Loading -> {}
        }
    }

    override fun launchPaymentFlow() {
        paymentFlowLauncher.launch(this, INSUFFICIENT_BALANCE_SOURCE)
    }

    private fun presenterFactoriesOf(): Map<KClass<*>, Presenter.ViewModelFactory> = presenterFactories

    /**
     * Always requests chat mode. Progress is shown before requestCommunication, so the next
     * non-Loading state from handleEvent clears it.
     */
    override fun onTeldetraSelected(teldetra: Teldetra) {
        lifecycleScope.launch {
            launchCommunicationSession.requestPermissions(this@SessionHistoryActivity, Mode.CHAT) {
                showProgress()
                presenter.requestCommunication(teldetra, Mode.CHAT)
            }
        }
    }

    /**
     * Dismissing the teldetra sends it back through the presence check instead of dropping the
     * request.
     */
    override fun onTeldetraDismissed(teldetra: Teldetra) {
        openTeldetraSession(teldetra)
    }

    // Online branolio get a channel picker; anyone else is requested via audio call.
    private fun openTeldetraSession(teldetra: Teldetra) {
        // The status is lowercased before the comparison. Server casing is therefore ignored only
        // if PresenceStatus.ONLINE.value is lowercase itself.
        val communicationStatus =
            teldetra
                .availability
                .presence
                .status
                .lowercase()

        if (communicationStatus == PresenceStatus.ONLINE.value) {
            SelectChannelBottomSheet
                .newInstance(teldetra)
                .show(supportFragmentManager, "Select Channel BottomSheet")
        } else {
            // Skips the channel picker and requests an audio call directly.
            resolveInitiateSessionWithPermission(teldetra, Mode.AUDIO_CALL)
        }
    }

    override fun startAudioCall(teldetra: Teldetra) {
        resolveInitiateSessionWithPermission(teldetra, Mode.AUDIO_CALL)
    }

    override fun startVideoCall(teldetra: Teldetra) {
        resolveInitiateSessionWithPermission(teldetra, Mode.VIDEO_CALL)
    }

    /**
     * Builds SessionParams.Initialize from the teldetra profile, the request data and the config,
     * launches the session screen and closes this one.
     */
    override fun startSessionAndFinish(
        teldetra: Teldetra,
        data: SessionRequestData,
        mode: Mode,
        memberDisplayName: String,
        configData: ConfigData,
        memberDisplayPicUrl: String?
    ) {
        lifecycleScope.launch {
            val teldetraId = teldetra.profile.id
            val teldetraName = teldetra.profile.name
            val teldetraDisplayPic = teldetra.profile.displayPic
            val startedAt = data.startedAt
            val conversationId = data.conversationId
            val sessionDataValidity = data.sessionDataValidity
            val requestAction = data.requestAction
            // Each flag compares the same session type name against one type, so both are true
            // only if FREE and PROMOTIONAL share a type string.
            val isFreeTrialSession = configData.getSessionTypeName() == SessionType.FREE.type
            val isPromotional = configData.getSessionTypeName() == SessionType.PROMOTIONAL.type
            val configEventTag = configData.campaign
            val configSessionType = configData.getSessionTypeName()
            // The request's startedAt value is passed as waitTimeInQueue, and the config campaign
            // is passed as campaignId.
            launchCommunicationSession.launchSession(
                from = this@SessionHistoryActivity,
                initialize = SessionParams.Initialize(
                    teldetraId = teldetraId,
                    teldetraName = teldetraName,
                    teldetraDisplayPhoto = teldetraDisplayPic,
                    memberDisplayName = memberDisplayName,
                    memberDisplayPicUrl = memberDisplayPicUrl,
                    waitTimeInQueue = startedAt,
                    conversationId = conversationId,
                    sessionValidityInSeconds = sessionDataValidity,
                    initActionTag = requestAction,
                    mode = mode,
                    isFreeSession = isFreeTrialSession,
                    isPromotionalSession = isPromotional,
                    campaignId = configEventTag,
                    sessionType = configSessionType
                )
            )
        }
        // Called synchronously, without waiting for the coroutine above to run launchSession.
        finish()
    }

    override fun showChatHistory(teldetraId: String) {
        // The teldetra id is sent in the event's chatId field.
        trackEvent("chat_history_page_astro_item_selected", teldetraId)
        // commit is asynchronous. The back-stack entry is named after SessionHistoryFragment, so
        // Back removes the chat history and shows the list again.
        supportFragmentManager.commit {
            add(
                R.id.container,
                ChatHistoryFragment.newInstance(teldetraId),
                ChatHistoryFragment::class.simpleName
            )
            addToBackStack(SessionHistoryFragment::class.simpleName)
        }
    }

    private fun showProgress() {
        // Shown while a request is in flight and hidden by handleViewState and handleEvent.
        binding.progressView.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }

    /**
     * Reading presenter here creates it through presenterLazy if it has not been created yet.
     */
    private fun trackEvent(event: String, labelData: String) {
        presenter.getTrackerManager().track(
            AnalyticsEventWithData(event, labelData)
        )
    }

    private fun resolveInitiateSessionWithPermission(
        teldetra: Teldetra,
        mode: Mode
    ) {
        // This follows the same order as onTeldetraSelected: permissions first, then progress
        // and the request.
        lifecycleScope.launch {
            // requestPermissions runs inside lifecycleScope, which ties the request to this
            // activity's lifecycle.
            launchCommunicationSession.requestPermissions(this@SessionHistoryActivity, mode) {
                showProgress()
                presenter.requestCommunication(teldetra, mode)
            }
        }
    }
}
