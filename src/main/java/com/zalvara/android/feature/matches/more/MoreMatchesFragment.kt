/*
 * Shows one row for each profile type named in the "profile_types" argument and handles the screen
 * states those rows send back. onCreate injects the fragment and fills profileTypes before
 * onViewCreated builds the ProfileListAdapter from that list, two inner listeners and this
 * fragment. OpenProfileState and the ProfileClickListener call both go through one private
 * openProfile. OpenMatchesState starts MatchesActivity2 for a whole listing. RetryState takes that
 * type's row out of the list.
 */
package com.zalvara.android.feature.matches.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.InjectorHolder
import app.matches.adapters.ProfileClickListener
import app.profile.listing.OpenMatchesState
import app.profile.listing.OpenProfileState
import app.profile.listing.ProfileListAdapter
import app.profile.listing.RetryState
import app.profile.listing.ScreenState
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.evvitix.helpers.arch.Status
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import profiledetail.ProfileDetailsIntentHandler
import javax.inject.Inject

/**
 * The More Matches tab of the matches pager; its tab hands it the profile types it covers in the
 * "profile_types" argument. It shows one row per type (ProfileListAdapter), each the profiles of
 * that listing; a card opens the profile's page, a row's "see all" the whole listing, and a type
 * that comes back empty loses its row.
 */
class MoreMatchesFragment : BaseFragment(), ActionStateListener<ScreenState>, ProfileClickListener {

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailsIntentHandler

    /**
     * Keeps the argument's order, so a type's index here is its row's adapter position. It is
     * filled once in onCreate and only shrinks, through RetryState.
     */
    private val profileTypes = mutableListOf<ProfileTypeConstants>()
    /**
     * Stays null until onViewCreated runs; RetryState checks it to choose between changing only
     * the list and also telling the adapter.
     */
    private var rows: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.getInjector().inject(this)
        // Names are matched against each constant's toString(). Unknown names are dropped and
        // duplicates are kept. With no arguments or no list, the screen has no rows.
        profileTypes += arguments?.getStringArrayList("profile_types").orEmpty().mapNotNull { name ->
            ProfileTypeConstants.values().firstOrNull { it.toString() == name }
        }
    }

    override fun getScreenID(): SCREEN = SCREEN.MORE_MATCHES

    override fun getTabID(): TAB = TAB.MATCHES

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_more_matches, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rows = view.findViewById<RecyclerView>(R.id.moreMatchesRows).apply {
            layoutManager = LinearLayoutManager(context)
            // cardActions and relationshipAnswers are declared below but set up when the fragment
            // is built, so both exist by the time this runs.
            adapter = ProfileListAdapter(profileTypes, cardActions, this@MoreMatchesFragment, relationshipAnswers, this@MoreMatchesFragment,
                eventJourney, TAB.MATCHES)
        }
    }

    /** A card's own actions are the card's to carry out. */
    private val cardActions = object : ActionStateListener<ProfileState> {
        // Returns false for every card state and acts on none of them.
        override fun onActionStateReceived(state: ProfileState): Boolean = false
    }

    /** A refused request is shown; the card shows the rest. */
    private val relationshipAnswers = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            // Only ERROR and UNSUCCESSFUL get a toast, using the response message or the generic
            // string when it is null. With no context, as after detach, nothing is shown. Every
            // state is reported as handled.
            if (state.status == Status.ERROR || state.status == Status.UNSUCCESSFUL) {
                context?.let { Toast.makeText(it, state.message ?: getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show() }
            }
            return true
        }
    }

    /**
     * Any ScreenState other than these three returns false, which leaves it unhandled here.
     */
    override fun onActionStateReceived(state: ScreenState): Boolean = when (state) {
        is OpenProfileState -> {
            openProfile(state.profileId, state.profileListingType, state.eventJourney)
            true
        }
        is OpenMatchesState -> {
            // The listing goes to the activity under "profile_type" as the type's toString().
            startActivity(Intent(requireContext(), MatchesActivity2::class.java).putExtra("profile_type", state.profileListingType.toString()))
            true
        }
        is RetryState -> {
            val list = rows
            // When there is no view yet, the type is dropped from the list only, since there is no
            // adapter to tell. remove drops just the first match.
            if (list == null) {
                profileTypes.remove(state.profileType)
            } else {
                // Deferred until after the list's current layout pass. The index is looked up when
                // the task runs, so a second retry for a type already removed finds -1 and does
                // nothing. Example: types [A, B, C] and a retry for B removes index 1 and calls
                // notifyItemRemoved(1).
                list.post {
                    val index = profileTypes.indexOf(state.profileType)
                    if (index >= 0) {
                        profileTypes.removeAt(index)
                        list.adapter?.notifyItemRemoved(index)
                    }
                }
            }
            true
        }
        else -> false
    }

    /**
     * Uses only the id, type and journey; the card view, adapter position and scrollToPrefs are
     * ignored.
     */
    override fun openProfile(
        profileCard: View,
        profileId: String,
        adapterPosition: Int,
        profileType: ProfileTypeConstants,
        eventJourney: EventJourney?,
        scrollToPrefs: Boolean,
    ) = openProfile(profileId, profileType, eventJourney)

    /**
     * The detail intent carries a one-id "profiles" list, so the page holds just this profile.
     */
    private fun openProfile(profileId: String, profileType: ProfileTypeConstants, journey: EventJourney?) {
        val intent = profileDetailsIntentHandler.createIntent().putExtras(Bundle().apply {
            putString("profile_type", profileType.toString())
            putString("profile_id", profileId)
            putStringArrayList("profiles", arrayListOf(profileId))
            putBoolean("static", true)
        })
        // A null journey from the row falls back to the fragment's own eventJourney.
        BaseFragment.putEventJourney(intent, journey ?: eventJourney)
        startActivity(intent)
    }
}
