/*
 * Shows one profile's photos full-screen in a pager with a position counter, a CTA bar run by
 * AlbumCtaManager, and a compliment composer that replaces the bar. onCreate injects dependencies
 * and reads the arguments bundle. onViewCreated wires the listeners and the pager, then starts the
 * manager with the profile id and a tracking journey. The manager reports state through
 * onActionStateReceived and results through a CtaResultListener, which opens the contextual photo
 * sheet and nudge onboarding through the host set by setActionCallback. Page changes go through
 * matchesViewModel's counter flow back into tvCounter, and a premium toast is gated by a stored
 * timestamp.
 */
package com.zalvara.android.feature.profile.photo_album.v2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberFree
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.custom.ZoomImageViewPager
import com.zalvara.android.feature.phot_album_premiumisation_new.tracking.AlbumPremiumisationLayerTrackingEvents
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants as DetailProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.animateSlideFromLeft
import com.zalvara.android.utils.extensions.toAnyMap
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentLocation
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.NamedPerfTrace
import com.evvitix.helpers.performance_tracking.PerfTrace
import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ComplimentSentState
import app.profile.state2.DisplayPersonalNoteState
import app.profile.state2.IdleState
import app.profile.state2.ProfileState
import app.relationship.ui2.ImagePagerAdapter
import albumviewer.CampaignSelector
import nudge.NudgeOnBoardingHost
import result.ApiResult
import chat.ChatLauncher
import app.compliments.ComplimentRequestData
import app.engagement.compliments.getIconResId
import app.compliments.views.flashThen
import app.compliments.views.setComplimentIcon
import contextual.photo.ContextualPhotoLauncher
import contextual.photo.launchFromCta
import crash.CrashReporter
import obvitro.presenter.ObviTroContract
import ui.cta.CtaFlowView
import app.tracking2.EventJourney
import ctamanager.AlbumCtaManager
import ctaresult.ActionInfo
import ctaresult.CtaResultListener
import databinding.ComplimentBadgeBinding
import databinding.FragmentAlbumBinding
import app.di3.InjectorHolder
import core.dispatchers.CoroutineDispatchers
import app.tracking2.EventJourney as TrackedEventJourney
import banner.CompositeTracker
import journeymapper.EventJourneyMapper
import app.feature.nudge.NudgeOnBoardingCoordinator
import albumpremiumisation.AlbumPremiumisationTracker
import app.mappers.toDetailProfileType
import animator.ViewAnimatorBuilder
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The fragment passes itself to AlbumCtaManager as the callback, so manager state changes arrive
 * in onActionStateReceived; the PerfTrace methods delegate to a named trace.
 */
class AlbumFragment : FirebasePerformanceBaseFragmentDatabinding<FragmentAlbumBinding>(), PerfTrace, ActionStateListener<ProfileState> {
    /**
     * Set from "Image_array" in loadArguments; a missing key gives an empty array, so the pager
     * has no pages.
     */
    private var imageArray: Array<String>? = null
    /**
     * Starting page; -1 when the key is absent, and setupImagePager only moves the pager for
     * values above 0.
     */
    private var extraImageIndex: Int? = null
    private var tabSelectedCount: Int? = null
    /**
     * When null, onViewCreated skips initAlbum, no CTA manager exists, and every later
     * dispatchAction call through albumManager does nothing.
     */
    var profileId: String? = null
        private set
    private var gender: GenderEnum? = null
    /**
     * Feeds getProfileType for the tracking journey; falls back to the name of
     * ProfileTypeConstants.def when the argument is missing.
     */
    private var profileType: ProfileTypeConstants? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appCoroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator
    @Inject
    lateinit var eventJourneyFactory: CompositeTracker
    @Inject
    lateinit var preferenceHelper: IPreferenceHelper
    @Inject
    lateinit var dateProvider: IDateProvider
    @Inject
    lateinit var albumPremiumisationTracking: AlbumPremiumisationTracker
    /**
     * Stays null until setActionCallback is called; until then back-press and nudge onboarding
     * calls are skipped.
     */
    private var actionCallback: NudgeOnBoardingHost? = null
    private val analyticsTracker: NamedPerfTrace = NamedPerfTrace("album")
    /**
     * False when there are no arguments or the key is missing; only a stored true suppresses the
     * compliment badge in ComplimentSentState.
     */
    private val isFromMatchesSwipe by lazy {
        arguments?.getBoolean("is_from_matches_swipe") == true
    }

    /**
     * Reads viewModelFactory on first access, so injectDependencies must have run before; it holds
     * the counter flow collected in observeCounter.
     */
    private val matchesViewModel: CampaignSelector by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(CampaignSelector::class.java)
    }
    private val albumScope: LifecycleCoroutineScope by lazy { lifecycleScope }

    // Blocks repeated auto-compliments while one is still being sent
    val swipeGuard: AtomicBoolean by lazy { AtomicBoolean(true) }

    /**
     * Runs in onCreate, so these fields are filled before onViewCreated uses them.
     */
    private fun loadArguments() {
        arguments?.apply {
            imageArray = getStringArray("Image_array") ?: arrayOf()
            extraImageIndex = getInt("extra_image", -1)
            profileId = getString("profileId", null)
            getString("gender", null)?.let {
                // Uppercasing lets "male" match MALE; a value with no matching GenderEnum constant
                // makes valueOf throw.
                gender = GenderEnum.valueOf(it.uppercase())
            }
            extraImageIndex = getInt("extra_image", -1)
            tabSelectedCount = getInt("tabSelectedCount", 0)
            // valueOf throws for a stored name that matches no constant.
            profileType =
                ProfileTypeConstants.valueOf(getString("profile_type") ?: ProfileTypeConstants.def.toString())
        }

    }

    /**
     * If reading binding throws NullPointerException, the exception goes to CrashReporter and the
     * getter returns null instead of crashing.
     */
    val zoomPager: ZoomImageViewPager?
        get() {
            return try {
                binding.vpPhoto
            } catch (nullExp: NullPointerException) {
                CrashReporter.report(nullExp)
                null
            }
        }
    private var albumManager: CtaFlowView? = null

    override fun getLayoutId(): Int = R.layout.fragment_album

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before anything reads the lateinit fields, including the lazy
        // matchesViewModel.
        injectDependencies()
        loadArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is ignored; the view returned is binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen-view event on every resume, not only the first.
        ZalvaraUtils.gaTracker(context, "Profile Photo Page")
    }


    /**
     * Switches from composer mode back to CTA mode. Clearing the text re-enters the text watcher
     * with blank input, which greys the send icon and skips the free-member auto-send.
     */
    private fun resetComposer() {
        binding.clComplimentBox.root.visibility = View.GONE
        binding.actvityAlbumCtaView.visibility = View.VISIBLE
        binding.clComplimentBox.msgtext.setText("")
        binding.clComplimentBox.ivSendCompliment.setImageDrawable(
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_send_compliment_light_grey)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and pager are set up before the manager starts, so the counter and pager
        // already exist when states arrive.
        setupListeners()
        profileId?.let { pid -> initAlbum(pid, EventJourneyMapper.toEventJourney(getEventJourney())) }
    }


    /**
     * Binds the CTA view to the manager, stores it for onStop and the send methods, starts it with
     * the id and journey, and dispatches the first request. The result listener is attached after
     * that request.
     */
    private fun initAlbum(id: String, eventJourney: EventJourney) {
        val manager = createAlbumManager()
        binding.actvityAlbumCtaView.setupWithManager(manager)
        albumManager = manager
        manager.start(id, eventJourney)
        manager.dispatchInitialRequest()

        manager.setActionResultListener(listener = object : CtaResultListener {
            override fun onResult(result: ApiResult<ActionInfo>) {
                // Switches to the main dispatcher and then posts to the root view's queue, so the
                // sheet opens on a later main-thread pass rather than inside the callback.
                albumScope.launch(manager.appCoroutineDispatchers.mainDispatcher) {
                    binding.root.post {
                        showComplimentSheet(eventJourney, result, id)
                    }
                }
            }
        })
    }

    /**
     * Passing this as callback routes the manager's state changes to onActionStateReceived.
     */
    private fun createAlbumManager(): CtaFlowView {
        return AlbumCtaManager(
            context = requireContext(),
            scope = albumScope,
            callback = this
        )
    }

    override fun onStop() {
        // Calls finishFlow on the current manager each time the fragment stops, before the
        // superclass stop.
        albumManager?.finishFlow()
        super.onStop()
    }



    private fun injectDependencies() = InjectorHolder.injector.inject(this)

    /**
     * Does nothing when detached or when the stored message is empty. Otherwise it stores the
     * current timestamp before showing, so shouldShowPremiumToast blocks it for a day, and tracks
     * the toast event.
     */
    private fun showPremiumToast() {
        val toastMessage = preferenceHelper.albumPremiumLimitedFeatureToastMessage

        context?.let {
            if (toastMessage != "") {
                preferenceHelper.setAlbumPremiumisationToastTimestamps(dateProvider.currentTimestamp)
                albumPremiumisationTracking.track(
                    AlbumPremiumisationLayerTrackingEvents.ALBUM_TOAST
                )
                val toast = Toast(context)
                toast.view = LayoutInflater.from(it).inflate(R.layout.toast_chip_with_icon, null, false).apply {
                    (findViewById<CardView>(R.id.root_card)).translationZ = context.toDp(4)
                    (findViewById<TextView>(R.id.textView_dynamic_message)).text = toastMessage
                }
                toast.duration = Toast.LENGTH_LONG
                // Top-aligned with a y offset of 76 dp converted to pixels and rounded; the bare
                // 76 is used only if context is null.
                toast.setGravity(
                    Gravity.TOP,
                    0,
                    context?.let { ctx -> ctx.toDp(76).roundToInt() } ?: 76
                )
                toast.show()
            }
        }
    }

    private fun showPremiumToastDelayed() {
        // Waits 1000 ms; the context and message checks in showPremiumToast run at that later
        // time.
        binding.root.postDelayed(
            {
                showPremiumToast()
            },
            1000
        )
    }

    /**
     * Default-type compliment tagged with the album view location.
     */
    private fun sendDefaultCompliment() {
        albumManager?.dispatchAction(
            action = ObviTroContract.CtaAction2.SendCompliment(
                ComplimentRequestData(
                    type = ComplimentType.DEFAULT,
                    location = ComplimentLocation.ALBUM_VIEW
                )
            )
        )
    }

    /**
     * Same action as sendDefaultCompliment, but with the typed text as a personal note.
     */
    private fun sendPersonalNote(personalNote: String) {
        albumManager?.dispatchAction(
            action = ObviTroContract.CtaAction2.SendCompliment(
                ComplimentRequestData(
                    type = ComplimentType.PERSONAL_NOTE,
                    location = ComplimentLocation.ALBUM_VIEW,
                    personalNote = personalNote
                )
            )
        )
    }

    /**
     * Either argument null leaves the pager unset. offscreenPageLimit 2 keeps two pages loaded on
     * each side. For example, extra_image 3 opens the fourth image, while 0 or -1 stay on the
     * first.
     */
    private fun setupImagePager(imageArray: Array<String>?, extraImageIndex: Int?) {
        if (imageArray == null || extraImageIndex == null) return
        binding.vpPhoto.apply {
            adapter = ImagePagerAdapter(childFragmentManager, imageArray)
            offscreenPageLimit = 2
            if (extraImageIndex > 0) setCurrentItem(extraImageIndex)
        }

        binding.vpPhoto.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Passes the zero-based position and the image count; the view model turns them
                // into the counter that observeCounter collects.
                matchesViewModel.updateCounter(position, imageArray.size)
            }
        })

        // The listener is added after setCurrentItem, so the starting page never reaches
        // onPageSelected; this call seeds the counter for it.
        matchesViewModel.updateCounter(binding.vpPhoto.currentItem, imageArray.size)
    }

    private fun setupListeners() {
        binding.ivBackArrow.setOnClickListener { onBackClicked(it) }
        // Collection starts before setupImagePager seeds the first counter value.
        observeCounter()
        setupImagePager(imageArray, extraImageIndex)
        if (shouldShowPremiumToast()) {
            showPremiumToastDelayed()
        }
        binding.clComplimentBox.msgtext.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Grey send icon for blank text, active icon otherwise.
                if (p0.isNullOrBlank()) {
                    binding.clComplimentBox.ivSendCompliment.setImageDrawable(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_send_compliment_light_grey)
                    )
                } else {
                    binding.clComplimentBox.ivSendCompliment.setImageDrawable(
                        ContextCompat.getDrawable(binding.root.context, R.drawable.ic_send_compliment)
                    )
                }
                // Free members send the default compliment as soon as they type
                if (preferenceHelper.isMemberFree()) {
                    // The first non-blank character sends a default compliment instead of a
                    // personal note. After 450 ms the composer is cleared, and that blank re-entry
                    // does not send again.
                    if (!p0.isNullOrBlank() && swipeGuard.get()) {
                        this@AlbumFragment.lifecycleScope.launch {
                            swipeGuard.set(false)
                            sendDefaultCompliment()
                            delay(450)
                            hideKeyboard()
                            resetComposer()
                            // Allows the next auto-send only after the composer has been reset.
                            swipeGuard.set(true)
                        }
                    }

                }
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })
        // Sends the typed text as a personal note; blank text is ignored in onSendClicked.
        binding.clComplimentBox.ivSendCompliment.setOnClickListener { onSendClicked(it) }
        binding.ivClose.setOnClickListener { onCloseClicked(it) }
        // For free members a tap on the field sends the default compliment right away.
        binding.clComplimentBox.msgtext.setOnClickListener { onMemberFreeClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        hideKeyboard()
        resetComposer()
    }

    /**
     * Unlike the text watcher this path does not check swipeGuard, so each tap sends.
     */
    private fun onMemberFreeClicked (view: View) {
        if (preferenceHelper.isMemberFree()) {
            lifecycleScope.launch {
                sendDefaultCompliment()
                delay(450)
                hideKeyboard()
                resetComposer()
            }
        }
    }

    private fun onBackClicked(view: View) {
        // Hands the profile id back to the host; nothing happens if either one is null.
        profileId?.let { actionCallback?.returnProfileId(it) }

    }

    private fun onSendClicked(view: View) {
        // Shows the green tick, sends the note, and closes the composer 450 ms later. Text that is
        // only whitespace is ignored.
        if (binding.clComplimentBox.msgtext.text.toString().isNotBlank()) {
            binding.clComplimentBox.ivSendCompliment.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_tick_green_wrapped)
            )
            this@AlbumFragment.lifecycleScope.launch {
                sendPersonalNote(binding.clComplimentBox.msgtext.text.toString())
                delay(450)
                hideKeyboard()
                resetComposer()
            }
        }
    }

    /**
     * Inflates a temporary badge into flOtherMessageContainer and plays the lottie for the
     * compliment type. After the flash it shows the permanent complimentBadge sliding in from the
     * left, then removes the temporary view.
     */
    private fun showComplimentBadge(complimentType: ComplimentType) {
        val complimentBinding = ComplimentBadgeBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.flOtherMessageContainer, true
        )
        complimentBinding.lottie.setAnimation(
            complimentType.getIconResId()
        )
        binding.flOtherMessageContainer.visibility = View.VISIBLE
        complimentBinding.root.flashThen {
            binding.complimentBadge.visibility = View.VISIBLE
            binding.complimentBadge.setComplimentIcon(complimentType)
            animateSlideFromLeft(binding.complimentBadge) {
                binding.flOtherMessageContainer.removeView(complimentBinding.root)
            }
        }
    }

    private fun showMessageBadge() {
        val view: View = binding.containerMessageBadge.root
        view.visibility = View.VISIBLE
        // Fades in over 500 ms, holds 2000 ms, fades out over 500 ms, then hides the view, about 3
        // s in total.
        ViewAnimatorBuilder.animate(view)
            .duration(500).alpha(1f)
            .then(view)
            .delay(2000)
            .duration(500).alpha(0f)
            .start()
            .withEndAction { hideView(view) }
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Missing keys become empty strings. A missing or unknown tab name makes TAB.valueOf throw,
     * which is recorded to Crashlytics and leaves tabName null.
     */
    private fun extractEventJourneyFromBundle(bundle: Bundle?): TrackedEventJourney {
        val evtRef = bundle?.getString("evt_ref") ?: ""
        val evtLoc = bundle?.getString("evt_loc") ?: ""
        val tabId = try {
            val tabName = bundle?.getString("tab_name") ?: ""
            TAB.valueOf(tabName)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
        return TrackedEventJourney(
            referrerScreen = evtLoc,
            journeyName = evtRef,
            tabName = tabId,
        )
    }

    /**
     * Builds the journey through CompositeTracker from the bundle's journey, profile type, the
     * PROFILE_PHOTO screen, the tab and every argument as extras.
     */
    private fun getEventJourney(): TrackedEventJourney {
        return getScreenID()?.let {
            eventJourneyFactory.createJourney(
                existingEventJourney = getExistingEventJourney(),
                profileType = getProfileType(),
                screenID = it,
                tabID = getTabID(),
                extras = getExtras()
            )
        } ?: TrackedEventJourney()
    }

    private fun getExistingEventJourney(): TrackedEventJourney = extractEventJourneyFromBundle(arguments)

    /**
     * Passes every argument key to the tracker as an extra.
     */
    private fun getExtras(): Map<String, Any>? {
        return arguments?.toAnyMap()
    }

    private fun getProfileType(): DetailProfileTypeConstants? {
        return profileType?.toDetailProfileType()
    }

    private fun getScreenID(): SCREEN {
        return SCREEN.PROFILE_PHOTO
    }

    /**
     * Same parsing as in extractEventJourneyFromBundle, so a missing tab is recorded once more
     * here.
     */
    private fun getTabID(): TAB? {
        return try {
            val tabName = arguments?.getString("tab_name") ?: ""
            TAB.valueOf(tabName)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    private fun hideKeyboard() {
        // Also hides the close button shown by DisplayPersonalNoteState.
        binding.ivClose.visibility = View.GONE
        ZalvaraUtils.hideKeyboard(binding.clComplimentBox.msgtext)
    }

    private fun shouldShowPremiumToast(): Boolean {
        val lastTime = preferenceHelper.albumPremiumisationToastTimestamps
        val currentTime = dateProvider.currentTimestamp
        // Treats the timestamps as seconds and truncates to whole days. For example, 86399 s apart
        // gives 0 and no toast, while 86400 gives 1 and shows it.
        val difference: Long = TimeUnit.SECONDS.toDays(currentTime - lastTime)
        // A stored 0 means no toast has been recorded yet, so it shows.
        return if (lastTime == 0L) true
        else !(difference < 1)
    }

    private fun showComplimentSheet(eventJourney: EventJourney, result: ApiResult<ActionInfo>, profileId: String) {
        // Skipped when detached. Opens the contextual photo flow from the result, then asks the
        // host to run nudge onboarding.
        activity?.let {
            launchFromCta(
                result = result,
                fragmentManager = childFragmentManager,
                activity = it,
                launcher = contextualPhotoLauncher,
                source = eventJourney.source
            )
            actionCallback?.runNudgeOnBoarding(result, profileId, nudgeOnBoardingLauncher)
        }
    }

    private fun observeCounter() {

        // Tied to the view lifecycle, so collection stops when the view is destroyed. ensureActive
        // ends handling once the job is cancelled.
        viewLifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.mainDispatcher) {
            matchesViewModel.counter.collect {
                currentCoroutineContext().ensureActive()
                // Null counters are skipped. Otherwise the text is position, the "of" string
                // resource, then total, e.g. "3 … 7".
                it?.let { counter ->
                    binding.tvCounter.text =
                        counter.position.toString() + " " + getString(R.string.image_counter_one_of) + " " + counter.total
                    binding.tvCounter.visibility = View.VISIBLE
                }
            }
        }
    }

    fun setActionCallback(callback: NudgeOnBoardingHost) {
        actionCallback = callback
    }

    /**
     * Returns true for each handled state; any other state returns false so the caller can deal
     * with it.
     */
    override fun onActionStateReceived(state: ProfileState): Boolean {
        return when (state) {
            is ChatScreenState -> {
                activity?.let { ChatLauncher.launch(it, state.data.toMap(), isHnAFlow = false) }
                true
            }

            is IdleState -> {
                // A null gender counts as not male.
                binding.containerMessageBadge.setIsMale(gender == GenderEnum.MALE)
                showMessageBadge()
                true
            }

            is DisplayPersonalNoteState -> {
                binding.actvityAlbumCtaView.visibility = View.GONE
                binding.clComplimentBox.root.visibility = View.VISIBLE
                // Waits 150 ms after the box becomes visible before focusing and opening the
                // keyboard, then shows the close button.
                this@AlbumFragment.lifecycleScope.launch {
                    delay(150)
                    binding.clComplimentBox.msgtext.requestFocus()
                    ZalvaraUtils.showKeyboard(binding.clComplimentBox.msgtext)
                    binding.ivClose.visibility = View.VISIBLE
                }
                true
            }
            is ComplimentSentState -> {
                // Badges are skipped when the screen was opened from matches swipe.
                if (isFromMatchesSwipe.not()) {
                    showComplimentBadge(state.complimentType)
                }
                true
            }
            else -> {
                false
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): AlbumFragment {
            // Only stores the bundle; loadArguments reads its keys later in onCreate.
            return AlbumFragment().also {
                it.arguments = bundle
            }
        }
    }

    override fun startTracking() {
        // Each PerfTrace method forwards to the trace named "album".
        analyticsTracker.startTracking()
    }

    override fun stopTracking() {
        analyticsTracker.stopTracking()
    }

    override fun addAttributeAndStop(value: String) {
        analyticsTracker.addAttributeAndStop(value)
    }
}
