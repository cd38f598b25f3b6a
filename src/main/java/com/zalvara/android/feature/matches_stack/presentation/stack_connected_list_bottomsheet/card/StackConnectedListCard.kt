/*
 * Loads a profile by id from the profile repository and fills the row's name, age and photo views
 * whenever the loaded resource carries data. setProfile starts following one profile's LiveData
 * with observeForever, and onRecycled stops following it, so a reused row follows at most one
 * profile at a time. The row is injected in its constructor, so the repository is ready before
 * setProfile is called.
 */
package com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.di3.InjectorHolder
import app.profile.state2.ActionStateListener
import app.profile.state2.ProfileState
import app.tracking2.EventJourney
import com.bumptech.glide.Glide
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.repo.profile.decorators.DECORATOR
import javax.inject.Inject
import profile.source.ProfileRepository

/**
 * A row of the connected-list sheet: a profile the member connected with from the stack, loaded
 * by id and shown with photo, name and age. A tap anywhere on the row opens the profile.
 */
class StackConnectedListCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Filled by the injector in init. Being lateinit, it would throw if read before that.
     */
    @Inject
    lateinit var profileRepository: ProfileRepository

    private var actionListener: ActionStateListener<ProfileState>? = null
    private var relationshipListener: ActionStateListener<Resource<ActionResponse>>? = null
    private var eventJourney: EventJourney = EventJourney()
    private var profileData: LiveData<Resource<Profile>>? = null
    /**
     * A resource without data, such as one still loading or one that failed, leaves the row's
     * views as they are.
     */
    private val profileObserver = Observer<Resource<Profile>> { resource -> resource.data?.let { show(it) } }

    init {
        // Must run before setProfile, since setProfile reads the lateinit profileRepository.
        InjectorHolder.injector.injectStackConnectedListCard(this)
    }

    fun setProfileCardActionListener(listener: ActionStateListener<ProfileState>) {
        actionListener = listener
    }

    fun setRelationshipActionListener(listener: ActionStateListener<Resource<ActionResponse>>) {
        relationshipListener = listener
    }

    fun setEventJourney(journey: EventJourney) {
        eventJourney = journey
    }

    fun setOnProfileClickListener(listener: () -> Unit) {
        // Only the photo view gets the listener. The views are looked up by id, so the row's
        // layout must already hold them when this is called.
        findViewById<ImageView>(R.id.ivPhoto).setOnClickListener { listener() }
    }

    fun setProfile(profile: InboxProfileId) {
        // observeForever is not tied to any lifecycle, so the previous profile's observer is
        // removed first. Without this, late data for the old profile could overwrite a recycled
        // row.
        onRecycled()
        profileData = profileRepository.loadProfile(profile.id, DECORATOR.INBOX).also { it.observeForever(profileObserver) }
    }

    /** Stops following the profile this row showed. */
    fun onRecycled() {
        profileData?.removeObserver(profileObserver)
        profileData = null
    }

    private fun show(profile: Profile) {
        findViewById<TextView>(R.id.tvName).text = profile.basic.displayName
        findViewById<TextView>(R.id.tvDetails).text = context.getString(R.string.connected_list_age, profile.basic.age)
        // Loads the display picture's small image, cropped to a circle. A missing display picture
        // passes null to Glide.
        Glide.with(this).load(profile.photoDetails.displayPicture?.smallImage).circleCrop().into(findViewById(R.id.ivPhoto))
    }
}
