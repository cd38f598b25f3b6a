/*
 * A profile detail fragment that adds a similar-profiles section and action-state handling on top
 * of its base class. Action responses from the base go to a handler built in onCreate. The handler
 * lets an optional listener claim each state first; otherwise it updates the view models or writes
 * to the local DB, depending on param3Flag, and then launches contextual photo UI. A lazily built
 * SimilarProfilesController is attached in setupProfileLayout and fed by view-model events and
 * activity results. It is reset when the fragment is hidden, while the list's bottom padding
 * switches between 115 and 175 dp.
 */
package com.zalvara.android.feature.profile.detail

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.profile.state2.ActionStateListener
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.MatchesCallbacks
import com.zalvara.android.feature.matches.MiniProfileCache
import com.zalvara.android.feature.matches.ProfileDetailListener
import com.zalvara.android.feature.matches.SimilarProfilesController
import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.UserActionUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.uxcam.UXCam
import contextual.photo.ContextualPhotoLauncher
import contextual.photo.launchFromResource
import di.AppInjector
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import profileactions.ProfileDetailViewModel
import profileactions.SimilarProfileActionDone

class ProfileDetailFragment2 : BaseProfileDetailFragment2(), MatchesCallbacks {

    @get:JvmName("profileDetailViewModelLazy")
    private val profileDetailViewModel: ProfileDetailViewModel by lazy {
        // Scoped to this fragment through the base class's viewModelFactory; created on first
        // access, so the same instance serves events, connects and action states.
        ViewModelProvider(this, viewModelFactory).get(ProfileDetailViewModel::class.java)
    }
    @get:JvmName("similarProfilesControllerLazy")
    private val similarProfilesController: SimilarProfilesController by lazy {
        // Built on first access, which must happen while attached because requireActivity throws
        // otherwise.
        SimilarProfilesController(
            requireActivity(),
            this,
            true,
            paymentsFlowLauncher,
            iJalsaLinUpgradeLayerLauncher
        )
    }
 @Inject
    lateinit var appRating: AppRatingLauncher
    /**
     * Host-supplied references set through the setters below; all three are nulled in onDetach, so
     * calls through them become no-ops afterwards.
     */
    private var detailListener: ProfileDetailListener? = null
    private var callbacks: MatchesCallbacks? = null
    private var actionStateHandler: ActionStateListener<Resource<ActionResponse>>? = null
    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher
    @Inject
    lateinit var complimentsExperiment: ExperimentBucket

    private fun getSimilarProfilesController(): SimilarProfilesController {
        return similarProfilesController
    }

    private fun loadMatchesFromDb(): List<MiniProfileData> {
        return MiniProfileCache().getProfiles(10)
    }

    /**
     * Applied whenever similar profiles are reset; only the bottom inset is set, and the other
     * three sides are forced to 0.
     */
    private fun setShortBottomPadding() {
        binding.rvSections.setPadding(
            0, 0, 0,
            ZalvaraUtils.convertDip2Pixels(binding.rvSections.context, 115)
        )
    }

    /**
     * Applied once the controller reports the similar profiles hidden, leaving 60 dp more room
     * than the short padding.
     */
    private fun setTallBottomPadding() {
        binding.rvSections.setPadding(
            0, 0, 0,
            ZalvaraUtils.convertDip2Pixels(binding.rvSections.context, 175)
        )
    }

    private fun resetSimilarProfiles() {
        getSimilarProfilesController().reset(true)
        setShortBottomPadding()
    }

    private fun sendSimilarProfile(input: SimilarProfileInput) {
        getSimilarProfilesController().loadSimilarProfiles(input)
    }

    private fun logComplimentsExperiment(){
        // Only bucket B is logged; the event name is the prefix joined with the bucket's string
        // form.
        if (complimentsExperiment == ExperimentBucket.B) {
            UXCam.logEvent("CA001446 - " + ExperimentBucket.B)
        }
    }

    override fun onSimilarProfilesRefresh() {
        callbacks?.onSimilarProfilesRefresh()
    }

    override fun onSimilarProfilesHidden() {
        // Forwards to the host first, then enlarges the list padding, even when no host is set.
        callbacks?.onSimilarProfilesHidden()
        setTallBottomPadding()
    }

    override fun onMatchesUpdated() {
        callbacks?.onMatchesUpdated()
    }

    override fun onNudgeAction() {
        // The connection is recorded in profileDetailViewModel only when param3Flag is false, and
        // before base handling runs.
        if (param3Flag == false) {
            profileDetailViewModel.onProfileConnected(profileId)
        }
        super.onNudgeAction()
    }

    override fun onActionResponse(actionResponse: Resource<ActionResponse>) {
        // Base handling runs first; the local handler exists only between onCreate and onDetach.
        super.onActionResponse(actionResponse)
        actionStateHandler?.onActionStateReceived(actionResponse)
    }

    override fun onDefaultAction() {}

    override fun onActionSelected(actions: ACTIONS, profileId: String) {
        // Only CONNECT actions are reported to profileDetailViewModel, and only when param3Flag is
        // false.
        if (param3Flag == false && actions == ACTIONS.CONNECT) {
            profileDetailViewModel.onProfileConnected(profileId)
        }
        super.onActionSelected(actions, profileId)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to the view lifecycle; a SimilarProfileActionDone event loads similar profiles for
        // its input and is then cleared, while other events are ignored.
        profileDetailViewModel.events.observe(viewLifecycleOwner, { event ->
            if (event is SimilarProfileActionDone) {
                sendSimilarProfile(event.input)
                profileDetailViewModel.clearEvent()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the similar profiles screen
        if (requestCode == 2022) {
            // After request 2022, cached profiles are shown starting at CURRENT_POSITION (0 if
            // data or the extra is missing). An empty cache resets the controller without changing
            // padding.
            val list = loadMatchesFromDb()
            if (list.isNotEmpty()) {
                val currentPos = data?.getIntExtra("CURRENT_POSITION", 0) ?: 0
                getSimilarProfilesController().showMatches(list, currentPos)
            } else {
                getSimilarProfilesController().reset(true)
            }
        }
    }

    override fun setupProfileLayout() {
        super.setupProfileLayout()
        // Runs after the base layout so binding.root exists for the controller to attach to.
        getSimilarProfilesController().attachTo(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede logComplimentsExperiment, which reads the lateinit
        // complimentsExperiment and would throw if it were uninitialized.
        AppInjector.getComponent().inject(this)
        logComplimentsExperiment()
        // Observed with the fragment as owner; each non-null resource reports the height of the
        // revamp or classic card, whichever is active.
        viewModel.profileResource.observe(this, {
            if (it != null) {
                val height = if (isRevampEnabled()) binding.profileCardRevamp.height else binding.profileCard.height
                detailListener?.onHeaderHeightChanged(height)
            }
        })

        actionStateHandler = object : ActionStateListener<Resource<ActionResponse>> {
            override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
                // A missing listener counts as unchanged, so local handling then runs.
                val stateChanged = actionResponseListener?.onActionStateReceived(state) ?: false

                if (!stateChanged) {
                    viewModel.handleActionState(state)
                    // When param3Flag is false, the state goes to profileDetailViewModel;
                    // otherwise the current profile, if any, is written to the DB as mini data.
                    if (param3Flag == false) {
                        profileDetailViewModel.handleActionState(state)
                    } else {
                        profile?.let { userProfile ->
                            UserActionUtils.updateCtaNewActionStateToDb(userProfile.toMiniData())
                        }
                    }
                }
                // childFragmentManager is only usable while attached, so the photo launch is
                // skipped for states arriving after detach.
                if (isAdded) {
                    launchFromResource(
                        state,
                        childFragmentManager,
                        this@ProfileDetailFragment2,
                        contextualPhotoLauncher,
                        eventJourney.source
                    )
                }
                // Reports whether the external listener consumed the state; the photo launch above
                // happens either way.
                return stateChanged
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        callbacks = null
        detailListener = null
        actionStateHandler = null
    }

    override fun setVisibilityState(shown: Boolean) {
        // The controller is notified only on an actual change, so repeated calls with the same
        // value do nothing.
        if (this.shown != shown) {
            this.shown = shown
            getSimilarProfilesController().onVisibilityChanged()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hiding a fragment that has a profile id clears similar profiles and restores the short
        // padding; becoming visible triggers nothing here.
        if (hasProfileId()) {
            if (!isVisibleToUser) {
                resetSimilarProfiles()
            }
        }
    }

    fun scrollToTop() {
        binding.rvSections.scrollToPosition(0)
        // Expands the app bar with animation so the header is fully visible again.
        binding.appBar.setExpanded(true, true)
    }

    fun getDetailListener(): ProfileDetailListener? {
        return detailListener
    }

    fun setDetailListener(listener: ProfileDetailListener?) {
        detailListener = listener
    }

    fun getProfileDetailViewModel(): ProfileDetailViewModel {
        return profileDetailViewModel
    }


    fun setCallbacks(callbacks: MatchesCallbacks?) {
        this.callbacks = callbacks
    }

    companion object {
        @JvmStatic
        fun newInstance(
            profileId: String,
            profileType: ProfileTypeConstants,
            eventJourney: EventJourney,
            isFromSimilarProfile: Boolean,
            action: String?,
            isFromMatchesSwipe: Boolean
        ): ProfileDetailFragment2 {
            // Arguments are stored under fixed keys; action may be null.
            val fragment = ProfileDetailFragment2()
            val args = Bundle()
            args.putString("param1", profileId)
            args.putString("param2", profileType.toString())
            args.putBoolean("param3", isFromSimilarProfile)
            BaseFragment.addEventJourney(args, eventJourney)
            args.putString("action", action)
            args.putBoolean("is_from_matches_swipe", isFromMatchesSwipe)
            fragment.arguments = args
            return fragment
        }
    }
}
