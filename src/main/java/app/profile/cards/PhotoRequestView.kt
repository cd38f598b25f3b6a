/*
 * Declares contracts only, with no behaviour: PhotoRequestView takes a factory that builds a
 * ViewBinding from a ViewGroup, plus a flag for hiding the photo. ProfileCardCommons gathers a
 * card's views, its action listener, its event journey and a pending job, alongside one bind call
 * for each profile section. Several bind calls take the action listener as a parameter even though
 * the interface also exposes one as a property, so an implementer is handed a listener on each of
 * those calls. Some parameters are nullable (photo request state, blue tick data, border type and
 * horoscope), so implementers must handle a missing section.
 */
package app.profile.cards

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.engagement.compliments2.ComplimentTagVisibility
import app.profile.state2.ActionStateListener
import app.tracking2.EventJourney
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import jobs.PendingJob
import listing.SuperConnectTagVisibility
import photoload.PhotoLoadListener
import photorequest.PhotoRequestViewState
import profile.action.ProfileCardContract

/**
 * The interface fixes only the types: which ViewGroup is handed to func, and what is done with the
 * binding it returns, are left to the implementer.
 */
interface PhotoRequestView {
    /**
     * Callers that omit hidePhotoView get true. func receives a ViewGroup and must return a ViewBinding.
     */
    fun setPhotoRequestView(hidePhotoView: Boolean = true, func: (ViewGroup) -> ViewBinding)
}

/**
 * What the card presenter binds for its holders: its views, the listener its taps go to, and one
 * bind call for each part of the profile.
 */
interface ProfileCardCommons {
    val binding: ProfileDetailsViews
    /**
     * This property has the same type as the listener parameter of the bind calls below, so an
     * implementer can store one listener and still be given another on each call.
     */
    val parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    val eventJourney: EventJourney

    /** The job collecting the bound profile's events; replaced on every bind. */
    var coroutineScope: PendingJob?

    fun isBlueTickEnabledForBucket(): Boolean

    /**
     * photoRequestViewState may be null, so an implementation needs a path for a profile that has
     * no photo request state.
     */
    fun bindPhotoRequestState(
        profile: ProfileListItem,
        photoRequestViewState: PhotoRequestViewState?,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    )

    fun bindComplimentTagState(
        profileId: String,
        displayName: String,
        profileGender: GenderEnum,
        complimentTagVisibility: ComplimentTagVisibility,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    )

    fun bindAlneLixTagState(
        profileId: String,
        displayName: String,
        profileGender: GenderEnum,
        alneLixTagVisibility: SuperConnectTagVisibility,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    )

    fun bindBasicInfo(basic: BasicInfo, membershipTag: String)

    fun bindBriefInfo(
        briefInfo: BriefInfo2,
        profile: ProfileListItem,
        profileGender: GenderEnum,
        profileTypeConstants: ProfileTypeConstants,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    )

    /**
     * blueTickVerificationData can be null while isBlueTickEnabled is true, so the two arrive
     * separately and an implementer has to cover each pairing.
     */
    fun bindVerificationBadge(
        verification: Verification2,
        blueTickVerificationData: BlueTick?,
        isBlueTickEnabled: Boolean
    )

    fun bindClickListeners(
        profile: ProfileListItem,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    )

    fun trackBlueTickEvent(event: String)

    fun getEntryPoint(): BlueTickEntryPoint

    fun bindAlneLixTag(property: SuperConnectTagVisibility)

    fun bindComplimentVisibility(property: ComplimentTagVisibility)

    /**
     * Takes the same BasicInfo and membership tag as bindBasicInfo, so both can be fed from one
     * profile's data.
     */
    fun bindRelationshipStatus(relationshipActions: RelationshipActions2, basic: BasicInfo, membershipTag: String)

    /**
     * borderType is nullable, and justJoined is passed as a separate flag next to the tag text.
     */
    fun bindMembershipTag(membershipTag: String, borderType: BorderType?, justJoined: Boolean)

    /**
     * Gets both the photo details and the whole ProfileListItem, plus a PhotoLoadListener that
     * loading callbacks can be reported to.
     */
    fun bindPhotoDetails(
        photoDetails: PhotoDetails2,
        profile: ProfileListItem,
        shouldHidePhoto: Boolean,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
        photoLoadListener: PhotoLoadListener,
    )

    fun setProfileOptionIconVisible(profileOptionIconVisible: Boolean)

    fun bindChatStatus(status: ChatStatus)

    fun bindChatDetails(chatDetails: ChatDetails2)

    /**
     * Takes one ProfileCardContract.Event together with the ProfileListItem it concerns; it is the
     * receiving end of the card's event stream.
     */
    fun handleProfileEvent(c: ProfileListItem, event: ProfileCardContract.Event)

    /**
     * horoscope may be null, yet profileId and the listener are still passed in that case.
     */
    fun bindAstroChip(
        horoscope: Horoscope2?,
        profileId: String,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    )
}
