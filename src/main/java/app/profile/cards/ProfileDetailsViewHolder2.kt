/*
 * Binds one profile card in a RecyclerView list, handing nearly all view work to a shared
 * ProfileCardPresenter and setting only the near-me distance label itself. onProfileUpdated is the
 * entry point: it cancels the previous event collector, then either rebinds the whole card through
 * bindProfileDetails or, given a nested list of changed model parts, sends each part through
 * bindChangedProperty to the matching bind method. It then launches a new collector in the parent
 * lifecycle scope that passes every event from eventStream, with the current profile, to the
 * presenter. The collector's Job is stored in the presenter, and the holder serves as its own
 * photo-load and photo-request callback, forwarding both to the presenter.
 */
package app.profile.cards

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.profile.state2.ActionStateListener
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Other
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileBadge
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileMedia
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileNote
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ZalvaraMeetSettings
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification
import app.engagement.compliments2.ComplimentTagVisibility
import app.tracking2.EventJourney
import photoload.PhotoLoadListener
import profile.action.ProfileCardContract
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import photorequest.PhotoRequestViewState
import listing.SuperConnectTagVisibility

/**
 * Constructor values live as long as the holder; parentLifecycleScope and eventStream are used
 * only when onProfileUpdated restarts the collector, and commons holds the view state shared
 * between binds.
 */
class ProfileDetailsViewHolder2(
    val binding: DefaultProfileDetailCardBindingHolder,
    val parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    val eventStream: Flow<ProfileCardContract.Event>,
    val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    val parentLifecycleScope: LifecycleCoroutineScope,
    private val commons: ProfileCardPresenter
) : RecyclerView.ViewHolder(binding.root), PhotoLoadListener, PhotoRequestView {


    /**
     * Reads the Job kept in the presenter's coroutineScope property; it is null before the first
     * update and between the cancel and the relaunch in onProfileUpdated.
     */
    val pendingJob: Job?
        get() = commons.coroutineScope

    /**
     * Chooses the bind method by the runtime type of one changed part and reads any other values
     * it needs from the full profileDetails, not from the part; a part of an unlisted type, or
     * null, matches no branch and binds nothing.
     */
    private fun bindChangedProperty(
        profileDetails: ProfileCardContract.State.ProfilePageState.ProfileDetails,
        property: Any?,
        photoLoadListener: PhotoLoadListener
    ) {
        val profile = profileDetails.profile
        when (property) {
            is PhotoRequestViewState -> {
                // Ignores the part's own value and binds the photo request state held on
                // profileDetails.
                bindPhotoRequest(profile, profileDetails.photoRequestViewState, parentActionListener)
            }

            is SuperConnectTagVisibility -> {
                // Only the visibility comes from the part; id, display name and gender are read
                // from the current profile.
                bindAlneLixTag(
                    profile.id, profile.basicInfo.displayName,
                    profile.basicInfo.gender, property, parentActionListener
                )
            }

            is ComplimentTagVisibility -> {
                bindComplimentTag(
                    profile.id, profile.basicInfo.displayName,
                    profile.basicInfo.gender, property, parentActionListener
                )
            }

            is BasicInfo -> {
                // Also needs the membership tag, which is taken from the profile's account and not
                // from the changed part.
                bindBasicInfo(property, profile.account.membershipTag)
            }

            is BriefInfo -> {
                // Goes through this holder's bindBriefInfo and not straight to the presenter, so
                // the near-me label is refreshed as well.
                bindBriefInfo(
                    property, profile,
                    profile.basicInfo.gender, profileTypeConstants, parentActionListener
                )
            }

            is PhotoDetails -> {
                // The hide flag comes from profileDetails; this holder is passed as load listener,
                // so load callbacks come back through onStarted, onError and onSuccess.
                bindPhoto(
                    property, profile, profileDetails.shouldHidePhoto,
                    parentActionListener, photoLoadListener
                )
            }

            is ChatDetails -> {
                bindChatDetails(property)
            }

            is Account -> {
                // An Account change rebinds the border with the new membership tag, but with
                // border type and the just-joined flag taken from the profile.
                bindMembershipBorder(
                    property.membershipTag, profile.membershipBorder.borderType,
                    profile.relationshipActions.justJoined
                )
            }

            is RelationshipActions -> {
                bindRelationshipActions(property, profile.basicInfo, profile.account.membershipTag)
            }

            is Verification -> {
                // The badge depends on both verification and blue tick, so a change to either one
                // rebinds it with the other taken from the profile; the blue tick flag is asked
                // from the presenter each time.
                bindVerification(property, profile.blueTick, isBlueTickEnabled())
            }

            is BlueTick -> {
                bindVerification(profile.verification, property, isBlueTickEnabled())
            }

            is Horoscope -> {
                bindHoroscope(property, profile.id, parentActionListener)
            }

            is InvitationData2,
            is InvitationDetails,
            is ZalvaraMeetSettings,
            is ProfileMedia,
            is ProfileNote,
            is ProfileBadge -> {
                // nothing to do
            }

            is Other -> {

            }
        }
    }

    /**
     * Full rebind of every card section in a fixed order, ending with click listeners and photo
     * request state; onProfileUpdated passes the holder's own listener and profile type, and
     * itself as photo load listener.
     */
    private fun bindProfileDetails(
        profileDetails: ProfileCardContract.State.ProfilePageState.ProfileDetails,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
        photoLoadListener: PhotoLoadListener,
        profileTypeConstants: ProfileTypeConstants
    ) {
        val profile = profileDetails.profile
        commons.bindMembershipTag(
            profile.account.membershipTag, profile.membershipBorder.borderType,
            profile.relationshipActions.justJoined
        )
        commons.bindPhotoDetails(
            profile.photoDetails, profile, profileDetails.shouldHidePhoto,
            parentActionListener, photoLoadListener
        )
        commons.bindAlneLixTag(profileDetails.alneLixTagVisibility)
        commons.bindComplimentVisibility(profileDetails.complimentTagVisibility)
        commons.bindChatDetails(profile.chatDetails)
        commons.bindBasicInfo(profile.basicInfo, profile.account.membershipTag)
        // Calls the holder's bindBriefInfo, not the presenter's, because only the holder's version
        // also shows or hides tvNearMe.
        bindBriefInfo(
            profile.briefInfo, profile,
            profile.basicInfo.gender, profileTypeConstants, parentActionListener
        )
        commons.bindAstroChip(profile.horoscope, profile.id, parentActionListener)
        commons.bindRelationshipStatus(
            profile.relationshipActions, profile.basicInfo,
            profile.account.membershipTag
        )
        commons.bindVerificationBadge(profile.verification, profile.blueTick, isBlueTickEnabled())
        // Option icon visibility comes from the page state, not from the profile.
        commons.setProfileOptionIconVisible(profileDetails.profileOptionIconVisible)
        // Click listeners are set again with the current profile on every full rebind; partial
        // updates through bindChangedProperty never set them again.
        bindProfileActions(profile, parentActionListener)
        commons.bindPhotoRequestState(
            profileDetails.profile, profileDetails.photoRequestViewState,
            parentActionListener
        )
    }

    fun bindProfileActions(
        profile: ProfileListItem,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        commons.bindClickListeners(profile, parentActionListener)
    }

    /**
     * Called by the collector launched in onProfileUpdated, with the profile as it was at that
     * update.
     */
    fun handleProfileEvent(profile: ProfileListItem, event: ProfileCardContract.Event) {
        commons.handleProfileEvent(profile, event)
    }

    fun setPendingJob(v: Job?) {
        // Overwrites any Job stored earlier without cancelling it, which is why onProfileUpdated
        // cancels before storing.
        commons.coroutineScope = v
    }

    fun bindPhotoRequest(
        profile: ProfileListItem,
        photoRequestViewState: PhotoRequestViewState?,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        commons.bindPhotoRequestState(profile, photoRequestViewState, parentActionListener)
    }

    /**
     * Part of PhotoRequestView; passes the hide flag and the function that builds a ViewBinding
     * for a given container straight to the presenter.
     */
    override fun setPhotoRequestView(hidePhotoView: Boolean, func: (container: ViewGroup) -> androidx.viewbinding.ViewBinding) {
        commons.setPhotoRequestView(hidePhotoView,func)
    }

    fun bindComplimentTag(
        profileId: String,
        displayName: String,
        profileGender: GenderEnum,
        complimentTagVisibility: ComplimentTagVisibility,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        commons.bindComplimentTagState(
            profileId,
            displayName,
            profileGender,
            complimentTagVisibility,
            parentActionListener
        )
    }

    fun bindAlneLixTag(
        profileId: String,
        displayName: String,
        profileGender: GenderEnum,
        alneLixTagVisibility: SuperConnectTagVisibility,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        commons.bindAlneLixTagState(
            profileId,
            displayName,
            profileGender,
            alneLixTagVisibility,
            parentActionListener
        )
    }

    // Rebinds only the changed properties when a non-empty list of them is given, otherwise the whole card,
    // then restarts listening for profile events.
    fun onProfileUpdated(
        profileDetails: ProfileCardContract.State.ProfilePageState.ProfileDetails,
        changedProperties: List<Any>
    ) {
        // Cancels the previous update's collector first, so events are no longer handled with the
        // old profile while the card is rebound.
        pendingJob?.let {
            it.cancel()
        }
        // Cleared so pendingJob stays null until the new collector below is launched.
        setPendingJob(null)
        // Partial updates arrive nested: only the first element is read, and it must itself be a
        // List. For example [[BasicInfo, ChatDetails]] binds just those two parts, while
        // [BasicInfo], [] and [[]] all fall back to a full rebind; elements after the first are
        // ignored.
        when (val prop: Any? = changedProperties.firstOrNull()) {
            is List<*> -> {
                if (prop.isNotEmpty()) {
                    prop.forEach {
                        // Passes this holder as photo load listener, the same as a full bind.
                        bindChangedProperty(profileDetails, it, this)
                    }
                } else {
                    bindProfileDetails(profileDetails, parentActionListener, this, profileTypeConstants)
                }
            }

            else -> {
                bindProfileDetails(profileDetails, parentActionListener, this, profileTypeConstants)
            }
        }



        // Launched after binding, so no event is handled before the card shows the new profile;
        // collectLatest cancels handling of an event still in progress when the next one arrives,
        // and the job ends with the lifecycle scope or at the next update.
        setPendingJob(
           parentLifecycleScope.launch {
                eventStream.collectLatest {
                    // Uses profileDetails.profile from this update, so a newer profile is seen
                    // only after onProfileUpdated runs again.
                    handleProfileEvent(profileDetails.profile, it)
                }
            }
        )
    }

    fun bindHoroscope(
        horoscope: Horoscope?,
        profileId: String,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        commons.bindAstroChip(horoscope, profileId, parentActionListener)
    }

    /**
     * Asked from the presenter on every call, not cached, so each verification bind uses the
     * presenter's current answer.
     */
    fun isBlueTickEnabled() =
        commons.isBlueTickEnabledForBucket()

    fun bindBasicInfo(
        basic: BasicInfo,
        membershipTag: String
    ) {
        commons.bindBasicInfo(basic, membershipTag)
    }

    fun bindBriefInfo(
        briefInfo: BriefInfo,
        profile: ProfileListItem,
        profileGender: GenderEnum,
        profileTypeConstants: ProfileTypeConstants,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        // The presenter binds the shared brief-info views first; afterwards the holder sets the
        // near-me label from profileTypeConstants.
        commons.bindBriefInfo(
            briefInfo, profile, profileGender, profileTypeConstants, parentActionListener
        )
        when (profileTypeConstants) {
            ProfileTypeConstants.near_me -> {
                // Only near_me lists show the distance. A null or empty distance hides the label;
                // otherwise the label shows the distance string, and showDistanceInfo picks its
                // leading icon.
                if (briefInfo.distance.isNullOrEmpty() == true) {
                    binding.tvNearMe.isVisible = false
                } else {
                    binding.tvNearMe.visibility = View.VISIBLE
                    binding.tvNearMe.text = briefInfo.distance

                    // Only an explicit false picks the outline icon; true and null both get the
                    // filled icon, so showDistanceInfo = null with distance "2 km" shows the
                    // filled one.
                    if (briefInfo.showDistanceInfo == false) {
                        // Arguments are the left, top, right and bottom drawable resource ids; 0
                        // leaves that side without a drawable.
                        binding.tvNearMe.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_profile_distance_info_outline,
                            0, 0, 0
                        )
                    } else {
                        binding.tvNearMe.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_profile_distance_info,
                            0, 0, 0
                        )
                    }
                }
            }
            else -> {
                // Every other profile type hides the label, so a recycled holder never keeps a
                // distance from an earlier near_me bind.
                binding.tvNearMe.isVisible = false
            }
        }
    }

    fun bindChatDetails(chatDetails: ChatDetails) {
        commons.bindChatDetails(chatDetails)
    }

    fun bindCaption(property: ComplimentTagVisibility) {
        // Same presenter call as the compliment step of bindProfileDetails, so it takes no profile
        // id, name or gender.
        commons.bindComplimentVisibility(property)
    }

    /**
     * PhotoLoadListener callbacks are only forwarded, so the presenter handles photo load state.
     */
    override fun onError() {
        commons.onError()
    }

    override fun onStarted() {
        commons.onStarted()
    }

    override fun onSuccess() {
        commons.onSuccess()
    }

    fun bindRelationshipActions(
        relationshipActions: RelationshipActions,
        basic: BasicInfo,
        membershipTag: String
    ) {
        commons.bindRelationshipStatus(relationshipActions, basic, membershipTag)
    }

    fun bindMembershipBorder(
        membershipTag: String,
        borderType: BorderType?,
        justJoined: Boolean,
    ) {
        commons.bindMembershipTag(membershipTag, borderType, justJoined)
    }

    fun bindPhoto(
        photoDetails: PhotoDetails,
        profile: ProfileListItem,
        shouldHidePhoto: Boolean,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
        photoLoadListener: PhotoLoadListener,
    ) {
        commons.bindPhotoDetails(
            photoDetails,
            profile,
            shouldHidePhoto,
            parentActionListener,
            photoLoadListener
        )
    }

    fun setOptionIconVisible(profileOptionIconVisible: Boolean) {
        commons.setProfileOptionIconVisible(profileOptionIconVisible)
    }

    /**
     * Sets visibility only. Unlike bindAlneLixTag, this does not pass profile id, name or
     * gender.
     */
    fun bindAlneLixInfo(property: SuperConnectTagVisibility) {
        commons.bindAlneLixTag(property)
    }

    fun bindVerification(
        verification: Verification,
        blueTickVerificationData: BlueTick?,
        isBlueTickEnabled: Boolean
    ) {
        // Blue tick data may be null, while verification must always be given.
        commons.bindVerificationBadge(verification, blueTickVerificationData, isBlueTickEnabled)
    }

}
