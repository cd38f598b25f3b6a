/*
 * Shows one member's profile detail page: a profile card on top and a RecyclerView of section
 * delegates below, fed by a ProfileViewModel and a relationship CTA scene. Arguments are read in
 * onCreate, the binding and injected fields are set up in onCreateView, and then onViewCreated
 * runs setupViews, observeViewModel and setupRelationshipView in that order, so the card and
 * layout manager exist before any data arrives. One-shot UI states from the view model go through
 * handleProfileState, which opens dialogs, starts activities for a result (each of which refreshes
 * the profile on return) or swaps the page for a hidden or free member scene. An experiment bucket
 * picks between two card layouts in every card-related method, and the host activity or parent
 * fragment must implement OnFragmentInteractionListener or attaching throws.
 */
package com.zalvara.android.feature.profile.detail

import app.adapter.delegate.AdapterDelegate
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import astrocta.AstroCtaActionListener
import astro.AstroLauncher
import com.zalvara.android.utils.extensions.toBundle
import chat.ChatLauncher as ChatNavigator
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.data.models.relationship.ViewContactDetail
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.data.preference.membershipType
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.onboarding.nudge.ScreenType
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.sections.ProfileDetailAdapter
import tracking.ProfileTracker
import com.zalvara.android.feature.profile.detail.sections.TrackEventListener
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import compliments.visibility.ComplimentExperimentUsecase
import databinding.ProfileDetailBinding
import databinding.TopBannerBinding
import familydetails.FamilyDetailsHelper
import app.profile.delegates.FamilyDetailsDelegate as FamilyDetailsDelegateVariantB
import familydetails.FamilyDetailsActivityIntentSelector as FamilyDetailsIntentSelector
import app.family.preferences.FamilyDetailsPreferences
import foc.FocUseCase
import di.AppInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.startup.LaunchTracker
import malepa.MalePaStatusQuery
import malepa.MalePaStatusUsecase
import com.zalvara.android.feature.profile.detail.ProfileSectionCollector
import app.feature.nudge.NudgeLaunchData
import app.feature.nudge.NudgeListener
import app.feature.nudge.NudgeOnBoardingCoordinator
import numberverification.NumberVerificationIntentHandler
import payment.launch.PaymentLauncher
import photoload.PhotoLoadListener
import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.MaskedLayerState
import app.profile.state2.ProfileState
import profileactions.UpgradeClickState
import linksdialog.ClickHandlerDialog as ProfileLinksDialog
import profilemenu.ProfileMenuLauncher as ProfileNavigator
import profilepage.ChatMessageItem
import app.click.ClickHandler
import profilepage.ExternalNavigationState
import profilepage.FamilyDetailsState
import profilepage.FreeMemberState
import profilepage.HiddenMemberState
import profilepage.HiddenProfileState
import profilepage.HideFooterState
import profilepage.LinksDialogState
import profilepage.MemberPhotoState
import profilepage.MemberScene
import profilepage.NumberVerificationState
import profilepage.PaymentLaunchState
import profilepage.ProfileScene
import profileui.HoroscopeItem as ProfileUpgradeState
import profilepage.ProfileViewModel
import profilepage.RequestPhotoPhoneState
import profilepage.ViewContactState
import app.profile.network.ProfileApi as ProfileService
import app.relationship.state.MemberState
import app.relationship.state.ObviTroViewModel
import app.relationship.cta3.CtaStateScene
import app.profile.delegates.AboutMeSectionDelegate
import app.profile.delegates.AdSectionDelegate
import app.profile.delegates.AstroSectionDelegate
import app.profile.delegates.FamilyDetailsDelegate
import app.profile.delegates.HobbiesInterestsDelegate
import app.profile.delegates.InterestsDelegate
import app.profile.delegates.MessageStateDelegate
import app.profile.delegates.OldSectionDataDelegate
import app.profile.delegates.IxbeNorDelegate
import app.profile.delegates.RequestsDelegate
import app.profile.delegates.SimpleListDelegate

/**
 * Open so subclasses can override the view, observer and relationship setup,
 * createRelationshipViewManager, onActionResponse and setProfileShown. It passes itself as the
 * listener to the profile cards, the nudge launcher, the astro launcher, a section delegate and
 * CtaStateScene.
 */
open class BaseDRFragment2 :  BaseFragment(), ActionStateListener<ProfileState>, NudgeListener,
    PerfTrace, ClickHandler, AstroCtaActionListener {

    @Inject
    lateinit var iAstroLauncher: AstroLauncher
    /**
     * Read from the "param1" argument in onCreate, where a missing key gives an empty id. If there
     * are no arguments at all it stays uninitialized, which is the case hasProfileId reports.
     */
    lateinit var profileId: String
    /**
     * Parsed from the "param2" argument with valueOf, so a missing key or an unknown name throws
     * IllegalArgumentException in onCreate.
     */
    lateinit var currentProfileType: ProfileTypeConstants

    /**
     * Assigned in onAttach only when the host context is an AppCompatActivity. The sections
     * adapter, its delegates and the links dialog all read it.
     */
    protected lateinit var parentActivity: AppCompatActivity

    /**
     * Replaced on every successful load that carries data. Until then the scene methods,
     * getDisplayName and loadedProfile see null.
     */
    var profile: Profile? = null
        private set

    fun loadedProfile(): Profile? = profile
    /**
     * Set once the hidden profile scene has been shown. From then on, every call to
     * setUserVisibleHint(true) calls onVisible on that scene again and notifies the hidden-profile
     * callback again.
     */
    private var profileShown: Boolean = false
    lateinit var binding: ProfileDetailBinding
    /**
     * Reset in onCreateView, so a recreated view gets the adapter attached again by attachAdapter.
     */
    private var adapterAttached: Boolean = false
    lateinit var mLayoutManger: RecyclerView.LayoutManager

    @Inject
    lateinit var relationshipViewModel: ObviTroViewModel

    @Inject
    lateinit var focUsecase: FocUseCase

    @Inject
    lateinit var malePaStatusUsecase: MalePaStatusUsecase

    /**
     * A new instance is created on each setupRelationshipView call, and the previous one is
     * stopped first; onDetach stops the current one.
     */
    private lateinit var relationshipViewManager: CtaStateScene
    @Inject
    lateinit var iProfileTrack: ProfileTracker
    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper
    private var photoLoadListener: PhotoLoadListener? = null
    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher
    /**
     * Bucket B selects profileCardRevamp in every card accessor (button, photo, guideline,
     * binding, visibility); any other bucket selects profileCard.
     */
    @Inject
    lateinit var drProfileCardRedesignPart1: ExperimentBucket
    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator
    @Inject
    lateinit var familyDetailsHelper: FamilyDetailsHelper
    /**
     * Chooses the family details delegate in createSectionsAdapterItem and is also passed to
     * ProfileSectionMapper when sections are set.
     */
    @Inject
    lateinit var familyDetailsCardRevamp: ExperimentBucket
    @Inject
    lateinit var familyDetailsActivityIntentSelector: FamilyDetailsIntentSelector

    @Inject
    lateinit var familyDetailsPreferences: FamilyDetailsPreferences

    @Inject
    lateinit var complimentExperiment: ComplimentExperimentUsecase

    @Inject
    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    @Inject
    lateinit var profileService: ProfileService

    private var fragmentListener: OnFragmentInteractionListener? = null
    private var moveListener: ICanMoveToNextPrev? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Receives every relationship action response through onActionResponse; set by
     * setActionListener and cleared in onDetach.
     */
    private var actionResponseListener: ActionStateListener<Resource<ActionResponse>>? = null
    /**
     * Started each time the page becomes visible. It is stopped on the first successful load seen
     * while visible, or through addAttributeAndStop.
     */
    private val profileViewTracker = NamedPerfTrace("dr_profile_view")

    /**
     * Scoped to this fragment through the injected factory, so it can only be first touched after
     * injectDependencies has run in onCreateView. The decorator is set once, when the view model
     * is first obtained here.
     */
    val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java).apply {
            decorator = DECORATOR.PROFILE_PAGE_2
        }
    }

    /**
     * Used by showFreeMemberScene. All three scenes render into the same hiddenMemberScene
     * container and are lazy, so each is built on first use and needs binding and
     * currentProfileType at that point. This one gets a true flag and no skip callback.
     */
    private val paidSceneView: ProfileScene by lazy {
        ProfileScene(
            activity as Context,
            layoutInflater,
            binding.hiddenMemberScene,
            true,
            currentProfileType,
            null
        )
    }

    /**
     * Used by showPaidMemberScene. Its callback asks the move host to skip the hidden profile;
     * with no parent fragment or activity implementing ICanMoveToNextPrev, the call does nothing.
     */
    private val hiddenSceneView: ProfileScene by lazy {
        ProfileScene(
            activity as Context,
            layoutInflater,
            binding.hiddenMemberScene,
            false,
            currentProfileType
        ) { getMoveCallback()?.skipHiddenProfile() }
    }

    /**
     * Used by showFemaleScene for the hidden member state, with the same skip callback as
     * hiddenSceneView.
     */
    private val memberSceneView: MemberScene by lazy {
        MemberScene(
            activity as Context,
            layoutInflater,
            binding.hiddenMemberScene,
            false,
            currentProfileType
        ) { getMoveCallback()?.skipHiddenProfile() }
    }

    /**
     * Rendezvous channel: each send from CtaStateScene suspends until the collector launched in
     * onCreateView receives it, so member states are handed over one at a time and in order.
     */
    private val animationChannel = Channel<MemberState>(Channel.RENDEZVOUS)

    /**
     * Registered in a field initializer because registration must happen before the fragment is
     * created. Only openPrivateChat uses it, and it refreshes the profile when the result carries
     * should_refresh_profile set to true.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.data?.getBooleanExtra(
                "should_refresh_profile",
                false
            ) == true
        ) {
            profileViewModel.refreshProfile()
        }
    }

    /**
     * Applied to the card guideline only in setupViews, so setGuidelineRatio has an effect only
     * when it is called before the view is set up.
     */
    private var guidelinePercent = 0.03f

    /**
     * Distinct request codes for startActivityForResult. onActivityResult treats all four the same
     * way, by refreshing the profile.
     */
    private val requestHoroscope = 463
    private val requestFamilyDetails = 483
    private val requestNumberVerification = 482
    private val requestMemberPhoto = 481

    var isProfileVisible: Boolean = false

    /**
     * A parent fragment that implements the interface takes precedence over the activity; if
     * neither does, the result is null.
     */
    private fun getMoveCallback(): ICanMoveToNextPrev? {
        return when {
            parentFragment is ICanMoveToNextPrev -> parentFragment as ICanMoveToNextPrev
            activity is ICanMoveToNextPrev -> activity as ICanMoveToNextPrev
            else -> null
        }
    }

    /**
     * Same lookup order as getMoveCallback: parent fragment first, then activity, otherwise null.
     */
    private fun getHiddenCallback(): ICheckProfileHiddenCallback? {
        return when {
            parentFragment is ICheckProfileHiddenCallback -> parentFragment as ICheckProfileHiddenCallback
            activity is ICheckProfileHiddenCallback -> activity as ICheckProfileHiddenCallback
            else -> null
        }
    }

    /**
     * Built on first access, which is either attachAdapter or the first successful load, whichever
     * comes first. By then parentActivity and the injected fields must be set. The compliment
     * callbacks go to relationshipViewModel, and the about-me callbacks show the
     * "profile_about_me" nudge.
     */
    val sectionsAdapter: ProfileDetailAdapter by lazy {
        val delegates = listOf(
            AdSectionDelegate(parentActivity),
            AboutMeSectionDelegate(parentActivity, profileViewModel, {
                relationshipViewModel.compliment(it)
            }, {
                openAboutMe()
            }),
            HobbiesInterestsDelegate(parentActivity, profileViewModel, {
                relationshipViewModel.compliment(it)
            }),
            SimpleListDelegate(parentActivity, profileViewModel, iProfileTrack = iProfileTrack),
            AstroSectionDelegate(parentActivity, profileViewModel),
            InterestsDelegate(parentActivity, profileViewModel),
            OldSectionDataDelegate(parentActivity, profileViewModel),
            RequestsDelegate(profileViewModel),
            createNudgeSection(),
            IxbeNorDelegate(parentActivity, profileViewModel, this),
            createSectionsAdapterItem()
        )

        ProfileDetailAdapter(parentActivity, delegates)
    }

    /**
     * Bucket B gets the variant B family details delegate and every other bucket gets the default
     * one; both take the same arguments.
     */
    private fun createSectionsAdapterItem(): AdapterDelegate<Section> {
        return when (familyDetailsCardRevamp) {
            ExperimentBucket.B -> {
                FamilyDetailsDelegateVariantB(
                    parentActivity,
                    profileViewModel,
                    familyDetailsPreferences
                )
            }
            else -> {
                FamilyDetailsDelegate(parentActivity, profileViewModel, familyDetailsPreferences)
            }
        }

    }

    private fun createNudgeSection(): AdapterDelegate<Section> = MessageStateDelegate(
        parentActivity, profileViewModel
    ) {
        openAboutMe()
    }

    /**
     * Read once per view in onCreateView, right after injection.
     */
    var malePaStatus: MalePaStatus? = null
        private set

    /**
     * Null items are ignored. Non-null items go to handleProfileState, which ends by calling
     * onStateHandled.
     */
    private fun observeProfileState(it: ChatMessageItem?) = it?.apply {
        handleProfileState(this)
    }

    /**
     * The load is requested before the observers attach. LiveData hands the latest value to a new
     * observer, so a result that arrives in between is not lost. It runs after setupViews because
     * the resource observer writes to the card views.
     */
    @SuppressLint("FragmentLiveDataObserve")
    open fun observeViewModel() {
        profileViewModel.loadProfile(profileId, eventJourney)
        // These observers use the view lifecycle as owner.
        profileViewModel.profileResource.observe(viewLifecycleOwner) {
            it?.apply {
                observeProfileResource(this)
            }
        }
        profileViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            observeProfileState(it)
        }
    }

    /**
     * Only SUCCESS is acted on; loading and error resources fall into the empty branch. With data,
     * it binds the card tags and profile, builds the section list, and sets the bottom padding by
     * contact status. Tracking stops on success even without data, but only while the page is
     * visible.
     */
    private fun observeProfileResource(it: Resource<Profile>) {
        it.also { then ->
            when (then.status) {
                Status.SUCCESS -> {
                    then.data?.also {
                        profile = it
                        // A missing relationshipActions or just_joined value is treated as false.
                        binding.setJustJoined(profile?.relationshipActions?.just_joined ?: false)
                        binding.setMembershipTag(it.account.membershipTag)
                        binding.setBorderType(it.other.borderType)
                        applyProfileToCard(it)
                        // Copied into a new mutable list so the family section can be appended to
                        // the end without changing profile.sections; nothing is added when the
                        // helper returns null.
                        val sections = it.sections.toMutableList()
                        familyDetailsHelper.createFamilySection(it.family, sections)?.let { section ->
                            sections.add(section)
                        }
                        sectionsAdapter.setSections(
                            ProfileSectionMapper.map(sections, familyDetailsCardRevamp)
                        )
                        applyContactPadding(it)
                    }
                    // The launch duration is recorded only when LaunchTracker reports this
                    // profileId as the current profile.
                    if (userVisibleHint) {
                        stopTracking()
                        LaunchTracker.apply {
                            if (isCurrentProfile(profileId))
                                recordLaunchDuration()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Tapping the profile photo performs a click on the primary action button of whichever card
     * variant is active.
     */
    private fun onGuideClick(view: View) {
        getPrimaryButton().performClick()
    }

    private fun getPrimaryButton(): LinearLayout {
        return when {
            isDrVariantB() -> binding.profileCardRevamp.binding.llPrimaryAction
            else -> binding.profileCard.binding.llPrimaryAction
        }
    }

    override fun getProfileType(): ProfileTypeConstants {
        return currentProfileType
    }

    /**
     * Runs for HiddenMemberState. It hides the card and the section list, shows the member scene
     * with the gender from basic.isMale and the display name, and sets hiddenMemberShown. It does
     * nothing while the profile or basic is null.
     */
    private fun showFemaleScene() {
        profile?.basic?.apply {
            hideProfileCardOnly()
            binding.rvProfileSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            memberSceneView.show(
                GenderEnum.getEnum(isMale),
                displayName
            )
            hiddenMemberShown = true
        }
    }

    /**
     * Runs for FreeMemberState. It sets no visibility flag, so setUserVisibleHint never calls
     * onVisible for this scene. It also leaves the footer and padding as they were.
     */
    private fun showFreeMemberScene() {
        profile?.basic?.also {
            hideProfileCardOnly()
            binding.rvProfileSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            paidSceneView.show(
                GenderEnum.getEnum(it.isMale)
            )
        }
    }

    private var hiddenMemberShown: Boolean = false

    /**
     * Runs for HiddenProfileState. It shows hiddenSceneView and sets profileShown, which drives
     * the onVisible and onProfileHidden calls in setUserVisibleHint.
     */
    private fun showPaidMemberScene() {
        profile?.basic?.apply {
            hideProfileCardOnly()
            binding.rvProfileSections.visibility = View.GONE
            binding.hiddenMemberScene.visibility = View.VISIBLE
            hiddenSceneView.show(
                GenderEnum.getEnum(isMale)
            )
            profileShown = true
        }
    }

    /**
     * The local binding shadows the field; this.binding is the fragment layout. The banner is
     * inflated unattached, and Scene.enter replaces whatever the container held, so a later
     * MaskedLayerState swaps the banner rather than stacking another.
     */
    private fun showTopBanner(item: Map<String, String>) {
        binding.topBannerContainer.visibility = View.VISIBLE
        val binding = TopBannerBinding.inflate(
            LayoutInflater.from(context),
            binding.topBannerContainer,
            false
        )
        binding.setViewModel(profileViewModel)
        binding.setData(item)
        // The click only makes expandedView visible and never hides it again, so later taps leave
        // the banner expanded.
        binding.getRoot().setOnClickListener { onBannerClick(binding, it) }
        Scene(this.binding.topBannerContainer, binding.getRoot()).enter()
    }

    private fun onBannerClick(it: TopBannerBinding, v: View) {
        it.expandedView.isVisible = true
    }

    /**
     * The image height is set only when an activity is attached. The revamp card is configured
     * with setUp and the older card with bind; both use this fragment as action listener and click
     * handler, plus the current eventJourney.
     */
    private fun bindProfileCard() {
        if (isDrVariantB()) {
            activity?.apply {
                binding.profileCardRevamp.setImageHeight(ZalvaraUtils.getProfileImgHeight(this))
            }
            binding.profileCardRevamp.apply {
                profileCardActionListener = this@BaseDRFragment2
                setUp(activity, this@BaseDRFragment2.eventJourney, this@BaseDRFragment2)
            }
        } else {
            activity?.apply {
                binding.profileCard.setImageHeight(ZalvaraUtils.getProfileImgHeight(this))
            }
            binding.profileCard.apply {
                profileCardActionListener = this@BaseDRFragment2
                bind(activity, this@BaseDRFragment2.eventJourney, this@BaseDRFragment2)
            }
        }
    }


    /**
     * Every card-related accessor goes through this check, so it may only be called after
     * injection.
     */
    fun isDrVariantB() = drProfileCardRedesignPart1 == ExperimentBucket.B

    /**
     * Exactly one card is made visible. The rounded card style is applied only for variant B.
     */
    private fun updateCardLayout() {
        if (isDrVariantB()) {
            binding.profileCard.isVisible = false
            binding.profileCardRevamp.isVisible = true
            applyCardStyle()
        } else {
            binding.profileCard.isVisible = true
            binding.profileCardRevamp.isVisible = false
        }
    }

    /**
     * A null map becomes an empty map. Only button launches add a referral model built from
     * eventJourney and viewText; UpgradeClickState passes false, so it never gets one.
     */
    private fun launchPayment(item: Map<String, String>?, isButton: Boolean, viewText: String) {
        paymentsFlowLauncher.apply {
            if (isButton)
                launch(
                    requireContext(), item ?: emptyMap(), eventJourney,
                    PaymentUtils.getPaymentReferralModel(eventJourney, viewText)
                )
            else
                launch(requireContext(), item ?: emptyMap(), eventJourney)
        }
    }

    /**
     * Read from preferences on every access; createRelationshipViewManager passes it to
     * CtaStateScene.
     */
    protected val gender: GenderEnum
        get() = preferenceHelper.getGender()

    private fun getProfileImageView(): ImageView {
        return when {
            isDrVariantB() -> binding.profileCardRevamp.binding.ivProfilePhoto
            else -> binding.profileCard.binding.ivProfilePhoto
        }
    }


    /**
     * Null until a profile with basic data has loaded.
     */
    fun getDisplayName(): String? {
        return profile?.basic?.displayName
    }

    override fun addAttributeAndStop(value: String) {
        profileViewTracker.addAttributeAndStop(value)
    }

    /**
     * Requests relationship data, stops any earlier manager so two never run at once, then wires a
     * new one to obviTroView and starts it. It must run while a view exists, because the manager
     * is built on viewLifecycleOwner's scope.
     */
    open fun setupRelationshipView() {
        relationshipViewModel.load(profileId, MetaKey(eventJourney))
        if (this::relationshipViewManager.isInitialized) relationshipViewManager.stop()
        relationshipViewManager = createRelationshipViewManager()
            .apply {
                initEventJourney(eventJourney)
            }
        binding.obviTroView.setupWithManager(relationshipViewManager)
        relationshipViewManager.setActionResponseListener {
            onActionResponse(it)
        }
        relationshipViewManager.start()
    }

    /**
     * Goes to the listener given to setMoveListener, not to getMoveCallback. With no listener set,
     * nothing moves.
     */
    override fun onMoveNext() {
        moveListener?.moveToNext()
    }


    /**
     * Both parameters are ignored; the host is only told that an action happened.
     */
    override fun onActionDone(actions: ACTIONS, profileId: String) {
        moveListener?.onProfileActioned()
    }

    /**
     * Uses the view lifecycle scope, so the scene's coroutines are cancelled when the view is
     * destroyed. It shares animationChannel with the collector started in onCreateView.
     */
    protected open fun createRelationshipViewManager(): CtaStateScene {
        return CtaStateScene(
            requireContext(),
            relationshipViewModel,
            gender,
            viewLifecycleOwner.lifecycleScope,
            animationChannel,
            focUsecase,
            malePaStatusUsecase,
            this
        )
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE
    }

    /**
     * The nudge carries profileId, the event name, the profile type and the event journey. Its
     * final callback moves to the next profile through onMoveNext.
     */
    private fun showNudge(evt: String) {
        getProfileType()?.let {
            nudgeOnBoardingLauncher.showNudge(
                childFragmentManager,
                NudgeLaunchData(
                    profileId,
                    evt,
                    it,
                    ScreenType.FullProfileView,
                    eventJourney
                ),
                this,
                { onMoveNext() })
        }

    }

    /**
     * The margins (15dp at the sides, 10dp at the top, 4dp at the bottom) and the 16dp corner
     * radius are converted to pixels with toPx for the current context.
     */
    private fun applyCardStyle() {
        val margin = 15.toPx(requireContext())
        val radius = 16.toPx(requireContext())
        val margin_top = 10.toPx(requireContext())
        val margin_Bot = 4.toPx(requireContext())
        // updateLayoutParams casts to CollapsingToolbarLayout.LayoutParams, so cvRoot's parent
        // must supply that type or the cast throws ClassCastException.
        binding.cvRoot.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            setMargins(margin, margin_top, margin, margin_Bot)

        }
        binding.cvRoot.apply {
            setRadius(radius.toFloat())
        }
    }

    private fun openAboutMe() {
        showNudge("profile_about_me")
    }

    fun onScrolledToBottom() {
        showNudge("profile_view_to_bottom")
    }

    override fun onAstroPreferenceClick() {
        // A second tap within ZalvaraUtils' double-click window is ignored. The launch uses the
        // host activity's support fragment manager.
        if (ZalvaraUtils.isDoubleClicked()) return
        iAstroLauncher.launch(
            eventJourney,
            profileId,
            AstroRevampTrackingEvents.PROFILE_DETAILS_PREFERENCE_NAVIGATION,
            this,
            (getContext() as AppCompatActivity).supportFragmentManager
        )
    }

    /**
     * Classes that carry data are matched with is and singleton states with ==, and the first
     * matching branch wins. States that match no branch do nothing. onStateHandled is called after
     * every state, including unmatched ones and branches skipped because no context or activity
     * was attached.
     */
    protected fun handleProfileState(state: ChatMessageItem) {
        when {
            state is LinksDialogState -> {
                ProfileLinksDialog(parentActivity, state.content.links, state.title).show()
            }
            state is ProfileUpgradeState -> {
                val intent = Intent(context, AddHoroscopeDetailActivity::class.java)
                // Every extra is copied into the intent. On return, onActivityResult refreshes the
                // profile for this request code.
                state.extras.forEach {
                    intent.putExtra(it.key, it.value)
                }
                startActivityForResult(intent, requestHoroscope)
            }
            state is PaymentLaunchState -> {
                launchPayment(state.data, state.isButton, state.viewText)
            }
            state is FamilyDetailsState -> {
                // When the fragment has no context, no activity is started, but the state is still
                // marked handled.
                context?.let {
                    val intent = familyDetailsActivityIntentSelector.getIntent(
                        it,
                        FamilyDetailsReferrer.GamificationScreen
                    )
                    state.extras.forEach { extra ->
                        intent.putExtra(extra.key, extra.value)
                    }
                    startActivityForResult(intent, requestFamilyDetails)
                }
            }
            state is ViewContactState -> {
                // Depends on relationshipViewManager, which is set in onViewCreated; a
                // ViewContactState that arrives before then would find the lateinit unset.
                relationshipViewManager.onEvent(
                    ViewContactDetail(
                        profileId,
                        viewContactType = ViewContactType.VIEW_DETAILS_LISTING
                    )
                )
            }
            // Both hidden states replace the card and sections with a scene, hide the footer and
            // shrink the bottom padding to 8dp.
            state == HiddenProfileState -> {
                showPaidMemberScene()
                applyDefaultPadding()
                binding.footerContainer.visibility = View.GONE
            }
            state == HiddenMemberState -> {
                showFemaleScene()
                applyDefaultPadding()
                binding.footerContainer.visibility = View.GONE
            }
            state == FreeMemberState -> {
                showFreeMemberScene()
            }
            state == RequestPhotoPhoneState -> {
                AlertDialog.Builder(requireContext()).apply {
                    // The chosen item's index goes to onRequestOptionClick, which maps it to an
                    // action name.
                    setItems(com.nairshaadi.android.R.array.profile_page_request_photo_phone_array) { _, which ->
                        onRequestOptionClick(which)
                    }
                    show()
                }
            }
            state is NumberVerificationState -> {
                val intent = numberVerificationIntentHandler.createIntent()
                // Extras are optional here; a null map leaves the intent unchanged.
                state.extras?.forEach {
                    intent.putExtra(it.key, it.value)
                }
                startActivityForResult(intent, requestNumberVerification)
            }
            state is MemberPhotoState -> {
                val intent = Intent(requireContext(), MemberPhotoActivity::class.java)
                state.extras?.forEach {
                    intent.putExtra(it.key, it.value)
                }
                startActivityForResult(intent, requestMemberPhoto)
            }
            state is ExternalNavigationState -> {
                // Runs only while an activity is attached.
                activity?.let {
                    ProfileNavigator.launch(it, state)
                }
            }
            state is HideFooterState -> {
                applyDefaultPadding()
                binding.footerContainer.visibility = View.GONE
            }
        }
        profileViewModel.onStateHandled()
    }

    // Item 0 of the request dialog asks for a photo, item 1 for a phone number
    private fun onRequestOptionClick(which: Int) {
        when (which) {
            0 -> profileViewModel.onAction("photoRequest")
            1 -> profileViewModel.onAction("phoneRequest")
        }
    }

    /**
     * An activity that implements the listener takes precedence over a parent fragment. When
     * neither does, attaching fails immediately with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            parentActivity = context
        }
        if (context is OnFragmentInteractionListener) {
            fragmentListener = context
        } else if (parentFragment is OnFragmentInteractionListener) {
            fragmentListener = parentFragment as OnFragmentInteractionListener
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            profileId = it.getString("param1", "")
            currentProfileType = ProfileTypeConstants.valueOf(it.getString("param2", ""))
        }
        // Load success and load error are handled the same way: the host is told the shared
        // element (the active card's photo) is ready, and the adapter is attached. setupViews
        // calls onSuccess itself, so the adapter is attached during view setup in any case.
        photoLoadListener = object : PhotoLoadListener {
            override fun onError() {
                fragmentListener?.onSharedElementReady(getProfileImageView(), profileId)
                attachAdapter()
            }

            override fun onSuccess() {
                fragmentListener?.onSharedElementReady(getProfileImageView(), profileId)
                attachAdapter()
            }

            override fun onStarted() {
                super.onStarted()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A new binding is created on every view creation. The layout manager is also recreated,
        // because a LayoutManager cannot be attached to two RecyclerViews.
        binding = ProfileDetailBinding.inflate(inflater, container, false)
        adapterAttached = false
        mLayoutManger = LinearLayoutManager(context)
        // Injection runs here rather than in onCreate, so the injected fields (factory, buckets,
        // use cases) exist only from this point on and are injected again for each new view.
        injectDependencies()
        malePaStatus = malePaStatusUsecase.getStatus(MalePaStatusQuery)
        // Main.immediate runs the collector without a redispatch when already on the main thread.
        // The for loop suspends on each receive and ends when the view lifecycle scope is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch(context = Dispatchers.Main.immediate) {
            for (state in animationChannel) {
                ProfileSectionCollector.collect(this@BaseDRFragment2, state)
            }
        }
        return binding.root
    }

    /**
     * updateCardLayout runs first so the right card is visible before the guideline ratio, the
     * card binding and the photo click are applied to the active variant. The last call attaches
     * the adapter unless onDetach has cleared the listener.
     */
    open fun setupViews() {
        updateCardLayout()
        getGuideline().setGuidelinePercent(guidelinePercent)
        bindProfileCard()
        binding.rvProfileSections.layoutManager = mLayoutManger
        getProfileImageView().setOnClickListener { v -> onGuideClick(v) }
        photoLoadListener?.onSuccess()
    }

    private fun getGuideline(): Guideline {
        return when {
            isDrVariantB() -> binding.profileCardRevamp.binding.guideline
            else -> binding.profileCard.binding.guideline
        }
    }

    protected fun injectDependencies() {
        AppInjector.get().inject(this)
    }

    /**
     * The host listener gets the first chance. Its default onProfileAction returns false, so the
     * fragment handles the state unless the host overrides it. The fragment returns true for the
     * three state types it knows and false for everything else.
     */
    override fun onActionStateReceived(state: ProfileState): Boolean {
        val handled = fragmentListener?.handleActionState(state, profileId) ?: false
        if (handled) {
            return handled
        }
        when {
            state is MaskedLayerState -> {
                showTopBanner(state.data)
                applyDefaultPadding()
                binding.footerContainer.visibility = View.GONE
            }
            state is UpgradeClickState -> {
                launchPayment(state.data, false, "")
            }
            state is ChatScreenState -> {
                // The state data is copied and extended with the event journey's referrer,
                // location and tab name; a null tab becomes an empty string.
                val data = state.data.toMutableMap().apply {
                    put("evt_ref", eventJourney.referrer)
                    put("evt_loc", eventJourney.location)
                    put("tab_name", eventJourney.tab?.value ?: "")
                }
                // With the compliment experiment enabled, chat opens through the result launcher,
                // so a refresh flag in the result can reload the profile; otherwise ChatNavigator
                // opens it without a result.
                if (complimentExperiment.isEnabled()) {
                    openPrivateChat(data)
                } else ChatNavigator.openChat(requireActivity(), data, false)
            }
            else -> return false
        }
        return true
    }

    private fun openPrivateChat(data: Map<String, Any>) {
        activityResultLauncher.launch(
            Intent(requireContext(), PrivateChatActivity::class.java).apply {
                putExtras(data.toBundle())
            }
        )
    }

    open fun onActionResponse(actionResponse: Resource<ActionResponse>) {
        actionResponseListener?.onActionStateReceived(actionResponse)
        ZalvaraUtils.showLog("BaseDRFragm3", "testing")
    }

    fun setActionListener(listener: ActionStateListener<Resource<ActionResponse>>?) {
        actionResponseListener = listener
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * setUserVisibleHint is re-applied with its current value so a page that is already visible
     * when its view is built starts tracking and reports hidden scenes. Setting itemAnimator to
     * null turns off RecyclerView item change animations.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        setupRelationshipView()
        setUserVisibleHint(userVisibleHint)
        binding.rvProfileSections.itemAnimator = null
    }

    /**
     * May be called before the view or the arguments exist, so hasProfileId guards the work. Each
     * change to visible restarts the view tracker and repeats the scene and search-by-id handling.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (hasProfileId() && isVisibleToUser) {
            startTracking()
            if (profileShown) {
                hiddenSceneView.onVisible()
                getHiddenCallback()?.onProfileHidden()
            }
            if (hiddenMemberShown) {
                memberSceneView.onVisible()
                getHiddenCallback()?.onProfileHidden()
            }
            trackSearchById()
        }
    }

    override fun startTracking() {
        profileViewTracker.startTracking()
    }

    override fun stopTracking() {
        profileViewTracker.stopTracking()
    }

    /**
     * Only search_by_id profiles are affected. The event is tracked only if the view model
     * implements TrackEventListener, while the nudge is shown regardless.
     */
    private fun trackSearchById() {
        if (currentProfileType == ProfileTypeConstants.search_by_id) {
            if (profileViewModel is TrackEventListener) {
                (profileViewModel as TrackEventListener).trackEvent("profile_view_shid_search")
            }
            showNudge("profile_view_shid_search")
        }
    }

    private fun applyProfileToCard(profile: Profile) {
        if (isDrVariantB()) {
            binding.profileCardRevamp.setProfile(profile)
        } else {
            binding.profileCard.setProfile(profile)
        }
    }

    /**
     * Any result code, including a cancelled one, triggers a refresh for the four request codes.
     * The fresh resource arrives through the profileResource observer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            requestHoroscope,
            requestFamilyDetails,
            requestNumberVerification,
            requestMemberPhoto -> {
                if (this::currentProfileType.isInitialized) profileViewModel.refreshProfile()
            }
        }
    }


    /**
     * Clears the host and action listeners and stops the relationship scene, so no further
     * callbacks reach a detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        photoLoadListener = null
        fragmentListener = null
        if (this::relationshipViewManager.isInitialized) relationshipViewManager.stop()
        actionResponseListener = null
    }


    /**
     * Sets the adapter at most once per view, so repeated calls from the photo listener and setupViews do
     * nothing. sectionsAdapter is lazy and needs parentActivity and the injected fields when first
     * built.
     */
    fun attachAdapter() {
        if (!adapterAttached) {
            adapterAttached = true
            binding.rvProfileSections.adapter = sectionsAdapter
        }
    }

    /**
     * contactStatus is compared case-sensitively with the lowercase string form of each status.
     * The four contacted statuses hide the banner with 115dp of padding. NOT_CONTACTED and
     * MEMBER_FILTERED hide the banner and use membership padding. Anything else, including null,
     * shows the banner with 115dp.
     */
    private fun applyContactPadding(profile: Profile) {
        val it = profile.relationshipActions.contactStatus
        val notSeen = RelationshipStatus.PROFILE_CONTACTED.toString().lowercase(Locale.ROOT)
        val seenNotRead =
            RelationshipStatus.MEMBER_CONTACTED.toString().lowercase(Locale.ROOT)
        val acceptNotSeen =
            RelationshipStatus.MEMBER_FILTERED_CONTACTED.toString().lowercase(Locale.ROOT)
        val seenAndRead =
            RelationshipStatus.MEMBER_CONTACTED_TODAY.toString().lowercase(Locale.ROOT)
        val notContacted =
            RelationshipStatus.NOT_CONTACTED.toString().lowercase(Locale.ROOT)
        val filtered = RelationshipStatus.MEMBER_FILTERED.toString().lowercase(Locale.ROOT)
        if (it == notSeen || it == seenNotRead || it == acceptNotSeen || it == seenAndRead) {
            binding.contactBanner.visibility = View.GONE
            binding.rvProfileSections.setPadding(
                0,
                0,
                0,
                ZalvaraUtils.convertDip2Pixels(binding.rvProfileSections.context, 115)
            )
        } else if (it == notContacted || it == filtered) {
            binding.contactBanner.visibility = View.GONE
            applyMemberPadding()
        } else {
            binding.contactBanner.visibility = View.VISIBLE
            binding.rvProfileSections.setPadding(
                0,
                0,
                0,
                ZalvaraUtils.convertDip2Pixels(binding.rvProfileSections.context, 115)
            )
        }

    }

    /**
     * An 8dp bottom padding is used whenever the footer is hidden.
     */
    private fun applyDefaultPadding() {
        binding.rvProfileSections.setPadding(
            0,
            0,
            0,
            ZalvaraUtils.convertDip2Pixels(binding.rvProfileSections.context, 8)
        )
    }

    fun getActionListener(): ActionStateListener<Resource<ActionResponse>>? {
        return actionResponseListener
    }


    /**
     * Hides only the card variant currently selected by the bucket; the other card keeps its
     * visibility.
     */
    private fun hideProfileCardOnly() {
        if (isDrVariantB()) {
            binding.profileCardRevamp.visibility = View.GONE
        } else {
            binding.profileCard.visibility = View.GONE
        }
    }

    /**
     * Lets callers such as setUserVisibleHint check whether onCreate found arguments before
     * reading profileId.
     */
    fun hasProfileId(): Boolean {
        return this::profileId.isInitialized
    }

    fun isBindingInitialized(): Boolean {
        return this::binding.isInitialized
    }

    /**
     * Premium is checked first, so a premium member gets 90dp whatever the type string is. Only a
     * type exactly equal to "Free" gets 75dp; every other case gets 90dp.
     */
    private fun applyMemberPadding() {
        if (preferenceHelper.isMemberPremium()) {
            binding.rvProfileSections.setPadding(
                0,
                0,
                0,
                ZalvaraUtils.convertDip2Pixels(binding.rvProfileSections.context, 90)
            )
        } else if (preferenceHelper.membershipType == "Free") {
            binding.rvProfileSections.setPadding(
                0,
                0,
                0,
                ZalvaraUtils.convertDip2Pixels(binding.rvProfileSections.context, 75)
            )
        } else {
            binding.rvProfileSections.setPadding(
                0,
                0,
                0,
                ZalvaraUtils.convertDip2Pixels(binding.rvProfileSections.context, 90)
            )
        }
    }

    fun setGuidelineRatio(guidelineRatio: Float) {
        guidelinePercent = guidelineRatio
    }

    fun setMoveListener(parentListener: ICanMoveToNextPrev?) {
        this.moveListener = parentListener
    }

    /**
     * Only stores the flag; subclasses can override it to react.
     */
    open fun setProfileShown(show: Boolean) {
        if (isProfileVisible != show) {
            isProfileVisible = show
        }
    }


    /** The DR pager (BaseDRPagerFragment2) takes these under the names onSharedElementPreDraw and onProfileAction. */
    interface OnFragmentInteractionListener {
        /**
         * Overriding onSharedElementReady or handleActionState skips the default chain. Overriding
         * only onSharedElementPreDraw or onProfileAction keeps it, since the defaults do nothing
         * and return false.
         */
        fun onSharedElementReady(sharedElement: View, profileId: String) = onSharedElementPreDraw(sharedElement, profileId)
        fun handleActionState(state: ProfileState, profileId: String): Boolean = onProfileAction(state, profileId)
        fun onSharedElementPreDraw(sharedElement: View, profileId: String) {}
        fun onProfileAction(state: ProfileState, profileId: String): Boolean = false
    }

    /** The DR pager moves on as advancePage; its auto-move members have no caller on the page. */
    interface ICanMoveToNextPrev {
        /**
         * skipHiddenProfile and onProfileActioned have no default, so every implementer must
         * provide them; moveToNext falls through to advancePage, which by default does nothing.
         */
        fun moveToNext() = advancePage()
        fun skipHiddenProfile()
        fun onProfileActioned()
        fun advancePage() {}
        fun onAutoMoveRequested() {}
        fun onAutoAdvanceIfPending() {}
        fun markAutoAdvancePending() {}
    }

    /**
     * Called from setUserVisibleHint each time the page becomes visible while a hidden scene is
     * shown, so it can fire more than once for the same profile.
     */
    interface ICheckProfileHiddenCallback {
        fun onProfileHidden()
    }
}
