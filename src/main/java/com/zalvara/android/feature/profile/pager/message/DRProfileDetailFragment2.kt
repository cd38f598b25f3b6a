/*
 * Shows a daily-recommendation profile and drives its bottom call-to-action bar from several
 * sources. Action responses from the base class pass through actionStateListener, which asks an
 * outside action listener first, lets the view model handle the state only when that listener does
 * not report it pending, and then starts the contextual photo flow if the fragment is attached.
 * Profile data emissions show the CTA once, setProfileShown hides or reveals it on the daily tab,
 * and a status flow switches its animations. A COMPLETE status sets firstCtaPending, which the
 * next non-counter reveal consumes.
 */
package com.zalvara.android.feature.profile.pager.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.ProfileDetailListener
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import app.profile.state2.ActionStateListener
import bottomcta.MalePaBottomCtaAnimator
import contextual.photo.ContextualPhotoLauncher
import contextual.photo.launchFromResource
import di.getAppComponent
import javax.inject.Inject
import app.tracking2.EventJourney
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import malepa.MalePaStatusQuery
import kotlinx.coroutines.Dispatchers

class DRProfileDetailFragment2 : BaseDRFragment2() {

    private var matchesListener: ProfileDetailListener? = null
    /**
     * Set true when the status flow turns COMPLETE and cleared by the first later non-counter
     * reveal in updateBottomCtaVisibility.
     */
    private var firstCtaPending: Boolean = false
    /**
     * Makes the initial CTA display in updateBottomCta happen at most once per fragment instance;
     * nothing here resets it.
     */
    private var bottomCtaShown: Boolean = false

    /**
     * Filled by getAppComponent().inject(this) in onCreate, so it must not be read before onCreate
     * runs.
     */
    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    private val tabsHelper: TabsAndBottomHelperSingleton by lazy {
        TabsAndBottomHelperSingleton.getInstance()
    }

    override fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.daily_recommendations
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.DR
    }

    /**
     * Returns the outside listener's pending flag. With no listener, isPending stays false and the
     * view model handles the state.
     */
    private val actionStateListener = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            var isPending = false
            getActionListener()?.let {
                isPending = it.onActionStateReceived(state)
            }
            if (!isPending) {
                profileViewModel.handleActionState(state)
            }
            // childFragmentManager throws when the fragment is not attached, so the photo flow is
            // skipped after detach.
            if (isAdded) {
                launchFromResource(
                    state,
                    childFragmentManager,
                    this@DRProfileDetailFragment2,
                    contextualPhotoLauncher,
                    getEventJourney().source
                )
            }
            return isPending
        }
    }

    override fun setupViews() {
        super.setupViews()
        binding.rvProfileSections.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The cast assumes a LinearLayoutManager; any other manager makes this throw
                // ClassCastException.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Is -1 (RecyclerView.NO_POSITION) when nothing is visible, which the check below
                // rules out before indexing.
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = sectionsAdapter.getItems().size()

                // Reaching the partner preference comparison section shows the bottom nudge
                if (lastVisiblePosition > -1 && totalItemCount >= lastVisiblePosition && (sectionsAdapter.getItems()
                        .get(lastVisiblePosition) as Section).section == "partnerPreferencesComparisonWithDetailsv3"
                ) {
                    // Runs on every scroll state change while the section is the last visible
                    // item, so it can fire more than once per visit.
                    onScrolledToBottom()
                }
            }
        })
    }

    override fun setProfileShown(show: Boolean) {
        // Calls from any other sub tab are ignored entirely.
        if (tabsHelper.getCurrentSelectedTab() == AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal) {
            // Uses the requested visibility, so the CTA reacts to the new state.
            updateBottomCtaVisibility(show)
            // The helper is told only when visibility actually changes; the CTA update above runs
            // on every call.
            if (this.isProfileVisible != show) {
                this.isProfileVisible = show
                tabsHelper.setLastProfileVisitedActnBtnVisible(show)
            }
        }
    }

    fun scrollToTop() {
        binding.rvProfileSections.scrollToPosition(0)
        // The second argument animates the app bar expansion.
        binding.appBar.setExpanded(true, true)
    }

    fun setMatchesListener(listener: ProfileDetailListener?) {
        matchesListener = listener
    }

    /**
     * A null resource is ignored. Each non-null emission reports the height of whichever bottom
     * layout the DR variant uses.
     */
    private fun updateBottomCta(resource: Resource<*>?) {
        if (resource != null) {
            val height = if (isDrVariantB()) binding.bottomActionLayoutVariantB.height else binding.bottomActionLayout.height
            matchesListener?.setBottomCtaHeight(height)
            if (!bottomCtaShown) {
                if (malePaStatusUsecase.getStatus(MalePaStatusQuery) == MalePaStatus.CAN_SHOW_COUNTER) {
                    MalePaBottomCtaAnimator.showInitial(binding.linearBottomCta)
                } else {
                    tabsHelper.showBottomCTAUpDefault(binding.linearBottomCta)
                }
                bottomCtaShown = true
            }
        }
    }

    /**
     * The flag is inverted: true hides the CTA and false reveals it. Because setProfileShown
     * passes its own flag, a shown profile hides the bar. For example, show = false on the daily
     * tab with a non-counter status reveals it.
     */
    private fun updateBottomCtaVisibility(isBottomCTAVisible: Boolean) {
        if (isBottomCTAVisible) {
            if (malePaStatusUsecase.getStatus(MalePaStatusQuery) == MalePaStatus.CAN_SHOW_COUNTER) {
                MalePaBottomCtaAnimator.hide(binding.linearBottomCta)
            } else {
                tabsHelper.hideBottomBarWithAnimationDr(binding.linearBottomCta)
            }
        } else {
            if (malePaStatusUsecase.getStatus(MalePaStatusQuery) == MalePaStatus.CAN_SHOW_COUNTER) {
                MalePaBottomCtaAnimator.show(binding.linearBottomCta)
            } else {
                // After a COMPLETE status, the default reveal runs once before the animated one.
                if (firstCtaPending) {
                    firstCtaPending = false
                    tabsHelper.showBottomCTAUpDefault(binding.linearBottomCta)
                }
                tabsHelper.showBottomBarWithAnimationDr(binding.linearBottomCta)
            }
        }
    }

    override fun onActionResponse(resource: Resource<ActionResponse>) {
        // The base class handles the response before the listener chain runs.
        super.onActionResponse(resource)
        actionStateListener.onActionStateReceived(resource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the observer, because an emission can lead to code that uses
        // injected members.
        getAppComponent().inject(this)
        // The observer is bound to the fragment's lifecycle, and each emission goes to
        // updateBottomCta.
        profileViewModel.profileLiveData.observe(this) {
            updateBottomCta(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        collectMalePaStatus()
    }

    private fun collectMalePaStatus() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Consecutive statuses with equal names are dropped, so each animation below runs only
            // on a real change.
            malePaStatusUsecase.observeStatus().distinctUntilChanged { old, new ->
                old.name == new.name
            }.collect { status ->
                currentCoroutineContext().ensureActive()
                // The counter or complete animation runs only when the incoming status differs
                // from malePaStatus.
                if (status == MalePaStatus.CAN_SHOW_COUNTER && malePaStatus != MalePaStatus.CAN_SHOW_COUNTER) {
                    MalePaBottomCtaAnimator.showCounter(binding.linearBottomCta)
                } else if (status == MalePaStatus.COMPLETE && malePaStatus != MalePaStatus.COMPLETE) {
                    MalePaBottomCtaAnimator.showComplete(binding.linearBottomCta)
                    // Makes the next non-counter reveal in updateBottomCtaVisibility call the
                    // default show first.
                    firstCtaPending = true
                }
            }
        }
    }

    companion object {

        /**
         * Stores the profile id under "param1" and the profile type's toString() under "param2",
         * and attaches the event journey through BaseFragment.
         */
        @JvmStatic
        fun newInstance(
            profileId: String,
            profileType: ProfileTypeConstants,
            eventJourney: EventJourney
        ): DRProfileDetailFragment2 {
            val fragment = DRProfileDetailFragment2()
            val args = Bundle()
            args.putString("param1", profileId)
            args.putString("param2", profileType.toString())
            BaseFragment.putEventJourney(args, eventJourney)

            fragment.arguments = args
            return fragment
        }
    }
}
