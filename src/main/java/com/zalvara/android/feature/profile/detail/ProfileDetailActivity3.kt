/*
 * Builds a profile detail screen from its launch intent and adds one of two fragments to the
 * container: a KMM-based profile list, or a legacy pager. The choice depends on an experiment
 * bucket and the profile type. setUp runs from onCreate and from onNewIntent and sets
 * currentProfileType. onBackPressed and onActivityResult later re-check that type, so they follow
 * the same branch. On the legacy branch setUp also starts the meet and live ribbons, may launch
 * astro navigation and hands an "action" extra to PendingAction. Results go back to the caller
 * through finishWithResult, setResultExtras or the similar-profiles back handler, each writing the
 * extras into a result intent.
 */
package com.zalvara.android.feature.profile.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.profile.PendingAction
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.pager.ProfileDetailPagerFragment2
import com.zalvara.android.feature.profile_details.ProfileDetailsListFragment
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.ZalvaraLiveRibbonView
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.callToAction.domain.tracker.model.ObviTroEvents
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.ZalvaraLiveEndStateReferrer
import astrocta.AstroCtaActionListener
import astro.AstroLauncher
import app.banner.adapter.BannerItem
import app.banner.adapter.NudgeItem
import commerce.RefreshSingleCommerce
import app.di3.InjectorHolder
import app.inboxui.DeclineAlertDialog
import journey.mapFromShaadiEventJourney
import viewmodel.loading.LoadingViewModel
import profiledetail.CustomProfileDetailInflator
import profilepreview.IProfilePreviewTracking
import app.mappers.toEngagementProfileType
import javax.inject.Inject

/**
 * Besides the BaseActivity screen hooks, it supplies getProfileType, finishWithResult and
 * setResultExtras, and implements onAstroCtaAction as a no-op.
 */
class ProfileDetailActivity3 : BaseActivity(), CustomProfileDetailInflator, AstroCtaActionListener {

    private val activityName = "ProfileDetailActivity3"

    /**
     * Assigned only on the legacy branch of setUp, either as a new instance or, after recreation,
     * as the one the fragment manager restored; onActivityResult reaches it only when the KMM
     * listing is off.
     */
    lateinit var profilePagerFragment: ProfileDetailPagerFragment2

    /**
     * Set from the "profile_type" extra at the start of every setUp; onActivityResult and
     * onBackPressed check ::isInitialized before reading it.
     */
    lateinit var currentProfileType: ProfileTypeConstants

    @Inject
    lateinit var iProfilePreviewTracking: IProfilePreviewTracking

    @Inject
    lateinit var iAstroLauncher: AstroLauncher

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Bucket B turns on the KMM listing, but only for profile types that isNotRestrictedType
     * allows.
     */
    @Inject
    lateinit var profileDetailsKmm : ExperimentBucket

    @Inject
    lateinit var refreshSingleCommerce: RefreshSingleCommerce

    // Whether the screen was opened from similar profiles; the current position is returned on back
    private var fromSimilarProfile = false

    @Inject
    lateinit var pendingAction: PendingAction

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    /**
     * Lazy so the factory is read after inject() has filled it; onWindowFocusChanged is its only
     * user here.
     */
    private val profileDetailViewModel: LoadingViewModel by lazy {
        ViewModelProvider(this@ProfileDetailActivity3, viewModelFactory)[LoadingViewModel::class.java]
    }

    // Whether the KMM profile listing is used for this profile type
    private fun isKmmListingEnabled(profileType: ProfileTypeConstants): Boolean {
        // Example: bucket B with request_inbox gives false, so the legacy pager is used; bucket B
        // with def gives true; any other bucket always gives false.
        return profileDetailsKmm == ExperimentBucket.B &&
                isNotRestrictedType(profileType)
    }

    private fun isNotRestrictedType(profileType: ProfileTypeConstants): Boolean {
        // These five types always stay on the legacy pager, whatever the bucket.
        val restrictedTypes = listOf(
            ProfileTypeConstants.self_profile_preview,
            ProfileTypeConstants.request_inbox,
            ProfileTypeConstants.accepted_request,
            ProfileTypeConstants.accepted_phone,
            ProfileTypeConstants.accepted_photo
        )
        return profileType !in restrictedTypes
    }

    /**
     * Installed as the window-insets listener of the meet ribbon, yet it pads both ribbons; it
     * returns the insets it was given without consuming any.
     */
    private fun applyRibbonInsets(
        zalvaraMeetRibbonView: ZalvaraMeetRibbonView,
        zalvaraLiveRibbonView: ZalvaraLiveRibbonView,
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Padding changes only when the top inset is positive; otherwise both ribbons keep their existing
        // padding. Example: if dpToPx(0.5F) returns 1 and the top inset is 24, the meet ribbon's top padding
        // is 25.
        if (insets.systemWindowInsetTop > 0) {
            // Meet ribbon: 0.5dp plus the status-bar inset on top, 4dp on the other three sides.
            val topOcean = ScreenUtils.dpToPx(0.5F) + insets.systemWindowInsetTop
            val horizontalOcean = ScreenUtils.dpToPx(4F)
            zalvaraMeetRibbonView.setPadding(
                /* left = */ horizontalOcean,
                /* top = */ topOcean,
                /* right = */ horizontalOcean,
                /* bottom = */ horizontalOcean
            )
            // Live ribbon: 6dp on every side, with the top inset added on top.
            val topLive = ScreenUtils.dpToPx(6F) + insets.systemWindowInsetTop
            val horizontalLive = ScreenUtils.dpToPx(6F)
            zalvaraLiveRibbonView.setPadding(
                /* left = */ horizontalLive,
                /* top = */ topLive,
                /* right = */ horizontalLive,
                /* bottom = */ horizontalLive
            )
        }

        return insets
    }

    private fun setUp(savedInstanceState: Bundle? = null) {
        // A missing extra falls back to def; Enum.valueOf throws IllegalArgumentException for a
        // string that is not exactly a constant name.
        val profileTypeStr = intent.getStringExtra("profile_type") ?: ProfileTypeConstants.def.toString()
        currentProfileType = ProfileTypeConstants.valueOf(profileTypeStr)
        // Ribbons are wired only when the legacy pager will be shown.
        if (isKmmListingEnabled(currentProfileType).not()) {
            val zalvaraMeetRibbonView = findViewById<ZalvaraMeetRibbonView>(R.id.call_ribbon_view)
            val zalvaraLiveRibbonView = findViewById<ZalvaraLiveRibbonView>(R.id.zalvara_live_ribbon_view)
            zalvaraMeetRibbonView.observeCallState()
            zalvaraLiveRibbonView.setUpAndBindService()
            // The listener sits on the meet ribbon alone, so both ribbons are padded whenever
            // insets reach that view.
            ViewCompat.setOnApplyWindowInsetsListener(zalvaraMeetRibbonView) { view, windowInsets ->
                applyRibbonInsets(
                    zalvaraMeetRibbonView,
                    zalvaraLiveRibbonView,
                    view,
                    windowInsets
                )
            }
            zalvaraLiveRibbonView.setEndStateReferrer(ZalvaraLiveEndStateReferrer.ProfileDetailScreen)
        }

        // gather the input params
        var profileIdList: ArrayList<String>? = null
        // -1 when absent; passed to the pager unchanged.
        var currentPos = intent.getIntExtra("selected_position", -1)
        val isCurrentPosSetByUser = intent.getBooleanExtra("scroll_to_prefs", false)
        profileIdList = intent.getStringArrayListExtra("profiles")
        // Falls back in order: the "profile_id" extra, then the first id in "profiles", then an
        // empty string; e.g. no profile_id and profiles ["a","b"] gives "a".
        val firstProfileId = intent.getStringExtra("profile_id") ?: profileIdList?.getOrNull(0) ?: ""
        val entrySource = intent.getIntExtra("ENTRY_SOURCE", -1)
        var isStaticView = intent.getBooleanExtra("static", false)
        val isComingFromMatchScreenSimilarProfile = intent.getBooleanExtra("isComingFromMatchScreenSimilarProfile", false)
        
        // Check if we're coming from similar profiles
        fromSimilarProfile = intent.getBooleanExtra("isFromSimilarProfile", false)

        // The same "action" extra is read again below: parsed into a CTA event on the KMM branch,
        // and handed to PendingAction on the legacy branch.
        val UserActionFromDR = intent.getStringExtra("action")

        // Defaults to 0 when absent; only the pager receives it.
        val typeOfReturnFromAlbumScreen = intent.getIntExtra("typeOfReturnFromAlbumScreen", 0)
        var isComingFromSwipe = intent.getBooleanExtra("is_from_matches_swipe", false)
        // Check if coming from DR swipe
        val isComingFromDRSwipe = intent.getBooleanExtra("is_from_dr_swipe", false)

        // UI references (common views)
        val llRoot = findViewById<LinearLayout>(R.id.ll_root)
        val profilePreview = findViewById<LinearLayout>(R.id.profile_preview)
        val txtEditProfile = profilePreview.findViewById<TextView>(R.id.txt_edit_profile)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val imgBackArrow = findViewById<ImageView>(R.id.img_back_arrow)

        // -----------------------------
        // Branching: self profile preview vs others
        // -----------------------------
        if (currentProfileType == ProfileTypeConstants.self_profile_preview) {
            // Self preview specific setup
            iProfilePreviewTracking.track("profile_preview_displayed")

            // ensure fit system windows for self preview
            llRoot.fitsSystemWindows = true

            // Only the self preview gets the toolbar as action bar, with up navigation and title
            // shown.
            setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar!!.also {
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setDisplayShowHomeEnabled(true)
                    it.setDisplayShowTitleEnabled(true)
                }
            }
        } else {
            // not self preview: hide preview UI
            profilePreview.visibility = View.GONE
        }

        // attach click listeners
        txtEditProfile.setOnClickListener { v -> onEditProfileClicked(v) }
        // The back arrow goes through onBackPressed, so it gets the same rating and
        // similar-profile handling as the system back.
        imgBackArrow.setOnClickListener { v -> onBackArrowClicked(v) }

        // Fragment creation depending on the KMM experiment
        if (isKmmListingEnabled(currentProfileType)) {
            // Use the KMM profile list fragment
            val evtRef = intent?.getStringExtra("evt_ref") ?: ""
            // Extracting layer from the intent to determine if the screen was opened from a notification
            val layer = intent.getStringExtra("layer") ?: null
            // True only for layer "profile_astro"; any other value, or none, gives null rather
            // than false.
            val isOpenedFromNotification= if (layer == "profile_astro") true else null
            val ctaEventRaw = intent.getStringExtra("action")
            // A missing action gives null; parseCtaEvent itself returns null for unknown strings.
            val parsedCtaEvent: ObviTroEvents? = ctaEventRaw?.let { parseCtaEvent(it) }

            // Matches either the plain "inbox-interest_stack" ref or the one suffixed with
            // DeclineAlertDialog's hash key.
            val isFromInterestStack = evtRef == "inbox-interest_stack" ||
                    evtRef == "inbox-interest_stack_" + DeclineAlertDialog.getHashKey()

            // Drops entries equal to the banner or nudge item strings; a null list stays null and
            // becomes an empty list below.
            val filteredProfileIds = profileIdList?.filterTo(ArrayList()) { id ->
                id != BannerItem.toString() && id != NudgeItem.toString()
            }

            val engagementProfileType = currentProfileType.toEngagementProfileType()
            val activeProfileId = ProfileId(firstProfileId)
            val mappedProfileIds = filteredProfileIds?.map { ProfileId(it) } ?: emptyList()
            val mappedJourney = mapFromShaadiEventJourney(eventJourney)

            // Static views and the def type load the given ids directly; every other type goes
            // through FromListing, which takes one extra argument, passed here as null.
            val params = if (isStaticView || currentProfileType == ProfileTypeConstants.def) {
                ProfileDetailsListFragment.Companion.LaunchParams.LoadProfileIds(
                    engagementProfileType,
                    activeProfileId,
                    mappedProfileIds,
                    mappedJourney,
                    entrySource,
                    isComingFromSwipe,
                    isFromInterestStack,
                    fromSimilarProfile,
                    parsedCtaEvent,
                    isOpenedFromNotification,
                    isComingFromDRSwipe
                )
            } else {
                ProfileDetailsListFragment.Companion.LaunchParams.FromListing(
                    engagementProfileType,
                    activeProfileId,
                    mappedProfileIds,
                    mappedJourney,
                    entrySource,
                    isComingFromSwipe,
                    isFromInterestStack,
                    null,
                    fromSimilarProfile,
                    parsedCtaEvent,
                    isOpenedFromNotification,
                    isComingFromDRSwipe
                )
            }


            // After recreation the fragment manager has restored the list fragment.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
                // The container id comes from the cometchat R class, not the app's own R.
                add(com.cometchat.pro.R.id.container, ProfileDetailsListFragment.newInstance(params))
                commit()
            }

        } else {
            // Use existing pager fragment (legacy path). After recreation the fragment manager has
            // restored it, and the astro sheet and pending action were handed on already.
            if (savedInstanceState != null) {
                // On recreation this returns early, so no new fragment is added and astro
                // navigation and the pending action are not repeated; the listing view is still
                // tracked.
                profilePagerFragment = supportFragmentManager.findFragmentById(com.cometchat.pro.R.id.container) as ProfileDetailPagerFragment2
                trackListingView()
                return
            }
            profilePagerFragment = ProfileDetailPagerFragment2.newInstance(
                currentProfileType.toString(),
                firstProfileId,
                currentPos,
                profileIdList,
                isStaticView,
                eventJourney,
                isCurrentPosSetByUser,
                fromSimilarProfile,
                isComingFromMatchScreenSimilarProfile,
                UserActionFromDR,
                typeOfReturnFromAlbumScreen,
                isComingFromSwipe
            )
            // Only reached when savedInstanceState is null, which includes every onNewIntent call.
            supportFragmentManager.beginTransaction().apply {
                add(com.cometchat.pro.R.id.container, profilePagerFragment)
                commit()
            }

            // Astro navigation runs only for "profile_astro"; launchAstroNavigation ignores any
            // other layer.
            val layer = intent.getStringExtra("layer") ?: null
            if(layer != null) {
                launchAstroNavigation(layer, firstProfileId)
            }

            // Handle pending action if present
            val action = intent.getStringExtra("action")
            // Only the legacy branch forwards the action to PendingAction; the KMM branch passes
            // it to the fragment as parsedCtaEvent.
            if (action != null) {
                performPendingAction(firstProfileId, action)
            }

            // Tracked on every setUp of the legacy branch; the KMM branch never calls it.
            trackListingView()
        }
    }

    /**
     * Parses a CTA event from an action string.
     * Tries matching against ObviTroEvents first, then falls back to PendingAction mapping.
     */
    private fun parseCtaEvent(value: String): ObviTroEvents? {
        // First try matching against ObviTroEvents (case-insensitive)
        val normalizedValue = value.lowercase()
        // Example: "chat" or "Chat" returns WriteMessage at once; anything else tries a lookup by
        // the lowercased name and, if no constant matches, continues to the PendingAction mapping.
        when{
            normalizedValue == "CHAT".lowercase() ->{
                return  ObviTroEvents.WriteMessage
            }
            else ->{
                try {
                    return ObviTroEvents.valueOf(value.lowercase())
                } catch (_: Exception) {
                    // Fall through to try PendingAction mapping
                }
            }
        }


        // Try mapping from PendingAction (e.g., "CONNECT", "ACCEPT" -> ObviTroEvents)
        return  try {
            // This lookup uses the string as given, so "CONNECT" maps to Connect and "MSG" to
            // WriteMessage; a string naming no option throws and yields null.
            when (PendingAction.ProfileInteractionOptions.valueOf(value)) {
                PendingAction.ProfileInteractionOptions.CONNECT -> ObviTroEvents.Connect
                PendingAction.ProfileInteractionOptions.CANCEL -> ObviTroEvents.Cancel
                PendingAction.ProfileInteractionOptions.REMIND -> ObviTroEvents.Remind
                PendingAction.ProfileInteractionOptions.ACCEPT -> ObviTroEvents.Accept
                PendingAction.ProfileInteractionOptions.DECLINE -> ObviTroEvents.Decline
                PendingAction.ProfileInteractionOptions.MSG -> ObviTroEvents.WriteMessage
            }
        }catch (_:Exception){
            null
        }
    }

    /**
     * Tracks listing_view event with ENTRY_SOURCE and profile_type in the tracking payload
     */
    private fun trackListingView() {
        // -1 when the extra is absent; profile_type is sent as the enum value itself.
        val entrySource = intent.getIntExtra("ENTRY_SOURCE", -1)
        trackerManager.track(
            mapOf(
                "profile_type" to currentProfileType,
                "ENTRY_SOURCE" to entrySource,
                "event_type" to TrackableEvent.listing_view
            )
        )
    }

    /**
     * Helper method specifically for launching Astro navigation
     */
    private fun launchAstroNavigation(layer: String, profileID: String) {
        // The astro sheet is launched on this activity's fragment manager with the notification
        // navigation event.
        if (layer == "profile_astro") {
            iAstroLauncher.launch(
                eventJourney,
                profileID,
                AstroRevampTrackingEvents.NOTIFICATION_ASTRO_MAIN_NAVIGATION,
                this@ProfileDetailActivity3,
                supportFragmentManager
            )
        }
    }

    /**
     * Stores the raw action string for the profile id in the injected PendingAction.
     */
    private fun performPendingAction(profileID: String, isAccepted: String) {
        pendingAction.setInteractionOption(profileID, isAccepted)
    }

    public override fun getScreenID(): SCREEN {
        return SCREEN.PROFILE
    }






    override fun getProfileType (): ProfileTypeConstants {
        return currentProfileType
    }


    /**
     * The given bundle is merged over the launch extras, so its keys win on clashes; the result is
     * then set and the activity finishes.
     */
    override fun finishWithResult(bundle: Bundle, resultCode: Int) {

        val initialIntentExtras = intent.extras ?: Bundle()
        initialIntentExtras.putAll(bundle)

        val changeIntent = Intent().apply {
            putExtras(initialIntentExtras)
        }

        setResult(resultCode, changeIntent)

        // This finishes immediately, unlike setResultExtras, which only sets the result.
        finish()
    }

    public override fun onAstroCtaAction(actions: ACTIONS, profileId: String) {
        // Intentionally empty
    }

    /**
     * Same merge as finishWithResult, except payment_referral is removed first; the result is
     * RESULT_OK and the activity stays open.
     */
    override fun setResultExtras(bundle: android.os.Bundle) {
        val initialIntentExtras = intent.extras ?: Bundle()
        // Drop payment_referral before merging the new extras
        initialIntentExtras.remove("payment_referral")
        initialIntentExtras.putAll(bundle)
        val changeIntent = Intent().apply {
            putExtras(initialIntentExtras)
        }
        setResult(RESULT_OK, changeIntent)
        // Does not finish the activity
    }
    /**
     * Results go to every ProfileDetailsListFragment attached on the KMM branch, and to the pager
     * otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::currentProfileType.isInitialized && isKmmListingEnabled(currentProfileType)) {
            supportFragmentManager.fragments
                .filterIsInstance<ProfileDetailsListFragment>()
                .forEach { fragment ->
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
        } else {
            profilePagerFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleBackPress() {
        // If coming from similar profiles, return the current position in the list
        if (fromSimilarProfile) {
            // The pager's position is written onto the launching intent itself, which is returned
            // as the RESULT_OK result under CURRENT_POSITION.
            val currentPageIndex = profilePagerFragment.getCurrentPosition()
            intent.putExtra("CURRENT_POSITION", currentPageIndex)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Default back behavior
            super.onBackPressed()
        }
    }

    /**
     * The KMM branch uses plain back navigation and skips both the rating prompt and the
     * similar-profile result.
     */
    override fun onBackPressed() {
        if (::currentProfileType.isInitialized){
            if (isKmmListingEnabled(currentProfileType)){
                super.onBackPressed()
                return
            }
        }
        // Try to show In-App Rating dialog if eligible, otherwise proceed with normal back press
        val ratingShown = appRatingLauncher.launchIfEligible(supportFragmentManager, eventJourney)
        if (!ratingShown) {
            handleBackPress()
        }
    }

    /**
     * inject() must come before setUp, which reads the injected fields; setContentView must
     * precede it so findViewById finds the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        setContentView(R.layout.activity_profile_detail)
        setUp(savedInstanceState)
        refreshSingleCommerce.attach(this)
    }

    /**
     * setIntent makes setUp read the new extras; setUp gets no saved state, so a fresh fragment is
     * added on top of the existing container content.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        setUp()
    }

    private fun inject() {
        InjectorHolder.injector.inject(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Window focus is posted to the shared loading flag: true when focused, false when focus
        // is lost.
        profileDetailViewModel.loading.postValue(hasFocus)
    }

    /**
     * Opens profile editing with fixed EVENT_REF and EVENT_LOC extras after tracking the click.
     */
    private fun onEditProfileClicked(view: View?) {
        iProfilePreviewTracking.track("profile_preview_edit_clicked")
        val editIntent = Intent(this, EditProfileActivity::class.java)
        editIntent.putExtra("EVENT_REF", "my_zalvara")
        editIntent.putExtra("EVENT_LOC", "edit_profile")
        startActivity(editIntent)
    }

    private fun onBackArrowClicked(view: View?) {
        onBackPressed()
    }
}
