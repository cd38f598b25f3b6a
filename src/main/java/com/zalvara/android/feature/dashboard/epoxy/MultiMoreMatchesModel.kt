/*
 * Shows one list row per profile type and turns list events into screen launches, payment or chat
 * flows and tracking. updateProfiles drives the set-up: buildApiCallList expands each type into
 * the types that get loaded, refreshProfiles asks the repository to load them and resets the rows,
 * and setupRecyclerView attaches the lazily built adapter. Three listeners share the work: the
 * view itself handles upgrade and chat states, listStateListener handles navigation and row
 * removal, and actionStateListener handles accept and connect results. Dependencies are injected
 * in init, so they are ready before any of these calls.
 */
package com.zalvara.android.feature.dashboard.epoxy

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.nudge.NudgeOnBoardingCoordinator
import di.injector
import app.matches.adapters.ProfileClickListener
import app.matches.minicard.ProfileTypeFinder
import app.profile.listing.OpenMatchesState
import app.profile.listing.OpenProfileState
import app.profile.listing.ProfileListAdapter
import app.profile.listing.RetryState
import app.profile.listing.ScreenState
import app.profile.state2.ActionStateListener
import app.profile.state2.ChatScreenState
import app.profile.state2.ProfileState
import app.profile.state2.ProfileUpgradeState
import app.tracking2.EventJourney
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingEvent
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.matches.revamp.TrackableScreen
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import com.evvitix.helpers.arch.Status
import profiledetail.ProfileDetailRepository
import profiledetail.ProfileDetailsIntentHandler
import chat.openChat
import journeycompat.EventJourneyCompat
import payment.launch.PaymentLauncher as PaymentsFlowLauncher
import javax.inject.Inject

class MultiMoreMatchesModel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), TrackableScreen, ActionStateListener<ProfileState>,
    ProfileClickListener {

    /**
     * The order is required: refreshProfiles reads profileApiCallList and profileTypes, which are
     * lateinit and throw until buildApiCallList has set them. Each call also installs a new
     * LinearLayoutManager.
     */
    fun updateProfiles(profileTypes: List<ProfileTypeConstants>) {
        buildApiCallList(profileTypes)
        refreshProfiles()
        setupRecyclerView()

        requestLayout()
    }

    @Inject
    lateinit var repo: ProfileDetailRepository

    @Inject
    lateinit var typeFinder: ProfileTypeFinder

    @Inject
    lateinit var nudgeOnBoardingLauncher: NudgeOnBoardingCoordinator

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var eventJourneyCompat: EventJourneyCompat

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    @Inject
    lateinit var trueViewTracking: TrueViewTracking

    /**
     * Backing list handed to the adapter and changed in place, so adapter notifications must
     * follow every change to it.
     */
    private val profileList = ArrayList<ProfileTypeConstants>()
    lateinit var profileApiCallList: List<ProfileTypeConstants>
    lateinit var profileTypes: List<ProfileTypeConstants>

    /**
     * Each type adds its primary and secondary type in that order, so [A, B] becomes [primary(A),
     * secondary(A), primary(B), secondary(B)]. The result is twice as long as the input, and
     * duplicates are kept.
     */
    fun buildApiCallList(list: List<ProfileTypeConstants>) {
        this.profileTypes = list;
        val callList: MutableList<ProfileTypeConstants> = ArrayList()
        for (type in profileTypes) {
            callList.addAll(arrayListOf(
                typeFinder.primaryType(type),
                typeFinder.secondaryType(type)
            ))
        }
        this.profileApiCallList = callList
    }

    init {
        injector.inject(this)
        // Turning nested scrolling off keeps this list from passing its scroll gestures to a
        // scrolling parent through the nested-scroll mechanism.
        isNestedScrollingEnabled = false
    }

    fun logDebug(s: String) {
        // Logging is disabled; the message is discarded.
    }

    /**
     * The adapter position is passed on as the selected position. A null journey skips tracking
     * but is still handed to addEventJourney.
     */
    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventJourney?,
        scrollToPrefs: Boolean
    ) {
        trackProfileView(profileId, eventJourney)
        val intent = profileDetailsIntentHandler.createIntent()
        intent.putExtra("profile_type", profileType.toString())
        intent.putExtra("profile_id", profileId)
        intent.putExtra("selected_position", adapterPosition)

        BaseFragment.addEventJourney(intent, eventJourney)
        context.startActivity(intent)
    }

    override fun getProfileType(): ProfileTypeConstants? =
         null
    override fun getScreenID(): SCREEN? =
         SCREEN.MORE_MATCHES
    override fun getTabID(): TAB =
         TAB.DORVANIA
    /**
     * A new EventJourney is built and enriched on every read, so each use of eventJourney in this
     * class gets a fresh object.
     */
    override fun getEventJourney(): EventJourney =
         eventJourneyCompat.enrich(EventJourney(), this)

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        // With no item animator, notifyItemRemoved in removeProfile changes the list without
        // animating the removed row.
        itemAnimator = null
        adapter = listAdapter
    }

    /**
     * Returns true only for the two states it handles, and false for any other state. A null
     * upgrade payload is sent as an empty map.
     */
    override fun onActionStateReceived(state: ProfileState): Boolean {
        logDebug(state.toString())
        when (state) {
            is ProfileUpgradeState -> {
                paymentsFlowLauncher.launchFromParams(context, state.data ?: emptyMap(), eventJourney, null)
                return true
            }
            is ChatScreenState -> {
                openChat(context, state.data.toMutableMap(), true)
                return true
            }
            else -> {}
        }
        return false
    }

    /**
     * Reacts only to successful results that carry data, and always returns false, even after it
     * has handled an action.
     */
    private val actionStateListener = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            logDebug(state.toString())
            if (state.status == Status.SUCCESS) {
                state.data?.let { actionResponse ->
                    when (actionResponse.actions) {
                        ACTIONS.ACCEPT -> {
                            (context as AppCompatActivity).supportFragmentManager.let {
                                appRatingLauncher.launch(
                                    it,
                                    actionResponse.profileId,
                                    eventJourney
                                )
                            }
                        }
                        ACTIONS.CONNECT -> {
                            appRatingLauncher.onEvent(AppRatingEvent.Connect)
                            nudgeOnBoardingLauncher.resetNudgeIfNeeded()
                        }
                        else -> {}
                    }
                }
            }
            return false
        }
    }

    /**
     * The repository gets the expanded type list, while the rows get the unexpanded types, one row
     * per type. notifyDataSetChanged here is the first access of listAdapter, so the adapter is
     * built at this point.
     */
    fun refreshProfiles() {
        logDebug("refresh")
        repo.loadProfiles(profileApiCallList)
        profileList.clear()
        profileList.addAll(profileTypes)
        listAdapter.notifyDataSetChanged()
    }

    /**
     * Built on first access. The view itself is passed in two argument positions, and eventJourney
     * and tabID are read once, when the adapter is created.
     */
    val listAdapter: ProfileListAdapter by lazy {
        ProfileListAdapter(
            profileList,
            this,
            listStateListener,
            actionStateListener,
            this,
            eventJourney,
            tabID
        )
    }

    private val listStateListener = object : ActionStateListener<ScreenState> {
        override fun onActionStateReceived(state: ScreenState): Boolean {
            logDebug(state.toString())
            // Returns true for the three handled states and false for any other state.
            return when (state) {
                is OpenProfileState -> {
                    openProfileDetails(state);true
                }

                is OpenMatchesState -> {
                    openMatches(state);true
                }

                is RetryState -> {
                    removeProfile(state);true
                }
                else -> false
            }
        }
    }

    private fun openProfileDetails(state: OpenProfileState) {
        trackProfileView(state.profileId, state.eventJourney)
        profileDetailsIntentHandler.createIntent().let {
            it.putExtra("profile_type", state.profileListingType.toString())
            // Opens the detail screen in static mode with a one-element profile list that holds
            // just this profile.
            it.putExtra("static", true)
            it.putExtra("profile_id", state.profileId)
            it.putStringArrayListExtra("profiles", arrayListOf(state.profileId))
            BaseFragment.addEventJourney(it, state.eventJourney)
            context.startActivity(it)
        }
    }

    private fun openMatches(state: OpenMatchesState) {
        Intent(context, MatchesActivity2::class.java).let {
            it.putExtra("profile_type", state.profileListingType.toString())
            it.putExtra("from_listing", true)
            // The current journey, already enriched by getEventJourney, is passed through enrich a
            // second time before it is attached.
            BaseFragment.addEventJourney(it, eventJourneyCompat.enrich(eventJourney, this))
            context.startActivity(it)
        }
    }

    private fun removeProfile(state: RetryState) {
        // The index is read before removing the type, so the old position can be reported. remove
        // drops only the first equal entry, and when the type is absent (index -1) nothing is
        // reported.
        val oldIndex = profileList.indexOf(state.profileType)
        profileList.remove(state.profileType)
        if (oldIndex >= 0) {
            adapter?.notifyItemRemoved(oldIndex)
        }
    }

    private fun trackProfileView(profileId: String, eventJourney: EventJourney?) {
        // A null journey means no view is tracked.
        eventJourney?.let { trueViewTracking.track(it, "profile_view_from_list", profileId) }
    }
}
