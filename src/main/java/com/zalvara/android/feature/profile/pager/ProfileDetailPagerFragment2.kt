/*
 * Hosts a pager of profile detail pages and acts as the listener for whichever page is current.
 * When a page becomes current, attachCurrentProfile registers this fragment as that page's
 * callbacks, detail listener and parent listener, and detachCurrentProfile clears the callbacks
 * and parent listener again. Through these links the current page asks the pager to show or hide
 * the sliding title, move the profile card, or record scroll and transition flags. The lazily
 * built view model and adapter take their settings from the arguments that newInstance writes.
 */
package com.zalvara.android.feature.profile.pager

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.MatchesCallbacks
import com.zalvara.android.feature.matches.ProfileDetailListener
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment2
import com.zalvara.android.feature.profile.card.CardAction
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment2
import com.zalvara.android.feature.profile.detail.ProfileDetailPagerAdapter
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.isNearMe
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.ZalvaraUtils
import app.di3.InjectorHolder
import app.profile.pager.ProfilePagerViewModel
import profilepager.ProfileViewModel
import app.tracking2.EventJourney
import nudge.ProfileActionListener

class ProfileDetailPagerFragment2 : BaseProfilePagerFragment2<ProfileDetailFragment2>(),
    MatchesCallbacks, ProfileDetailListener, ProfileActionListener, BaseProfileDetailFragment2.OnFragmentInteractionListener {

    /**
     * Set when similar profiles refresh and cleared when matches update; nothing in this class
     * reads it.
     */
    private var transitionActive = false

    /**
     * Built on first access, so currentProfileType must already be readable by then.
     */
    override val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory)[ProfilePagerViewModel::class.java]
            .apply {
                // The checks run in order: RV gating wins over near-me, and any other profile type
                // falls back to PROFILE_PAGE_2.
                decorator = when {
                    shouldApplyRvGating.shouldApply(currentProfileType) -> DECORATOR.PROFILE_PAGE_RV
                    isNearMe(currentProfileType) -> DECORATOR.PROFILE_PAGE_NEAR_ME
                    else -> DECORATOR.PROFILE_PAGE_2
                }
                // Set true only for a self profile preview and false for every other type.
                singleProfileMode = currentProfileType == ProfileTypeConstants.self_profile_preview
            }
    }
    /**
     * Built once and reused. Child pages go to childFragmentManager, so this fragment owns them.
     */
    override val pagerAdapter: ProfileDetailPagerAdapter by lazy {
        ProfileDetailPagerAdapter(
            childFragmentManager,
            profileIds,
            currentProfileType,
            eventJourney,
            isFromSimilarProfile,
            isComingFromMatchSimilar,
            actionArg,
            profileIdArg,
            isFromSimilarProfileState,
        )
    }

    /**
     * Loaded at most once. If loading fails, the exception goes to Crashlytics and the value stays
     * null, and showTitle then shows the title without the slide-in.
     */
    private val slideInAnimation: Animation? by lazy {
        var slideInAnimation: Animation? = null
        try {
            slideInAnimation =
                AnimationUtils.loadAnimation(context, R.anim.abc_slide_in_top)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        slideInAnimation
    }

    override fun detachCurrentProfile(currentProfileScreen: ProfileDetailFragment2?) {
        super.detachCurrentProfile(currentProfileScreen)
        // Undoes the links that attachCurrentProfile set, so a page that stops being current no
        // longer reports title or card changes here.
        currentProfileScreen?.setCallbacks(null)
        currentProfileScreen?.setParentListener(null)
    }

    /** A page's photo is drawn: the screen's enter transition may run. */
    override fun openProfileDetails(sharedElement: View, profileId: String) {
        activity?.supportStartPostponedEnterTransition()
    }

    /** The pages handle their own action states. */
    override fun onActionStateHandled(state: CardAction, profileId: String): Boolean = false

    override fun initArguments() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun attachCurrentProfile(currentProfileScreen: ProfileDetailFragment2?) {
        super.attachCurrentProfile(currentProfileScreen)

        currentProfileScreen?.setCallbacks(this)
        currentProfileScreen?.setDetailListener(this)
        currentProfileScreen?.setParentListener(this)
    }

    override fun onSimilarProfilesHidden() {
        // This only records the request. The scroll itself is left to whatever reads
        // pendingScrollAdvance.
        pendingScrollAdvance = true
    }

    override fun onProfileCardHeightChanged(heightProfileCard: Int?) {
        (binding.profileCard.root.layoutParams as ConstraintLayout.LayoutParams).let {
            // The top margin is the card height minus 178 dp in pixels. For example, a 900 px card
            // at density 2 gives 900 - 356 = 544 px. With a null height the old margin stays, but
            // the params are still reassigned.
            heightProfileCard?.let { height ->
                it.topMargin = height - ZalvaraUtils.convertDip2Pixels(
                    binding.profileCard.root.context,
                    178
                )
            }
            // Reassigning layoutParams makes the view lay out again, so the new margin shows.
            binding.profileCard.root.layoutParams = it
        }
    }

    override fun onSimilarProfilesRefresh() {
        transitionActive = true
    }

    override fun onMatchesUpdated() {
        transitionActive = false
    }

    override fun onDefaultAction() {
    }

    /** A page's nudge was acted on: the pager has nothing to add. */
    override fun onNudgeAction() {}

    override fun showTitle() {
        // The text is refreshed on every call, even when the title is already showing.
        val displayName = getCurrentFragment()?.getMemberDisplayName()
        binding.titleView.text = displayName
        // If the title is already visible, the listener and slide-in are not set up again, so
        // repeated calls don't replay the animation.
        if (binding.titleView.visibility == View.VISIBLE) return

        // The tap looks up the current page at tap time, so it scrolls whichever page is showing
        // then.
        binding.titleView.setOnClickListener {
            getCurrentFragment()?.scrollToTop()
        }
        binding.titleView.visibility = View.VISIBLE
        binding.bottomBar.visibility = View.GONE
        // This is null if the animation failed to load, and the let block below is then skipped.
        binding.titleView.animation = slideInAnimation
        binding.titleView.animation?.let { anim ->
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The title is already visible, and the bottom bar hidden, before the slide-in
                    // starts; this keeps that state.
                    binding.titleView.visibility = View.VISIBLE
                    binding.bottomBar.visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            anim.start()
        }
    }

    override fun hideTitle() {
        binding.titleView.visibility = View.GONE
        // A self profile preview shows neither bar. Any other type shows revampBar when card
        // revamp is on and bottomBar otherwise, so exactly one bar comes back.
        if (currentProfileType == ProfileTypeConstants.self_profile_preview) {
            binding.bottomBar.visibility = View.GONE
            binding.revampBar.visibility = View.GONE
        } else {
            if (isCardRevampEnabled) {
                binding.revampBar.visibility = View.VISIBLE

            } else {
                binding.bottomBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2022 is passed on, and only while currentPosition is below the
        // adapter's count. The result goes to the page that the adapter returns for that position.
        if (requestCode == 2022 && currentPosition < pagerAdapter.count) {
            (pagerAdapter.instantiateItem(
                binding.pager,
                currentPosition
            ) as ProfileDetailFragment2).onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            profileType: String,
            profileId: String?,
            position: Int,
            profileList: List<String>?,
            isStaticList: Boolean,
            eventJourney: EventJourney,
            scrollToPrefs: Boolean,
            isFromSimilarProfile: Boolean,
            isComingFromMatchesCarousal: Boolean,
            action: String?,
            typeOfIntentReturnFromAlbumScreen: Int,
            isFromMatchesSwipe: Boolean,
        ) =
            ProfileDetailPagerFragment2().apply {
                // The list is written only when it is non-null, and the action only when it is
                // non-null. Code that reads these arguments must therefore allow both keys to be
                // missing.
                arguments = Bundle().apply {
                    putString("profileType", profileType)
                    putString("profileId", profileId)
                    putInt("position", position)
                    if (profileList != null) {
                        // The cast requires the caller to pass an ArrayList. Any other List
                        // implementation throws ClassCastException here.
                        putStringArrayList("list", profileList as ArrayList<String>)
                    }
                    putBoolean("static", isStaticList)
                    putBoolean("scrollToPrefs", scrollToPrefs)
                    putBoolean("isFromSimilarProfile", isFromSimilarProfile)
                    putBoolean(
                        "isComingFromMatchScreenSimilarProfile",
                        isComingFromMatchesCarousal
                    )
                    // The event journey is stored through BaseFragment's helper rather than under
                    // a key written here.
                    BaseFragment.putEventJourney(this, eventJourney)
                    action?.let { putString("action", action) }
                    putInt("typeOfReturnFromAlbumScreen", typeOfIntentReturnFromAlbumScreen)
                    putBoolean("is_from_matches_swipe", isFromMatchesSwipe)
                }
            }
    }
}
