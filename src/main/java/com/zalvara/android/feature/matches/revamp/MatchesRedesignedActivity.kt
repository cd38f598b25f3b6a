/*
 * Shows the redesigned matches screen, choosing in onCreate between an empty-state scene for the
 * search_by_id profile type and MatchesFragment2 for every other type. Back handling goes through
 * one OnBackPressedCallback registered with the dispatcher. The toolbar back button and the
 * empty-state "my matches" button reuse it, so each of them either lets the app-rating launcher
 * take over or finishes the activity. The activity observes the profile count to fill the toolbar.
 * Through BannerVisibilityView it shows or hides the refine button and the filter indicator. It
 * may also schedule a blue-tick coach mark, which is shown only while the refine button is
 * visible.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import app.binding2.ActivityMatchesRedesignedBinding
import app.binding2.EmptyStateBinding
import bluetick.BlueTickDisclaimerConfig
import bluetick.BlueTickLocalStorage
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.data.ToolbarText
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.openMyMatches
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import app.di3.InjectorHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import profilelist.TitledCount as CountModel
import profilelist.ProfileListViewModel

class MatchesRedesignedActivity : BaseActivity(),
    Observer<CountModel>,
    BannerVisibilityView {

    companion object

    private lateinit var binding: ActivityMatchesRedesignedBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var advanceSearchByCriteriaTracking: AdvanceSearchByCriteriaTracking

    @Inject
    lateinit var blueTickLocalStorage: BlueTickLocalStorage

    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * A missing extra gives an empty string, not null.
     */
    private val profileId: String by lazy {
        intent.getStringExtra("profile_id").orEmpty()
    }

    private val isFromListing: Boolean by lazy {
        intent.getBooleanExtra("from_listing", false)
    }

    /**
     * Recomputed on each read from the current profileType.
     */
    private val isSearchById: Boolean
        get() = profileType == ProfileTypeConstants.search_by_id

    /**
     * Created on first access and then reused, so the instance added to the container is the same
     * one that receives activity results.
     */
    private val matchesFragment by lazy {
        MatchesFragment2.newInstance(
            profileType,
            profileId,
            isFromListing
        )
    }

    override fun getScreenID(): SCREEN = SCREEN.LISTING

    lateinit var profileTabViewModel: ProfileListViewModel
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // When the rating launcher does not consume the press, the activity is finished directly
        // instead of being passed to the default back handling.
        override fun handleOnBackPressed() {
            if (!appRatingLauncher.launchIfEligible(supportFragmentManager, eventJourney)) {
                finish()
            }
        }
    }

    /**
     * Only MatchesFragment2 instances in the manager are refreshed; any other fragment there is
     * skipped.
     */
    private fun refreshFragments() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is MatchesFragment2) fragment.refresh()
        }
    }

    private fun setupClickListeners() {
        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.btnRefineSearch.setOnClickListener(::onRefineSearchClicked)
    }

    private fun onBackClicked(view: View?) {
        backPressedCallback.handleOnBackPressed()
    }

    private fun onRefineSearchClicked(view: View?) {
        refreshFragments()
    }

    private fun showMatchesFragment() {
        matchesFragment.arguments?.putAll(intent?.extras)

        supportFragmentManager.beginTransaction().apply {
            BaseFragment.setEventJourney(matchesFragment, eventJourney)
            replace(R.id.fl_container, matchesFragment)
            // Committing this way does not throw if the state has already been saved, but the
            // transaction can then be lost when the activity is restored.
            commitAllowingStateLoss()
        }
    }

    private fun observeProfileCount() {
        profileType?.let { profileType ->
            profileTabViewModel.getProfileCount(profileType)
                .observe(this, this)
        }
    }

    private fun setupEmptyState() {
        if (isSearchById) {
            trackEvent(AdvanceSearchByCriteriaTracking.Events.NO_MATCHES_FOUND_SHOWN)

            // Hiding the button also stops showUpgradeBanner from showing the coach mark, because
            // it requires the button to be visible.
            binding.btnRefineSearch.visibility = View.GONE

            // The container is passed only for layout params; the view is not attached here,
            // because the Scene below swaps it into the container.
            val emptyStateBinding = EmptyStateBinding.inflate(
                LayoutInflater.from(this),
                binding.flContainer,
                false
            )

            emptyStateBinding.run {
                btnEmptyStateMyMatches.setOnClickListener(::onEmptyStateMyMatchesClicked)
                btnEndStateMyMatches.setOnClickListener(::onEmptyStateEndClicked)
            }

            // Entering the scene removes the container's current children and puts the empty-state
            // view in their place.
            Scene(binding.flContainer, emptyStateBinding.root).enter()
        } else {
            showMatchesFragment()
        }
    }

    private fun onEmptyStateMyMatchesClicked(view: View?) {
        trackEvent(AdvanceSearchByCriteriaTracking.Events.GO_TO_MY_MATCHES_FROM_EMPTY_STATE)

        backPressedCallback.handleOnBackPressed()
    }

    private fun onEmptyStateEndClicked(view: View?) {
        trackEvent(AdvanceSearchByCriteriaTracking.Events.GO_TO_MY_MATCHES_FROM_END_STATE)

        openMyMatches(this)
    }

    private fun showCoachMark() {
        // The one-second delay runs in lifecycleScope, so the coach mark is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            blueTickVerificationFlowTracker.trackEvent(
                entryPoint = BlueTickEntryPoint.MatchesFilter,
                eventName = "coach_mark_shown",
                sessionId = ""
            )
            val balloon = BalloonUtils.getBlueTickFilterBalloon(
                this@MatchesRedesignedActivity,
                blueTickVerificationFlowTracker
            )
            balloon.setOnBalloonDismissListener {
                // The coach mark is recorded as shown only when the balloon is dismissed, not when
                // it appears.
                blueTickLocalStorage.setCoachMarkShown(true)
            }
            balloon.showAlignBottom(binding.btnRefineSearch)
        }
    }

    private fun trackEvent(event: AdvanceSearchByCriteriaTracking.Events) {
        advanceSearchByCriteriaTracking.track(
            event
        )
    }

    override fun onChanged(value: CountModel) {
        // For search_by_id, the title is always the fixed header string and the count's own title
        // is ignored; the subtitle rule is the same in both cases, e.g. count 5 gives "(5
        // Profiles)".
        binding.setToolbarText(ToolbarText(title = if (isSearchById) getString(R.string.matches_header_search) else value.title, subTitle = value.count.takeIf { it > 0 }?.let { "($it Profiles)" }))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        matchesFragment.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_matches_redesigned
        )

        // Registered with the activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        InjectorHolder.injector.injectMatchesRedesignedActivity(this)

        profileTabViewModel = ViewModelProvider(this, viewModelFactory).get(ProfileListViewModel::class.java)

        // Count observation and click listeners are set up before the container is filled by
        // either the empty state or the fragment.
        observeProfileCount()
        setupClickListeners()
        setupEmptyState()
    }

    override fun showUpgradeBanner(canShow: Boolean) {
        if (canShow && binding.btnRefineSearch.isVisible) showCoachMark()
    }

    override fun setRefined(isRefined: Boolean) {
        binding.filterAppliedIndicator.isVisible = isRefined
    }

    override fun showRefineSearchButton(canShow: Boolean) {
        binding.btnRefineSearch.isVisible = canShow
    }
}
