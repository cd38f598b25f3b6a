/*
 * Shows one of four banner layouts inside a single container, picked from the call state that
 * setState receives, and hides itself when calls stop. Each show method clears the container,
 * inflates its layout into it and wires the buttons to private click handlers. Those handlers
 * report the choice through the banner's notify methods, call the chat settings listener, and
 * either ask the call state actions to dismiss the banner or start a permission nudge.
 * Dependencies come from the injector at construction, while the listeners come from setup and are
 * dropped by release. A granted permission then starts the call through the meet manager.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.MeetPermissionState
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.view.BaseFrameLayout
import calling.state.CallState
import bannerstate.CallStateActions
import app.tracking2.EventJourney
import app.state2.StateEventListener
import app.chat.settings.ChatSettingsListener
import binding.ViewShaadiMeetOptInBannerBinding
import binding.ViewShaadiMeetCardBannerBinding
import binding.ViewShaadiMeetActivateBannerBinding
import binding.ViewShaadiMeetVoiceBannerBinding
import binding.ViewShaadiMeetRebrandBannerBinding
import app.di3.InjectorHolder
import presenter.NudgePresenter
import tracking.BannerActionListener
import voip.VoipMeetTracker as MeetTrackerVoip
import nudges.PermissionNudges
import javax.inject.Inject

class ZalvaraMeetOptInBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseFrameLayout<ViewShaadiMeetOptInBannerBinding>(context, attrs, defStyleAttr),
    StateEventListener<CallState, EventJourney>, NudgePresenter.ViewListener, BannerActionListener {

    private var actions: CallStateActions? = null
    private var parentActions: ChatSettingsListener? = null
    private var permissionHelper: NudgePresenter? = null

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    @Inject
    lateinit var meetPermissionState: MeetPermissionState

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var meetTrackerVOIP: MeetTrackerVoip

    private var state: CallState? = null

    /**
     * When false, each banner hides its close icon and drops the card's elevation and corner
     * radius so it sits flat; set through setup.
     */
    private var showCard: Boolean = true

    private val logTag = "ZalvaraMeetOptInBannerView"

    /**
     * Injection runs first so the lateinit fields are filled before any state arrives. The view
     * starts hidden until setState picks a banner, and parent is still null in the constructor, so
     * setVisibility skips the fade here.
     */
    init {
        register()
        visibility = View.GONE
    }

    override fun getTAG(): String {
        return logTag
    }

    override fun onEvent(event: EventJourney) {
    }

    /**
     * After a successful permission request the call starts, the banner asks its actions to
     * dismiss it, and the granted flag is recorded; after release() only the dismiss step is
     * skipped.
     */
    override fun onPermissionGranted(request_code: Int) {
        zalvaraMeetManager.startCall()
        notifyDismissIfNeeded()
        meetPermissionState.setPermissionGranted(true)
    }

    /**
     * Gives up on the banner by dismissing it through the actions.
     */
    override fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, request_code: Int) {
        actions?.dismiss()
    }

    /**
     * Drops the dismiss actions and permission helper so later clicks or permission results no
     * longer reach them; parentActions and the stored state are kept.
     */
    fun release() {
        actions = null
        permissionHelper = null
    }

    /**
     * ActivateCalling with the voice call type, or Dismissed, shows the voice banner, and
     * ActivateCalling with another type shows the activate banner. ShowPermissionsBanner shows the
     * rebrand banner in bucket A and the card banner otherwise, while Stopped hides the view. Any
     * other state only updates the stored state; for example, ShowPermissionsBanner in bucket B
     * goes to showCardBanner.
     */
    override fun setState(state: CallState) {
        this.state = state
        if(state is CallState.ActivateCalling) {
            if(state.callType == CallType.Voice) {
                showVoiceBanner(state)
            } else {
                showActivateBanner(state)
            }
        } else if(state == CallState.Dismissed) {
            showVoiceBanner(state)
        } else if(state is CallState.ShowPermissionsBanner) {
            if (zalvaraMeetRebrandingExperiment == ExperimentBucket.A)
                showRebrandBanner(state.callType)
            else
                showCardBanner(state.callType)
        } else if(state == CallState.Stopped) {
            // Finishes any fade still running on the parent, then the hide is posted, so its own
            // fade starts on a later pass of the UI thread's queue.
            TransitionManager.endTransitions(parent as ViewGroup)
            post {
                hideBanner(this)
            }
        }
    }

    private fun onActivateClicked(banner: ZalvaraMeetOptInBannerView, callType: CallType, view: View) {
        banner.notifyDismiss(banner, callType)
        parentActions?.setHasShownLaunchBanner()
        // The permission flow starts only if setup supplied a helper and release() has not cleared
        // it.
        permissionHelper?.let { PermissionNudges.activate(it, banner, callType) }
    }

    private fun onLaterClicked(banner: ZalvaraMeetOptInBannerView, callType: CallType, view: View) {
        banner.notifyLater(banner, callType)
        banner.notifyDismissIfNeeded()
    }

    private fun showRebrandBanner(callType: CallType) {
        visibility = VISIBLE
        binding.flContainer.removeAllViews()
        // The local binding shadows the view's binding property. Inside the inflate call, the name
        // still refers to the property, whose flContainer becomes the parent, and attachToRoot
        // true adds the new layout to it.
        val binding = ViewShaadiMeetRebrandBannerBinding.inflate(LayoutInflater.from(context), binding.flContainer, true).apply {
            ivCancel.visibility = if(showCard) VISIBLE else GONE
            if(!showCard) {
                cardView.elevation = 0f
                cardView.radius = 0f
            }
            this.callType = callType
            btnActivate.run {
                setOnClickListener { onActivateClicked(this@ZalvaraMeetOptInBannerView, callType, it) }
            }
            ivCancel.run {
                setOnClickListener { onLaterClicked(this@ZalvaraMeetOptInBannerView, callType, it) }
            }
        }
    }

    private fun onSettingsClicked(banner: ZalvaraMeetOptInBannerView, state: CallState.ActivateCalling, view: View) {
        banner.notifyOpenSettings(banner, state.callType)
        parentActions?.openSettingsBottomSheet(state.callType)
    }

    private fun onCloseActivateClicked(banner: ZalvaraMeetOptInBannerView, state: CallState.ActivateCalling, view: View) {
        // The false flag marks that this close did not come from the Dismissed state, unlike in
        // onVoiceCloseClicked.
        banner.notifyActivate(banner, state.callType, false)
        banner.notifyDismissIfNeeded()
    }

    private fun showActivateBanner(state: CallState.ActivateCalling) {
        visibility = VISIBLE
        binding.flContainer.removeAllViews()
        val binding = ViewShaadiMeetActivateBannerBinding.inflate(LayoutInflater.from(context), binding.flContainer, true)
            .apply {
                ivCloseDialog.visibility = if(showCard) VISIBLE else GONE
                if(!showCard) {
                    cardView.elevation = 0f
                    cardView.radius = 0f
                }
                gender = appPreferenceHelper.gender
                ivCloseDialog.setOnClickListener { onCloseActivateClicked(this@ZalvaraMeetOptInBannerView, state, it) }

                btnSettings.setOnClickListener { onSettingsClicked(this@ZalvaraMeetOptInBannerView, state, it) }
            }
    }

    private fun onVoiceActivateClicked(state: CallState, banner: ZalvaraMeetOptInBannerView, view: View) {
        // The activate group is shown only for ActivateCalling, so for Dismissed this click path
        // does nothing.
        if(state is CallState.ActivateCalling) {
            banner.notifyOpenSettings(banner, state.callType)
            parentActions?.openSettingsBottomSheet(state.callType)
        }
    }

    private fun showVoiceBanner(state: CallState) {
        visibility = VISIBLE
        binding.flContainer.removeAllViews()
        val binding = ViewShaadiMeetVoiceBannerBinding.inflate(LayoutInflater.from(context), binding.flContainer, true)
            .apply {
                // Reaching the voice banner through Dismissed counts as having shown the launch
                // banner, and this is recorded each time the banner is built.
                if(state is CallState.Dismissed) {
                    parentActions?.setHasShownLaunchBanner()
                }
                ivCloseDialog.visibility = if(showCard) VISIBLE else GONE
                if(!showCard) {
                    cardView.elevation = 0f
                    cardView.radius = 0f
                }
                ivCloseDialog.setOnClickListener { onVoiceCloseClicked(this@ZalvaraMeetOptInBannerView, state, it) }

                btnActivate.setOnClickListener { onVoiceActivateClicked(state, this@ZalvaraMeetOptInBannerView, it) }
                groupActivate.visibility = if(state is CallState.ActivateCalling) VISIBLE else GONE
        }
    }

    private fun onVoiceCloseClicked(banner: ZalvaraMeetOptInBannerView, state: CallState, view: View) {
        // Always reports the voice call type; the flag is true when the banner was built for the
        // Dismissed state.
        banner.notifyActivate(banner, CallType.Voice, state is CallState.Dismissed)
        banner.notifyDismissIfNeeded()
    }

    /**
     * Same steps as the rebrand banner's activate handler: report, mark the launch banner shown,
     * then start the permission nudge.
     */
    private fun onActivateCardClicked(banner: ZalvaraMeetOptInBannerView, callType: CallType, view: View) {
        banner.notifyDismiss(banner, callType)
        parentActions?.setHasShownLaunchBanner()
        permissionHelper?.let { PermissionNudges.activate(it, banner, callType) }
    }

    private fun onDismissCardClicked(banner: ZalvaraMeetOptInBannerView, callType: CallType, view: View) {
        banner.notifyLater(banner, callType)
        banner.notifyDismissIfNeeded()
    }

    private fun showCardBanner(callType: CallType) {
        visibility = VISIBLE
        binding.flContainer.removeAllViews()
        val binding = ViewShaadiMeetCardBannerBinding.inflate(LayoutInflater.from(context), binding.flContainer, true).apply {
            ivCancel.visibility = if(showCard) VISIBLE else GONE
            if(!showCard) {
                cardView.elevation = 0f
                cardView.radius = 0f
            }
            this.callType = callType
            btnActivate.run {
                setOnClickListener { onActivateCardClicked(this@ZalvaraMeetOptInBannerView, callType, it) }
            }
            ivCancel.run {
                setOnClickListener { onDismissCardClicked(this@ZalvaraMeetOptInBannerView, callType, it) }
            }
        }
    }

    override fun getLayoutId() = R.layout.view_zalvara_meet_opt_in_banner

    /**
     * Does nothing before setup or after release(), because actions is null then.
     */
    private fun notifyDismissIfNeeded() {
        actions?.dismiss()
    }

    private fun register() {
        InjectorHolder.injector.injectOptInBanner(this)
    }

    private fun hideBanner(banner: ZalvaraMeetOptInBannerView) {
        banner.run {
            visibility = View.GONE
        }
    }

    /**
     * Every visibility change, including those in the show methods and in hideBanner, fades over
     * 300 ms when the view has a parent.
     */
    override fun setVisibility(visibility: Int) {
        parent?.run {
            TransitionManager.beginDelayedTransition(this as ViewGroup, Fade().apply {
                setDuration(300)
            })
        }
        super.setVisibility(visibility)
    }

    /**
     * Until this runs, each callback site skips its null target, so clicks and permission results
     * reach no host. showCard defaults to true, which keeps the card look.
     */
    fun setup(parentActions: ChatSettingsListener, actions: CallStateActions, permissionHelper: NudgePresenter, showCard: Boolean = true) {
        this.showCard = showCard
        this.actions = actions
        this.parentActions = parentActions
        this.permissionHelper = permissionHelper
    }
}
