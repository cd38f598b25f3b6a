/*
 * Shows one member's profile: a header card (one of two card layouts chosen by an experiment
 * bucket), a RecyclerView of profile sections, a relationship action bar, and overlays for hidden,
 * blocked, loading or gated profiles. onCreate reads the profile id and type from the arguments.
 * onCreateView inflates the binding and injects dependencies. onViewCreated then wires the
 * relationship view, the header layout and the view model observers, in that order. The view
 * model's three LiveData streams drive handleProfileState, handleSectionsState and handleUiState,
 * which fill the card, rebuild the section list and launch dialogs or activities. Card actions
 * arrive through onActionStateReceived, where the host listener gets the first chance, and
 * activity results arrive through onActivityResult. The host fragment or activity is found at
 * runtime through the nested callback interfaces, with the parent fragment checked before the
 * activity.
 */
package com.zalvara.android.feature.profile.detail

import android.app.Activity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import adapterdelegate.SectionDelegate
import adbanner.AdBannerInsertionHelper
import adtracking.AdBannerTrackingHelper
import adbannerdelegate.AdBannerSectionDelegate
import adtracking.AdBannerTracking
import adbanner.AdBannerUseCase
import astro.AstroLauncher
import astrocta.AstroCtaActionListener
import blur.BlurHelper
import com.zalvara.android.utils.extensions.toBundle
import chat.ChatLauncher
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import app.profile.state2.ActionStateListener
import com.zalvara.android.feature.profile.card.CardAction
import app.profile.state2.ChatScreenState
import com.zalvara.android.feature.profile.card.ParentActionDispatchListener
import app.profile.state2.ProfileUpgradeState
import app.profile.state2.MaskedLayerState
import app.profile.state2.ShowRvGatedLayer
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.feature.profile.detail.sections.IProfileTrack
import com.zalvara.android.feature.profile.detail.sections.SectionAdapter
import com.zalvara.android.feature.profile.detail.sections.TrackEventListener
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.ViewUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import compliments.visibility.ComplimentExperimentUsecase
import app.jalsalin.JalsaLinLauncher
import databinding.BlockedNoticeBinding
import databinding.OverlayBinding
import databinding.ProfileDetailBinding
import app.profile.delegates.FamilyDetailsDelegate as FamilyDetailsCardDelegate
import familydetails.FamilyDetailsHelper
import familydetails.FamilyDetailsActivityIntentSelector as AdBannerTrackingRoute
import app.family.preferences.FamilyDetailsPreferences
import foc.FocUseCase
import photoload.PhotoLoadListener
import app.di3.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import linksdialog.ClickHandlerDialog
import malepa.MalePaStatusUsecase
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeOnBoardingCoordinator
import nudge.ProfileActionListener
import numberverification.NumberVerificationIntentHandler
import payment.launch.PaymentLauncher
import preferencenavigation.AstroPreferenceListener
import profilehelper.ProfileHelper
import profilemenu.ProfileMenuLauncher
import profilepage.PageRepo
import profileui.BlockedMemberScene
import app.click.ClickHandler
import profileui.GamificationItem
import profileui.HiddenMemberView
import profileui.HoroscopeItem
import profileui.ItemBlockedState
import profileui.ItemFemaleState
import profileui.ItemHiddenState
import profileui.ItemLoadingState
import profileui.ItemMaleState
import profileui.ItemNoneState
import profileui.ItemPhotoRequestState
import profileui.MemberPhotoItem
import profileui.PaymentItem
import profileui.PhotoAlbumItem
import profileui.ProfileMenuItem
import profileui.ProfileUiState
import profileui.ProfileUpgradeStateItem
import profileui.ProfileViewModel
import profileui.ViewContactItem
import app.relationship.state.MemberState
import app.relationship.state.ObviTroViewModel
import app.relationship.cta3.CtaStateScene
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import rvgating.ProfileTypeDao
import screensource.getSourceScreen
import app.profile.delegates.AboutMeSectionDelegate
import sectiondelegates.AboutMeTrackingDelegate
import app.profile.delegates.AdSectionDelegate
import app.profile.delegates.AstroSectionDelegate
import app.profile.delegates.FamilyDetailsDelegate as FamilyDetailsSectionDelegate
import app.profile.delegates.HobbiesInterestsDelegate
import app.profile.delegates.InterestsDelegate
import app.profile.delegates.LoadingStateDelegate
import app.profile.delegates.OldSectionDataDelegate
import app.profile.delegates.IxbeNorWithProfileDelegate
import app.profile.delegates.RequestsDelegate
import app.profile.delegates.SimpleListDelegate

open class BaseProfileDetailFragment2 : BaseFragment(), ActionStateListener<CardAction>, PageRepo, ProfileActionListener,
    ClickHandler, PerfTrace, AstroPreferenceListener, AstroCtaActionListener {

    /**
     * Bucket B selects the revamped profileDetailsCard header instead of profileCard; code reads
     * it through isRevampEnabled.
     */
    @Inject
    lateinit var profileDetailsCardRevamp: ExperimentBucket

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    /**
     * Bucket B selects the card-style family details delegate; the bucket is also handed to
     * ProfileSectionMapper each time the section list is rebuilt.
     */
    @Inject
    lateinit var familyDetailsCardRevamp: ExperimentBucket

    @Inject
    lateinit var familyDetailsActivityIntentSelector: AdBannerTrackingRoute

    @Inject
    lateinit var familyDetailsPreferences: FamilyDetailsPreferences

    @Inject
    lateinit var complimentExperiment: ComplimentExperimentUsecase

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var iJalsaLinUpgradeLayerLauncher: JalsaLinLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var profileHelper: ProfileHelper

    @Inject
    lateinit var relationshipViewModel: ObviTroViewModel

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var adBannerInsertionHelper: AdBannerInsertionHelper

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var adBannerUseCase: AdBannerUseCase

    @Inject
    lateinit var focUsecase: FocUseCase

    /**
     * Consulted only when the view model is first created, to decide whether it gets the RV
     * decorator.
     */
    @Inject
    lateinit var shouldApplyRvGating: ProfileTypeDao

    @Inject
    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUsecase

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    @Inject
    lateinit var iProfileTrack: IProfileTrack

    @Inject
    lateinit var adBannerTrackingHelper: AdBannerTrackingHelper

    @Inject
    lateinit var familyDetailsHelper: FamilyDetailsHelper

    /**
     * Receives every relationship action response forwarded by onActionResponse; onDetach clears
     * it.
     */
    var actionResponseListener: ActionStateListener<Resource<ActionResponse>>? = null

    /**
     * Position of the partner preferences comparison section in the raw profile section list, or
     * -1 when there is none. It is set on each successful sections load and read by
     * onSectionsReady.
     */
    private var partnerSectionIndex = 0

    /**
     * Keeps the adapter from being set twice on the same RecyclerView. onCreateView resets it
     * because each new view brings a fresh RecyclerView.
     */
    private var sectionsAttached = false

    /**
     * Last profile that loaded successfully. Only this class can write it, so outside readers see
     * a value only after handleProfileState has run.
     */
    var profile: Profile? = null
        private set

    /**
     * Recreated in onCreateView for each new view, since a LinearLayoutManager can be attached to
     * only one RecyclerView at a time.
     */
    lateinit var mLayoutManger: LinearLayoutManager

    lateinit var profileId: String

    lateinit var currentProfileType: ProfileTypeConstants

    private var fragmentListener: OnFragmentInteractionListener? = null

    private lateinit var relationshipViewManager: BaseRelationshipView

    /**
     * Assigned in onAttach only when the host context is an AppCompatActivity. The section
     * adapter, its delegates and the dialogs depend on it.
     */
    protected lateinit var parentActivity: AppCompatActivity

    lateinit var binding: ProfileDetailBinding

    private var parentActionListener: ParentActionDispatchListener? = null

    /**
     * Third fragment argument, read in onCreate; it stays null if the fragment had no arguments.
     */
    protected var param3Flag: Boolean? = null
        private set

    /**
     * Set after the first CHAT action, so relationshipViewModel.openChat runs at most once per
     * fragment instance.
     */
    private var chatHandled = false

    private var parentListener: ProfileActionListener? = null

    /**
     * This flag and the next record that the hidden or blocked overlay was shown, so that
     * setUserVisibleHint can hide it and notify the host when the page becomes visible again.
     */
    private var hiddenMemberShown = false

    private var blockedMemberShown = false

    var shown = false

    private var nextPrevListener: ICanMoveToNextPrev? = null

    /**
     * Started when the page becomes visible and stopped once a profile loads successfully while
     * the page is visible; addAttributeAndStop also ends it from outside.
     */
    private val performanceTracker: NamedPerfTrace = NamedPerfTrace("listing_profile_view")

    /**
     * Fraction passed to the old card's guideline. setImageRatio must be called before
     * setupProfileLayout for a new value to take effect.
     */
    private var guidelinePercent = 0.03f

    /**
     * Request codes for activities started with startActivityForResult. onActivityResult handles
     * all four the same way, by refreshing the profile.
     */
    private val horoscopeRequestCode = 463
    private val gamificationRequestCode = 483
    private val numberVerificationRequestCode = 482
    private val memberPhotoRequestCode = 481

    /**
     * Built on first access, which needs parentActivity and the view model, so it cannot be read
     * before onAttach and onCreate. onSectionsReady and trackViewToBottom are passed in as
     * callbacks, and the family details delegate depends on the experiment bucket.
     */
    val sectionAdapter: SectionAdapter by lazy {
        SectionAdapter(
            parentActivity, listOf(
                AdSectionDelegate(parentActivity),
                AboutMeSectionDelegate(parentActivity, viewModel, ProfileItemClickLambda(this), ::onSectionsReady),
                HobbiesInterestsDelegate(parentActivity, viewModel, ProfileItemClickLambda2(this)),
                SimpleListDelegate(parentActivity, viewModel, ::isSelfPreview, iProfileTrack),
                AstroSectionDelegate(parentActivity, viewModel),
                InterestsDelegate(parentActivity, viewModel),
                OldSectionDataDelegate(parentActivity, viewModel),
                RequestsDelegate(viewModel),
                aboutMeTrackingDelegate(),
                LoadingStateDelegate(parentActivity),
                IxbeNorWithProfileDelegate(
                    parentActivity,
                    viewModel,
                    viewModel.profileLiveData,
                    this,
                    ::trackViewToBottom
                ),
                AdBannerSectionDelegate(
                    parentActivity,
                    adBannerTracking,
                    adBannerUseCase,
                    paymentsFlowLauncher,
                    preferenceHelper
                ),
                familyDetailsDelegate()
            )
        )
    }

    /**
     * Scoped to this fragment's ViewModelStore, so the same instance comes back for as long as
     * that store lives. Reading it before onCreate fails because the decorator choice reads the
     * lateinit currentProfileType.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)
            .get(ProfileViewModel::class.java).apply {
                // The branches are checked in order. A type that passes the RV gating check gets
                // PROFILE_PAGE_RV even if it is also a near-me type; only the remaining types fall
                // through to the near-me or default decorator.
                decorator = when {
                    shouldApplyRvGating.isRevamp(currentProfileType) -> DECORATOR.PROFILE_PAGE_RV
                    currentProfileType.isNearMe() -> DECORATOR.PROFILE_PAGE_NEAR_ME
                    else -> DECORATOR.PROFILE_PAGE_2
                }
                selfPreview = isSelfPreview()
            }
    }

    /**
     * Both outcomes do the same thing: they tell the host to open the details with the header
     * photo as the shared element, then attach the section list. The two setup methods call
     * onSuccess directly.
     */
    private val albumRedirect: PhotoLoadListener = object : PhotoLoadListener {

        override fun onSuccess() {
            fragmentListener?.openProfileDetails(profileImageView, profileId)
            setupSectionsRecycler()
        }

        override fun onError() {
            fragmentListener?.openProfileDetails(profileImageView, profileId)
            setupSectionsRecycler()
        }
    }

    /**
     * The three overlay views share binding.hiddenMemberScene. The hidden and blocked views
     * refresh the profile from their callback; the loading view is built with true and no
     * callback.
     */
    private val hiddenMemberView: HiddenMemberView by lazy {
        HiddenMemberView(
            activity as Context,
            layoutInflater,
            binding.hiddenMemberScene,
            false,
            currentProfileType
        ) { viewModel.refreshProfile() }
    }

    private val blockedView: BlockedMemberScene by lazy {
        BlockedMemberScene(
            activity as Context,
            layoutInflater,
            binding.hiddenMemberScene,
            false,
            currentProfileType
        ) { viewModel.refreshProfile() }
    }

    private val loadingMemberView: HiddenMemberView by lazy {
        HiddenMemberView(
            activity as Context,
            layoutInflater,
            binding.hiddenMemberScene,
            true,
            currentProfileType,
            null
        )
    }

    /**
     * Rendezvous channel: anything sending on it suspends until the loop started in onCreateView
     * receives the state and passes it to relationshipViewModel.
     */
    private val eventChannel = Channel<MemberState>()

    /**
     * Called by the header card with the album bundle. It adds the swipe flag, the profile type
     * and the event journey, then starts AlbumActivity with the request code from
     * resolveAlbumRequestCode, which may add more extras first.
     */
    private val openAlbumListener: (Bundle) -> Unit = { bundle ->
        val intent = Intent(context, AlbumActivity::class.java)
        intent.putExtras(bundle)
        intent.putExtra("is_from_matches_swipe", isFromMatchesSwipe)
        intent.putExtra("profile_type", currentProfileType.toString())
        BaseFragment.addEventJourney(intent, eventJourney)
        val requestCode = resolveAlbumRequestCode(intent)
        startActivityForResult(intent, requestCode)
        activity?.overridePendingTransition(R.anim.animate_scale_in_fade_in, android.R.anim.fade_out)
    }

    /**
     * Registered in a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. Only the private chat screen is launched
     * through it; a true should_refresh_profile extra in its result reloads the profile.
     */
    private val actionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra("should_refresh_profile", false) == true) {
                viewModel.refreshProfile()
            }
        }

    /**
     * Returns the index of the first section with this name, e.g. 2 for [basic, about,
     * partnerPreferencesComparisonWithDetailsv3], or -1 when no section matches.
     */
    private fun findPartnerPreferencesIndex(sections: List<Section>): Int {
        sections.forEachIndexed { index, section ->
            if (section.section == "partnerPreferencesComparisonWithDetailsv3") {
                return index
            }
        }
        return -1
    }

    /**
     * Uses the current profile type to ask the coordinator for a full-profile nudge for this
     * event. A nudge action is forwarded to the parent listener through onNudgeAction.
     */
    private fun showNudge(event: String) {
        getProfileType()?.let {
            nudgeOnBoardingLauncher.showNudge(
                childFragmentManager,
                NudgeLaunchData(
                    profileId,
                    event,
                    it,
                    ScreenType.FullProfileView,
                    eventJourney
                ),
                this,
                { onNudgeAction() }
            )
        }
    }

    /**
     * This callback and trackViewToBottom are handed to section delegates; each turns a reading
     * milestone into a nudge event name.
     */
    private fun trackAboutMeVisible() {
        showNudge("profile_about_me")
    }

    private fun trackViewToBottom() {
        showNudge("profile_view_to_bottom")
    }

    /**
     * Replaces the 115 dp bottom padding set during layout setup with 8 dp once the page reaches a
     * settled state.
     */
    private fun applyBottomPadding() {
        binding.rvSections.setPadding(
            0, 0, 0,
            ZalvaraUtils.convertDip2Pixels(binding.rvSections.context, 8)
        )
    }

    /**
     * Statuses other than success are ignored. On success with data it stores the profile, binds
     * the just-joined flag, the membership tag and the revamp flag, and fills whichever header
     * card the bucket selects.
     */
    private fun handleProfileState(resource: Resource<Profile>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { profile ->
                    this.profile = profile
                    binding.justJoined = this.profile?.relationshipActions?.just_joined ?: false
                    binding.membershipTag = profile.account.membershipTag
                    binding.shown = isRevampEnabled()
                    if (isRevampEnabled()) {
                        binding.profileDetailsCard.setProfile(profile, currentProfileType)
                    } else {
                        binding.profileCard.setProfile(profile, currentProfileType)
                    }
                }
                // The load trace started in setUserVisibleHint is stopped here, but only while the
                // page is visible.
                if (userVisibleHint) {
                    stopTracking()
                }
            }

            else -> Unit
        }
    }

    /**
     * Rebuilds the section list on each emission. LOADING with partial data shows the known
     * sections plus a loading placeholder. SUCCESS also adds the family section and ad banners,
     * scrolls to the top and may schedule the scroll to partner preferences. Other statuses leave
     * the list unchanged.
     */
    private fun handleSectionsState(resource: Resource<Profile>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { profile ->
                    val sections = ArrayList(profile.sections)

                    // The index comes from the unmodified list, before the family, placeholder and
                    // banner rows are added.
                    partnerSectionIndex = findPartnerPreferencesIndex(profile.sections)

                    familyDetailsHelper.createFamilySection(profile.family, sections)?.let {
                        sections.add(it)
                    }

                    // Placeholder row named loadingStatev3. Its metadata carries the count of
                    // original sections only, e.g. "5" for a profile with five sections, even when
                    // a family section was just appended.
                    sections.add(
                        Section(
                            null,
                            null,
                            mapOf("sectionSize" to profile.sections.size.toString()),
                            "loadingStatev3"
                        )
                    )

                    // Banners are inserted after the placeholder is appended, and the returned
                    // list is the one that gets mapped for the adapter.
                    val updated = adBannerInsertionHelper.insert(
                        sections,
                        ScreenName.PROFILE
                    )

                    sectionAdapter.setSections(ProfileSectionMapper.map(updated, familyDetailsCardRevamp))
                    // After a 100 ms delay the list jumps back to its first row.
                    lifecycleScope.launch {
                        delay(100)
                        binding.rvSections.scrollToPosition(0)
                    }

                    scheduleScrollToPartner(profile)
                }
            }

            Status.LOADING -> {
                resource.data?.let { profile ->
                    val sections = ArrayList(profile.sections)

                    sections.add(
                        Section(
                            null,
                            null,
                            mapOf("sectionSize" to profile.sections.size.toString()),
                            "loadingStatev3"
                        )
                    )
                    sectionAdapter.setSections(
                        ProfileSectionMapper.map(
                            sections,
                            familyDetailsCardRevamp
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Runs only when the host allows scrolling to preferences. It first locks host scrolling;
     * then, if the host's matched id equals this profile's id, it waits one second and scrolls
     * through onSectionsReady. The coroutine is tied to the view lifecycle, so it is cancelled
     * together with the view.
     */
    private fun scheduleScrollToPartner(profile: Profile) {
        val listener = scrollPrefsListener
        if (listener != null && listener.canScrollToPrefs()) {
            viewLifecycleOwner.lifecycleScope.launch {
                scrollPrefsListener?.setScrollable(false)
                if (isSameProfile(profile.id)) {
                    delay(1000)
                    onSectionsReady()
                }
            }
        }
    }

    /**
     * Maps each UI state to a dialog, an activity launch or a visibility change. Whichever branch
     * runs, the else branch included, onStateHandled is called at the end.
     */
    private fun handleUiState(state: ProfileUiState) {
        when (state) {
            is ProfileUpgradeStateItem -> ClickHandlerDialog(
                parentActivity,
                state.content.links,
                state.title
            ).show()

            is HoroscopeItem -> {
                // Every extra from the state is copied onto the intent; the result comes back to
                // onActivityResult under horoscopeRequestCode.
                val intent = Intent(context, AddHoroscopeDetailActivity::class.java)
                state.extras.forEach {
                    intent.putExtra(it.key, it.value)
                }
                startActivityForResult(intent, horoscopeRequestCode)
            }

            is PaymentItem -> showPayment(
                state.data,
                state.isButton,
                state.viewText
            )

            is GamificationItem -> {
                context?.let { ctx ->
                    familyDetailsActivityIntentSelector.getIntent(
                        ctx, FamilyDetailsReferrer.GamificationScreen
                    ).also {
                        state.extras.forEach { (key, value) ->
                            it.putExtra(key, value)
                        }
                        startActivityForResult(it, gamificationRequestCode)
                    }
                }
            }

            is ViewContactItem -> {
                relationshipViewManager.onEvent(
                    ViewContactDetail(profileId, viewContactType = ViewContactType.VIEW_DETAILS_LISTING)
                )
            }

            // The None, Male, Female and Hidden states all finish loading the same way: 8 dp
            // bottom padding and the progress bar hidden. Male and Female first show their
            // overlay.
            ItemNoneState -> {
                applyBottomPadding()
                binding.progressBar.visibility = View.GONE
            }

            ItemMaleState -> {
                showMaleCard()
                applyBottomPadding()
                binding.progressBar.visibility = View.GONE
            }

            ItemFemaleState -> {
                showFemaleCard()
                applyBottomPadding()
                binding.progressBar.visibility = View.GONE
            }

            ItemLoadingState -> {
                showLoadingCard()
            }

            // Position 0 in the dialog list sends photoRequest and position 1 sends phoneRequest;
            // any other position does nothing.
            ItemPhotoRequestState -> {
                val builder = AlertDialog.Builder(requireContext())
                builder.setItems(R.array.profile_page_request_photo_phone_array) { _, which ->
                    when (which) {
                        0 -> viewModel.onAction("photoRequest")
                        1 -> viewModel.onAction("phoneRequest")
                    }
                }
                builder.show()
            }

            is PhotoAlbumItem -> {
                // Album access goes through the number verification intent; the state's extras, if
                // there are any, are copied onto it.
                val verificationIntent = numberVerificationIntentHandler.createIntent()
                state.extras?.forEach { (key, value) ->
                    verificationIntent.putExtra(key, value)
                }
                startActivityForResult(verificationIntent, numberVerificationRequestCode)
            }

            is MemberPhotoItem -> {
                val photoIntent = Intent(requireContext(), MemberPhotoActivity::class.java).also {
                    state.extras?.forEach { (key, value) ->
                        it.putExtra(key, value)
                    }
                }
                startActivityForResult(photoIntent, memberPhotoRequestCode)
            }

            is ProfileMenuItem -> {
                activity?.let { ProfileMenuLauncher.launch(it, state) }
            }

            is ItemHiddenState -> {
                applyBottomPadding()
                binding.progressBar.visibility = View.GONE
            }

            is ItemBlockedState -> {
                // The blocked state leaves the progress bar visible instead of hiding it.
                binding.progressBar.visibility = View.VISIBLE
            }

            else -> Unit
        }

        viewModel.onStateHandled()
    }

    /**
     * True when the source screen is chat; handleChatNow then goes back instead of opening another
     * chat.
     */
    private val isChatSource: Boolean
        get() = getSourceScreen(this) == "chat"

    /**
     * Hides only the header card that the experiment bucket selects.
     */
    private fun hideProfileCard() {
        if (isRevampEnabled()) {
            binding.profileDetailsCard.visibility = View.GONE
        } else {
            binding.profileCard.visibility = View.GONE
        }
    }

    private val redirectCode: Int?
        get() = findAlbumRedirectionCallback()?.redirectCode

    /**
     * The parent fragment is checked before the activity, and null comes back when neither
     * implements the interface. findProfileHiddenCallback, findMoveToNextPrevCallback and
     * scrollPrefsListener follow the same rule.
     */
    private fun findAlbumRedirectionCallback(): ICheckPostAlbumRedirection? {
        return when {
            this.parentFragment != null && this.parentFragment is ICheckPostAlbumRedirection -> this.parentFragment as ICheckPostAlbumRedirection?
            activity != null && activity is ICheckPostAlbumRedirection -> activity as ICheckPostAlbumRedirection?
            else -> null
        }
    }

    /**
     * False when the argument is missing or the fragment has no arguments.
     */
    private val isFromMatchesSwipe get() = arguments?.getBoolean("is_from_matches_swipe", false) ?: false

    /**
     * Acts only on an action argument of CHAT, and only the first time.
     */
    private fun handleChatAction() {
        if (arguments?.getString("action") == "CHAT" && !chatHandled) {
            relationshipViewModel.openChat()
            chatHandled = true
        }
    }

    private fun findProfileHiddenCallback(): ICheckProfileHiddenCallback? {
        return when {
            this.parentFragment != null && this.parentFragment is ICheckProfileHiddenCallback -> this.parentFragment as ICheckProfileHiddenCallback?
            activity != null && activity is ICheckProfileHiddenCallback -> activity as ICheckProfileHiddenCallback?
            else -> null
        }
    }

    /**
     * Snaps the row to the top and collapses the app bar with animation, so the expanded header
     * does not cover the row.
     */
    private fun scrollToSectionIndex(index: Int) {
        binding.rvSections.smoothSnapToPosition(index)
        binding.appBar.setExpanded(false, true)
    }

    private fun isSameProfile(id: String?): Boolean {
        return id == scrollPrefsListener?.getMatchedProfileId()
    }

    private fun isSelfPreview() = currentProfileType == ProfileTypeConstants.self_profile_preview

    /**
     * The adapter is set once per view. Each call adds a scroll listener that tracks banner
     * impressions when the list starts settling after a fling and again when it comes to rest.
     */
    private fun setupSectionsRecycler() {
        if (!sectionsAttached) {
            sectionsAttached = true
            binding.rvSections.adapter = sectionAdapter
        }

        binding.rvSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackAdBannerShown()
                }

                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    trackAdBannerShown()
                }
            }
        })
    }

    private fun openPrivateChat(data: Map<String, Any>) {
        Intent(
            requireContext(),
            PrivateChatActivity::class.java
        ).apply {
            putExtras(
                data.toBundle()
            )
        }.also {
            actionResultLauncher.launch(it)
        }
    }

    /**
     * The extras gain the profile panel ordinal as parent_source and a chatnow payment referral.
     * With the compliment experiment on, the private chat screen opens through
     * actionResultLauncher, so its result can refresh this profile; otherwise ChatLauncher opens
     * the chat.
     */
    private fun handleChatNow(data: Map<String, Any>) {
        if (isChatSource) {
            activity?.onBackPressed()
            return
        }

        val extras = data.toMutableMap()
        extras["parent_source"] = AppConstants.PANEL_ITEMS.PROFILE.ordinal
        extras["payment_referral"] = PaymentUtils.getPaymentReferralModel(eventJourney, "chatnow")
        if (complimentExperiment.isEnabled()) {
            openPrivateChat(extras)
        } else {
            ChatLauncher.launch(requireContext(), extras, false)
        }
    }

    private fun findMoveToNextPrevCallback(): ICanMoveToNextPrev? {
        return when {
            this.parentFragment != null && this.parentFragment is ICanMoveToNextPrev -> this.parentFragment as ICanMoveToNextPrev?
            activity != null && activity is ICanMoveToNextPrev -> activity as ICanMoveToNextPrev?
            else -> null
        }
    }

    /**
     * Bucket B gets the card-style family details delegate and every other bucket gets the
     * section-style one; both take the same constructor arguments.
     */
    private fun familyDetailsDelegate(): SectionDelegate<Section> {
        return if (familyDetailsCardRevamp == ExperimentBucket.B) {
            FamilyDetailsCardDelegate(parentActivity, viewModel, familyDetailsPreferences)
        } else {
            FamilyDetailsSectionDelegate(parentActivity, viewModel, familyDetailsPreferences)
        }
    }

    private fun aboutMeTrackingDelegate(): SectionDelegate<Section> {
        return AboutMeTrackingDelegate(parentActivity, viewModel) { trackAboutMeVisible() }
    }

    /**
     * Sets up the old header card: guideline from guidelinePercent, image height from the
     * activity, action listeners and the album listener. The 115 dp bottom padding stays until a
     * settled UI state replaces it with 8 dp. Calling albumRedirect.onSuccess here notifies the
     * host and attaches the section adapter without waiting for a photo load.
     */
    open fun setupProfileLayout() {
        binding.profileCard.binding.guideline.setGuidelinePercent(guidelinePercent)

        activity?.let {
            binding.profileCard.setImageHeight(ZalvaraUtils.getProfileImgHeight(it))
        }

        binding.profileCard.profileCardActionListener = this
        binding.profileCard.init(
            this.activity, eventJourney, this
        )

        binding.rvSections.layoutManager = mLayoutManger

        binding.rvSections.setPadding(0, 0, 0, ZalvaraUtils.convertDip2Pixels(binding.rvSections.context, 115))

        // Tapping the single photo acts as a tap on the photo count container.
        binding.profileCard.binding.imageViewSinglePhoto.setOnClickListener {
            binding.profileCard.binding.llPhotoCountContainer.performClick()
        }

        // In self preview the photo, contact, block and request controls are hidden.
        if (isSelfPreview()) {
            binding.profileCard.binding.llPhotosContainer.visibility = View.GONE
            binding.profileCard.binding.llContactContainer.visibility = View.GONE
            binding.profileCard.binding.llBlockLayer.visibility = View.GONE
            binding.profileCard.binding.llRequestContainer.visibility = View.GONE
        }
        albumRedirect.onSuccess()

        binding.appBar.setExpanded(true)

        binding.profileCard.setOpenAlbumViewListener(openAlbumListener)
    }

    /**
     * Revamped counterpart of setupProfileLayout. The guideline begins at the status bar height
     * from ZalvaraUtils instead of a percentage, and the card is bound with bind instead of init.
     */
    private fun setupProfileDetailsCard() {
        binding.profileDetailsCard.binding.guideline.setGuidelineBegin(
            ZalvaraUtils.getStatusBarHeight()
        )

        activity?.let {
            binding.profileDetailsCard.setImageHeight(ZalvaraUtils.getProfileDetailsImgHeight(it))
        }

        binding.profileDetailsCard.profileCardActionListener = this
        binding.profileDetailsCard.bind(
            this.activity, eventJourney, this
        )

        binding.rvSections.layoutManager = mLayoutManger

        binding.rvSections.setPadding(0, 0, 0, ZalvaraUtils.convertDip2Pixels(binding.rvSections.context, 115))

        binding.profileDetailsCard.binding.ivProfile.setOnClickListener {
            binding.profileDetailsCard.binding.llPhotoCountContainer.performClick()
        }

        if (isSelfPreview()) {
            val cardBinding = binding.profileDetailsCard.binding
            cardBinding.llPhotosContainer.visibility = View.GONE
            cardBinding.llContactContainer.visibility = View.GONE
            cardBinding.llRequestContainer.visibility = View.GONE
            cardBinding.llBlockLayer.visibility = View.GONE
        }

        albumRedirect.onSuccess()

        binding.appBar.setExpanded(true)

        binding.profileDetailsCard.openAlbumViewListener = openAlbumListener
    }

    /**
     * Each of the three overlay methods does nothing until a profile with basic data has loaded.
     * Otherwise it hides the header card and the section list and shows one overlay in the shared
     * scene, passing the member's gender.
     */
    private fun showLoadingCard() {
        profile?.basic?.let { basic ->
            hideProfileCard()
            binding.rvSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            loadingMemberView.show(GenderEnum.getEnum(basic.isMale))
        }
    }

    /**
     * The female state shows the blocked-member scene with the display name and sets
     * blockedMemberShown.
     */
    private fun showFemaleCard() {
        profile?.basic?.let { basic ->
            hideProfileCard()
            binding.rvSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            blockedView.show(GenderEnum.getEnum(basic.isMale), basic.displayName)
            blockedMemberShown = true
        }
    }

    /**
     * The male state shows the hidden-member view and sets hiddenMemberShown.
     */
    private fun showMaleCard() {
        profile?.basic?.let { basic ->
            hideProfileCard()
            binding.rvSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            hiddenMemberView.show(GenderEnum.getEnum(basic.isMale))
            hiddenMemberShown = true
        }
    }

    /**
     * Makes the full-screen container visible and enters a scene that holds the notice; tapping
     * the notice root reveals its inner container. Because the container is now visible, a later
     * showBlurredOverlay returns at once.
     */
    private fun showBlockedProfileNotice(data: Map<String, String>) {
        binding.flContainerFull.visibility = View.VISIBLE
        val noticeBinding = BlockedNoticeBinding.inflate(
            LayoutInflater.from(context),
            binding.flContainerFull,
            false
        )
        noticeBinding.viewModel = viewModel
        noticeBinding.data = data
        noticeBinding.root.setOnClickListener {
            noticeBinding.container.visibility = View.VISIBLE
        }
        Scene(
            binding.flContainerFull,
            noticeBinding.root
        ).enter()
    }

    /**
     * Exactly one header card is visible, chosen by the experiment bucket; onViewCreated calls
     * this before any card setup.
     */
    private fun updateProfileCardVisibility() {
        if (isRevampEnabled()) {
            binding.profileDetailsCard.visibility = View.VISIBLE
            binding.profileCard.visibility = View.GONE
        } else {
            binding.profileCard.visibility = View.VISIBLE
            binding.profileDetailsCard.visibility = View.GONE
        }
    }

    /**
     * Shows the gated overlay at most once, since a visible container means an overlay or notice
     * is already up. The blur is taken from the root view before the container and the list change
     * visibility, so it captures the page as it currently looks.
     */
    private fun showBlurredOverlay(data: Map<String, String>) {
        if (binding.flContainerFull.visibility == View.VISIBLE) return
        val bitmap = BlurHelper.with(requireContext()).load(binding.root).blur()
        binding.flContainerFull.visibility = View.VISIBLE
        binding.flContainerFull.setOnClickListener {
            // blocks interaction with the views behind the overlay
        }
        binding.rvSections.visibility = View.GONE

        OverlayBinding.inflate(
            LayoutInflater.from(context),
            binding.flContainerFull,
            false
        ).apply {
            // The overlay content takes 30% of the parent's height.
            container.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintPercentHeight = 0.3f
            }

            overlayButton.setOnClickListener {
                viewModel.updateProfileDetails("upgrade", data, null, true, "app_rv_blockedprofile")
            }

            // The bitmap is set in a runnable posted on the header photo view, so it runs after
            // the work already queued on the main thread.
            profileImageView.post {
                overlay.setImageBitmap(bitmap)
            }

            Scene(
                binding.flContainerFull,
                root
            ).enter()
        }
    }

    /**
     * Header photo used as the shared element when the details open; it follows the same bucket as
     * the visible card.
     */
    private val profileImageView: View
        get() = if (isRevampEnabled()) {
            binding.profileDetailsCard.binding.ivProfile
        } else {
            binding.profileCard.binding.imageViewSinglePhoto
        }

    /**
     * Button taps add a payment referral built from viewText; other calls leave it out. A null
     * data map is sent as an empty map.
     */
    private fun showPayment(data: Map<String, String>?, isButton: Boolean, viewText: String) {
        val launcher = paymentsFlowLauncher
        if (isButton) {
            launcher.launch(
                requireContext(),
                data ?: emptyMap(),
                eventJourney,
                PaymentUtils.getPaymentReferralModel(eventJourney, viewText)
            )
        } else {
            launcher.launch(requireContext(), data ?: emptyMap(), eventJourney)
        }
    }

    /**
     * LinearSmoothScroller speed is measured in milliseconds per pixel. Dividing 2000 by the total
     * scroll range makes a scroll across the whole range last about 2000 ms, whatever the content
     * length. With a 10000 px range each pixel takes 0.2 ms, so a 2500 px jump takes about 500 ms.
     */
    private fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START) {
        val scrollSpeed = 2000f
        val recyclerView = this
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = snapMode

            override fun getHorizontalSnapPreference(): Int = snapMode

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                scrollSpeed / recyclerView.computeVerticalScrollRange()
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    // Request codes: 2026 matches swipe, 2034/2036 inbox list, 2030 profile album
    private fun resolveAlbumRequestCode(photoAlbumIntent: Intent): Int {
        // The matches swipe flag wins over any redirect code. A redirect code of 2034 or 2036
        // marks the intent as coming from the inbox list and is returned unchanged; any other
        // code, null included, adds collapses_album and returns 2030.
        return when {
            isFromMatchesSwipe -> 2026

            redirectCode == 2034 -> {
                photoAlbumIntent.putExtra("is_from_inbox_list", true)
                2034
            }

            redirectCode == 2036 -> {
                photoAlbumIntent.putExtra("is_from_inbox_list", true)
                2036
            }

            else -> {
                photoAlbumIntent.putExtra("collapses_album", true)
                2030
            }
        }
    }

    /**
     * Copies the adapter items into a list by index and passes them together with the first and
     * last visible positions. Nothing is tracked when no layout manager is set.
     */
    private fun trackAdBannerShown() {
        val banners = sectionAdapter.getItems().let { items -> List(items.size()) { items[it] } }
        val layoutManager = binding.rvSections.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            adBannerTrackingHelper.track(
                "profile_advertisment_banner_shown",
                banners,
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(),
                ScreenName.PROFILE
            )
        }
    }

    private val scrollPrefsListener: IScrollToPrefs?
        get() {
            if (parentFragment != null && parentFragment is IScrollToPrefs) {
                return parentFragment as IScrollToPrefs
            } else if (activity != null && activity is IScrollToPrefs) {
                return activity as IScrollToPrefs
            }
            return null
        }

    /**
     * For search-by-id profiles it tracks an event when the view model supports tracking, and it
     * shows a nudge in every case. Daily recommendation profiles only track. Other types do
     * nothing.
     */
    private fun trackProfileViewSource() {
        if (currentProfileType == ProfileTypeConstants.search_by_id) {
            if (viewModel is TrackEventListener) {
                (viewModel as TrackEventListener).trackEvent("profile_view_shid_search")
            }
            showNudge("profile_view_shid_search")
        }
        if (currentProfileType == ProfileTypeConstants.daily_recommendations && viewModel is TrackEventListener) {
            (viewModel as TrackEventListener).trackEvent("profile_view_dr")
        }
    }

    /**
     * Returns at once when no adapter is attached. When the partner section was found it snaps
     * there and collapses the app bar. With index -1 the second branch applies and scrolls to the
     * last row instead, e.g. a total of 12 scrolls to row 11.
     */
    open fun onSectionsReady() {
        val total = binding.rvSections.adapter?.itemCount ?: return

        when {
            partnerSectionIndex >= 0 -> {
                binding.rvSections.smoothSnapToPosition(partnerSectionIndex)
                binding.appBar.setExpanded(false, true)
            }

            partnerSectionIndex < total -> {
                scrollToSectionIndex(total - 1)
            }
        }
    }

    protected fun isRevampEnabled() =
        profileDetailsCardRevamp == ExperimentBucket.B

    /**
     * Runs dependency injection on this fragment; onCreateView calls it before reading any
     * injected field.
     */
    protected fun registerBus() {
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * False when the fragment had no arguments, since onCreate assigns profileId only from them.
     */
    fun hasProfileId() = ::profileId.isInitialized

    /** The shown profile's display name, for the pager's title; null before it loads. */
    fun getMemberDisplayName(): String? = profile?.basic?.displayName

    /**
     * The host's onActionStateHandled gets the first chance, and true is returned when it handles
     * the state. Otherwise masked layers, upgrades and chat states are handled here and return
     * true. The RV gated layer shows the blurred overlay but returns false, as does any other
     * state.
     */
    override fun onActionStateReceived(state: CardAction): Boolean {
        val handled = fragmentListener?.onActionStateHandled(state, profileId) ?: false

        if (!handled) {
            when (state) {
                is MaskedLayerState -> {
                    showBlockedProfileNotice(state.data)
                    applyBottomPadding()
                    binding.progressBar.visibility = View.GONE
                }

                is ShowRvGatedLayer -> {
                    state.toString()
                    showBlurredOverlay(state.data)
                    applyBottomPadding()
                    binding.progressBar.visibility = View.GONE
                    return false
                }

                is ProfileUpgradeState -> {
                    showPayment(state.data, false, "")
                }

                is ChatScreenState -> {
                    handleChatNow(state.data)
                }

                else -> {
                    return false
                }
            }
            return true
        }
        return handled
    }

    /**
     * Open hook; by default it forwards the response to actionResponseListener when one is set.
     */
    open fun onActionResponse(actionResponse: Resource<ActionResponse>) {
        actionResponseListener?.onActionStateReceived(actionResponse)
    }

    /**
     * A double tap is ignored. The context must be an AppCompatActivity, because its fragment
     * manager is passed to the launcher.
     */
    override fun openAstroPreferences() {
        if (ZalvaraUtils.isDoubleClicked()) {
            return
        }
        iAstroLauncher.launch(
            eventJourney,
            profileId,
            AstroRevampTrackingEvents.PROFILE_DETAILS_PREFERENCE_NAVIGATION,
            this,
            (context as AppCompatActivity).supportFragmentManager
        )
    }

    /**
     * This listener is told after each action chosen in onActionSelected.
     */
    fun setNextPrevListener(listener: ICanMoveToNextPrev?) {
        nextPrevListener = listener
    }

    override fun onNudgeAction() {
        parentListener?.onNudgeAction()
    }

    fun setParentListener(nudgeListener: ProfileActionListener?) {
        parentListener = nudgeListener
    }

    override fun addAttributeAndStop(value: String) {
        performanceTracker.addAttributeAndStop(value)
    }

    fun setImageRatio(imageHeightRatio: Float) {
        guidelinePercent = imageHeightRatio
    }

    /**
     * Loads relationship data for this profile, builds the manager through the overridable factory
     * and binds it to relationshipView. Responses go to onActionResponse, and dispatched actions
     * go to the parent fragment when it is a listener; then the manager starts. When any action
     * argument is present, handleChatAction runs once the manager is ready.
     */
    open fun setupRelationshipView() {
        relationshipViewModel.load(
            profileId,
            MetaKey(eventJourney)
        )

        // The factory needs the view lifecycle, so this method must run after onCreateView.
        relationshipViewManager = createRelationshipViewManager()
        relationshipViewManager.initEventJourney(eventJourney)
        binding.relationshipView.setupWithManager(relationshipViewManager)

        relationshipViewManager.setActionResponseListener { onActionResponse(it) }

        parentActionListener?.let {
            relationshipViewManager.setActionDispatchListener { action, _, _ -> it.dispatch(action) }
        }

        relationshipViewManager.start()
        if (arguments?.getString("action") != null) {
            relationshipViewManager.onReady {
                handleChatAction()
            }
        }
    }

    fun isBindingInitialized() = ::binding.isInitialized

    override fun getProfileType(): ProfileTypeConstants? {
        return currentProfileType
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE
    }

    /**
     * Any stored gender that is not a case-insensitive match for MALE counts as FEMALE, an empty
     * value included.
     */
    protected val memberGender: GenderEnum
        get() {
            val gender = preferenceHelper.memberInfo.gender
            return if (gender.equals(GenderEnum.MALE.toString(), ignoreCase = true)) GenderEnum.MALE else GenderEnum.FEMALE
        }

    @SuppressLint("FragmentLiveDataObserve")
    open fun observeViewModel() {
        // The load is started before the observers are attached. The observers use the view
        // lifecycle as owner.
        viewModel.loadProfile(profileId, eventJourney)
        // All three streams skip null emissions; each non-null value goes to its handler.
        viewModel.profileLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                handleProfileState(resource)
            }
        }
        viewModel.sectionsLiveData.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                handleSectionsState(resource)
            }
        }
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                handleUiState(state)
            }
        }
    }

    open fun setupLayout() {
        if (isRevampEnabled()) {
            setupProfileDetailsCard()
        } else {
            setupProfileLayout()
        }
    }

    /**
     * Forwards the action to the parent dispatcher, then tells the next/previous listener that an
     * action completed.
     */
    override fun onActionSelected(actions: ACTIONS, profileId: String) {
        parentActionListener?.dispatch(actions)
        nextPrevListener?.onActionCompleted()
    }

    /**
     * Horoscope, gamification, number verification and member photo results refresh the profile,
     * but only once currentProfileType is set, because the lazy view model reads it. The album
     * request codes are handled below, and any other code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == horoscopeRequestCode || requestCode == gamificationRequestCode ||
            requestCode == numberVerificationRequestCode || requestCode == memberPhotoRequestCode
        ) {
            if (::currentProfileType.isInitialized) {
                viewModel.refreshProfile()
            }
        } else if (requestCode == 2036) {
            // A successful inbox result is passed to the host activity with result code 254, and
            // the activity finishes.
            if (resultCode == Activity.RESULT_OK) {
                activity?.setResult(254, data)
                activity?.finish()
            }
        } else {
            var returnedProfileId = ""
            // After a matches swipe, a success result is forwarded and the host finishes.
            // Otherwise a returned profile_id that is not blank shows the album nudge.
            if (requestCode == 2026) {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.setResult(Activity.RESULT_OK, data)
                    activity?.finish()
                } else {
                    data?.getStringExtra("profile_id")?.let { returnedProfileId = it }
                    if (returnedProfileId.isNotBlank()) {
                        showNudge("album_view")
                    }
                }
            } else if (requestCode == 2034) {
                // An accepted request shows a toast; one second later the host moves to the next
                // profile.
                if (resultCode == Activity.RESULT_OK) {
                    ViewUtils.showCustomToast(context, getString(R.string.request_accepted), R.color.green_9)
                    lifecycleScope.launch {
                        delay(1000)
                        findMoveToNextPrevCallback()?.onMoveToNext()
                    }
                }
            } else if (requestCode == 2030) {
                data?.getStringExtra("profile_id")?.let { returnedProfileId = it }
                if (returnedProfileId.isNotBlank()) {
                    showNudge("album_view")
                }
            }
        }
    }

    /**
     * Throws when neither the context nor the parent fragment implements
     * OnFragmentInteractionListener; the context is checked first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            parentActivity = context
        }

        if (parentFragment is ParentActionDispatchListener) {
            parentActionListener = parentFragment as ParentActionDispatchListener
        }

        if (context is OnFragmentInteractionListener) {
            fragmentListener = context
        } else {
            if (parentFragment !is OnFragmentInteractionListener) {
                throw RuntimeException("$context must implement OnFragmentInteractionListener")
            }
            fragmentListener = parentFragment as OnFragmentInteractionListener
        }
    }

    /**
     * Without arguments, profileId and currentProfileType stay unset. The type string must name an
     * existing constant for valueOf to succeed, and a missing value gives an empty name. param3
     * defaults to false when absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileId = it.getString(ARG_PARAM1, "")
            currentProfileType = ProfileTypeConstants.valueOf(it.getString(ARG_PARAM2, ""))
            param3Flag = it.getBoolean(ARG_PARAM3)
        }
    }

    /**
     * Creates a fresh binding and layout manager, resets the adapter flag and injects
     * dependencies. It then starts the loop that drains eventChannel until the view lifecycle
     * ends.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileDetailBinding.inflate(inflater, container, false)
        sectionsAttached = false
        mLayoutManger = LinearLayoutManager(context)
        registerBus()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            // Consumes member state updates emitted by the relationship view
            for (memberState in eventChannel) {
                relationshipViewModel.onMemberStateChanged(memberState)
            }
        }
        return binding.root
    }

    /**
     * Stops the relationship manager created in setupRelationshipView and drops the host
     * listeners.
     */
    override fun onDetach() {
        super.onDetach()
        fragmentListener = null
        relationshipViewManager.stop()
        actionResponseListener = null
    }

    /**
     * The order matters: card visibility first, then the relationship view, then the header
     * layout, which attaches the section adapter, and last the observers that fill it.
     * setUserVisibleHint runs again so that tracking and overlay hiding happen now that the view
     * exists, and item animations are turned off for the section list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateProfileCardVisibility()

        setupRelationshipView()

        setupLayout()

        observeViewModel()

        setUserVisibleHint(userVisibleHint)

        binding.rvSections.itemAnimator = null
    }

    open fun setVisibilityState(show: Boolean) {
        if (shown != show) shown = show
    }

    /**
     * Acts only when the page is visible and profileId is set. It starts the load trace, hides any
     * hidden or blocked overlay already shown, tells the host, and tracks the view source.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (hasProfileId() && isVisibleToUser) {
            startTracking()
            if (hiddenMemberShown) {
                hiddenMemberView.hide()
                findProfileHiddenCallback()?.onHiddenCallback()
            }
            if (blockedMemberShown) {
                blockedView.hide()
                findProfileHiddenCallback()?.onHiddenCallback()
            }

            trackProfileViewSource()
        }
    }

    override fun startTracking() {
        performanceTracker.startTracking()
    }

    override fun stopTracking() {
        performanceTracker.stopTracking()
    }

    val displayName: String?
        get() = profile?.basic?.displayName

    /**
     * Default relationship manager. It receives eventChannel for member state changes and the view
     * lifecycle scope, so it can only be created after onCreateView.
     */
    open fun createRelationshipViewManager(): BaseRelationshipView {
        return CtaStateScene(
            requireContext(),
            relationshipViewModel,
            memberGender,
            viewLifecycleOwner.lifecycleScope,
            eventChannel,
            focUsecase,
            malePaStatusUsecase,
            this
        )
    }

    /**
     * Implemented by a host that pages between profiles; found on the parent fragment or the
     * activity.
     */
    interface ICanMoveToNextPrev {
        fun onActionCompleted()

        fun onMoveToPrevious()

        fun onMoveToNext()
    }

    /**
     * The host supplies this code, and resolveAlbumRequestCode uses it to pick the album request
     * code.
     */
    interface ICheckPostAlbumRedirection {
        val redirectCode: Int?
    }

    interface ICheckProfileHiddenCallback {
        fun onHiddenCallback()
    }

    /**
     * Host that can scroll the page to partner preferences for a matched profile id.
     */
    interface IScrollToPrefs {
        fun canScrollToPrefs(): Boolean

        fun getMatchedProfileId(): String?

        fun setScrollable(isScrollable: Boolean)
    }

    /**
     * Required host contract: onAttach throws if neither the context nor the parent fragment
     * implements it.
     */
    interface OnFragmentInteractionListener {
        fun openProfileDetails(sharedElement: View, profileId: String)

        fun onActionStateHandled(state: CardAction, profileId: String): Boolean
    }

    /**
     * Argument keys for the profile id, the profile type name and a boolean flag.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
    }
}
