/*
 * Binds one profile card in a RecyclerView, passing most sections to the presenter held in commons
 * and drawing the membership and bold-listing icons, the free-access tooltip and the blue-tick
 * balloon itself. bindProfileDetails is the entry point: it cancels the previous event collector,
 * then either rebinds only the changed properties from the payload or rebinds every section. It
 * then launches a new collector on eventStream in parentLifecycleScope, and each event goes
 * through onProfileEvent. The only state is the collector Job, stored through pendingJob in
 * commons.coroutineScope.
 */
package app.profile.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.profile.state2.ActionStateListener as ActionListener
import photoload.PhotoLoadListener
import profileactions.ProfileActionEvent
import app.engagement.compliments2.ComplimentTagVisibility
import profile.action.ProfileCardContract.Event
import profile.action.ProfileCardContract.State.ProfilePageState.ProfileDetails
import photorequest.PhotoRequestViewState
import listing.SuperConnectTagVisibility as AlneLixTagVisibility
import app.tooltip.bindTooltipToCheckBox
import app.tracking2.EventJourney
import app.utils.getFragmentActivity
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Account
import com.zalvara.kmm.engagement.profile.data.repository.network.model.AlbumDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo as Basic
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick as BlueTickVerificationData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ComplimentProfile
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Coupon
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope
import com.zalvara.kmm.engagement.profile.data.repository.network.model.P2fiDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RatingDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Rp2fiDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.UserTypingProperty
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * View holder for a profile card shown under the AldaTix entry point. Most binding is
 * forwarded to commons. This class handles the membership and bold-listing icons, the free-access
 * tooltip and the blue-tick balloon itself. It passes itself as the PhotoLoadListener when binding
 * photos.
 */
class ProfileDetailsViewHolder(
    val binding: RenvaNiaProfileCardBindingHolder,
    val parentActionListener: ActionListener<ProfileDetailsFragment.Companion.ProfileAction>,

    val eventStream: Flow<Event>,

    val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    val parentLifecycleScope: LifecycleCoroutineScope,

    private val commons: ProfileCardPresenter,
): RecyclerView.ViewHolder(binding.root), PhotoLoadListener, PhotoRequestView {
    /**
     * Backed by commons.coroutineScope rather than a field here, so the presenter and this holder
     * share one slot for the running event collector. bindProfileDetails cancels it and replaces
     * it on every bind.
     */
    var pendingJob: Job?
        get() = commons.coroutineScope
        set(value) {
            commons.coroutineScope = value
        }

    /**
     * Builds a fresh balloon on every tap, fills in its text, shows it above the anchor, then ties
     * it to the anchor's checked state. mView must be a CheckBox, or the cast throws
     * ClassCastException; the only caller passes binding.freeAccess.
     */
    private fun showFreeAccessTooltip(context: Context, mView: View) {
        val layoutTipToolFreeAccessTop: Balloon =
            BalloonUtils.getCustomBalloonForFreeAccessTopWithAnchor(context)
        bindFreeAccessTooltipText(context, layoutTipToolFreeAccessTop)
        layoutTipToolFreeAccessTop.showAlignTop(mView)

        bindTooltipToCheckBox(
            context,
            layoutTipToolFreeAccessTop,
            mView as CheckBox
        )
    }

    /**
     * The wording follows the viewer's stored gender, not the shown profile's: a MALE viewer gets
     * the "her" string, and any other value gets the "him" string.
     */
    private fun bindFreeAccessTooltipText(
        context: Context,
        layoutTipToolFreeAccessTop: Balloon
    ) {
        val tooltipText =
            if (getGender(commons.iPreferenceHelper) == GenderEnum.MALE)
                context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
            else context.getString(
                R.string.You_can_Contact_him_for_free_after_sending_a_Connect
            )
                // The balloon's content layout must contain a TextView with id tooltip_txt,
                // because the text is written straight into it.
                layoutTipToolFreeAccessTop.getContentView().findViewById<TextView>(R.id.tooltip_txt).text =
            tooltipText
    }

    /**
     * Not cached: each full bind, each Verification or BlueTick payload and each proofs event asks
     * commons again.
     */
    fun isBlueTickEnabled(): Boolean {
        return commons.isBlueTickEnabledForBucket()
    }

    /**
     * One constant shared by the tracker calls, the disclaimer sheet's arguments and the flow
     * activity's intent extra, so all three report the same entry point.
     */
    val entryPoint: BlueTickEntryPoint
        get() = BlueTickEntryPoint.AldaTix

    /**
     * Resolved from binding.root on every access, so the root's context must lead to a
     * FragmentActivity when a tooltip, balloon or proofs event is handled.
     */
    private val activity: FragmentActivity
        get() = getFragmentActivity(binding.root)

    /**
     * Logs the icon tap, then builds a balloon with two callbacks, a government-ID disclaimer
     * sheet and a link into the blue-tick flow. Each callback logs its own event before it opens
     * anything.
     */
    private fun showBlueTickBalloon(activity: FragmentActivity, proofs: List<String>) {

        trackEvent("blue_tick_icon_tapped")

        val blueTickVerifiedProfileBalloon = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            activity,
            proofs,
            {
                trackEvent("tool_tip_gov_id_tapped")
                BlueTickGovtIdDisclaimerBottomSheet().apply {
                    arguments = Bundle().also {
                        // The label is needed because inside apply the plain this is the bottom
                        // sheet, not the holder.
                        it.putSerializable("entry_point", this@ProfileDetailsViewHolder.entryPoint)

                    }
                }.show(activity.supportFragmentManager, "BlueTickGovtIdDisclaimerBottomSheet")
            },
            {

                trackEvent("get_blue_tick_tapped")


                // Uses the same "entry_point" key as the disclaimer sheet's Bundle, so both
                // screens read the entry point the same way.
                val intent = Intent(activity, BlueTickFlowActivity::class.java)
                intent.putExtra("entry_point", entryPoint)
                activity.startActivity(intent)
            },
        )

        // Show the balloon below the icon when the icon sits under the app bar, above it otherwise
        val verifiedIconCoordinates =
            BalloonUtils.getViewLocationCoordinates(binding.verifiedIcon)
        // Worked example: if the icon's second coordinate is 120 and the app bar height is 168,
        // then 120 <= 168 and the balloon shows below the icon. A value of 400 shows it above.
        // Equal values also go below.
        val appBarHeight = BalloonUtils.getAppBarSizeAsPerDisplay(
            getFragmentActivity(binding.root)
        )
        if (verifiedIconCoordinates[1] <= appBarHeight) {
            blueTickVerifiedProfileBalloon.showAlignBottom(
                binding.verifiedIcon
            )
        } else {
            blueTickVerifiedProfileBalloon.showAlignTop(
                binding.verifiedIcon
            )
        }
    }

    /**
     * Handles one payload item by its runtime type. Several branches do not bind the item itself
     * but re-read the current value from profileDetails. The Verification and BlueTick branches
     * both redraw the same badge, pairing the changed value with the other one from
     * profileDetails. Types that are not listed fall through to else and change nothing.
     */
    private fun bindChangedProperty(
        profileDetails: ProfileDetails,
        property: Any?,
        photoLoadListener: PhotoLoadListener
    ) {
        when (property) {
            is PhotoRequestViewState -> bindPhotoView(
                profileDetails.profile,
                profileDetails.photoRequestViewState,
                parentActionListener
            )

            is AlneLixTagVisibility -> bindAlneLixTag(
                profileId = profileDetails.profile.id,
                displayName = profileDetails.profile.basicInfo.displayName,
                profileGender = profileDetails.profile.basicInfo.gender,
                alneLixTagVisibility = property,
                parentActionListener
            )

            is ComplimentTagVisibility -> bindComplimentTag(
                profileId = profileDetails.profile.id,
                displayName = profileDetails.profile.basicInfo.displayName,
                profileGender = profileDetails.profile.basicInfo.gender,
                property, parentActionListener
            )

            is Basic -> bindBasicInfo(
                property,
                profileDetails.profile.account.membershipTag
            )

            is BriefInfo -> bindBriefInfo(
                property,
                profileDetails.profile,
                profileDetails.profile.basicInfo.gender,
                profileTypeConstants,
                parentActionListener
            )

            is PhotoDetails -> bindPhoto(
                property,
                profileDetails.profile,
                profileDetails.shouldHidePhoto,
                parentActionListener,
                photoLoadListener
            )

            is ChatDetails -> bindChatDetails(property)
            is Account -> bindMembershipTag(
                property.membershipTag,
                profileDetails.profile.membership.borderType,
                profileDetails.profile.relationshipActions.justJoined,
            )

            // Not shown on this card
            is UserTypingProperty -> {
            }

            is RelationshipActions -> bindRelationshipActions(
                property,
                profileDetails.profile.basicInfo,
                profileDetails.profile.account.membershipTag,
            )

            is Verification -> bindBlueTickVerification(
                property,
                profileDetails.profile.blueTick,
                isBlueTickEnabled()
            )

            is BlueTickVerificationData -> bindBlueTickVerification(
                profileDetails.profile.verification,
                property,
                isBlueTickEnabled()
            )

            is Horoscope -> bindHoroscope(
                property,
                profileDetails.profile.id,
                parentActionListener,

                )

            // Not shown on this card
            is ComplimentProfile -> {
            }

            is RatingDetails -> {
            }

            is P2fiDetails -> {
            }

            is Rp2fiDetails -> {
            }

            is AlbumDetails -> {
            }

            is Coupon -> {
            }

            else -> Unit
        }
    }

    /**
     * Full bind, used when no usable payload arrives. It is the only path that sets the option
     * icon's visibility and the click listeners, so a partial rebind keeps whatever the last full
     * bind set there. The AlneLix and compliment tags use the presenter's visibility-only methods
     * here, while the payload path uses bindAlneLixTagState and bindComplimentTagState.
     */
    private fun bindAllProperties(
        profileDetails: ProfileDetails,
        parentActionListener: ActionListener<ProfileDetailsFragment.Companion.ProfileAction>,
        photoLoadListener: PhotoLoadListener,
        profileTypeConstants: ProfileTypeConstants,
    ) {
        val profile = profileDetails.profile

        // Membership is drawn first; its justJoined branch also sets the photoView visibility.
        bindMembershipTag(
            profile.account.membershipTag,
            profile.membership.borderType,
            profile.relationshipActions.justJoined,
        )
        bindPhoto(
            profile.photoDetails,
            profile,
            profileDetails.shouldHidePhoto,
            parentActionListener,
            photoLoadListener
        )
        bindAlneLixStatus(profileDetails.alneLixTagVisibility)
        bindCompliments(profileDetails.complimentTagVisibility)
        bindChatDetails(profile.chatDetails)
        bindBasicInfo(profile.basicInfo, profile.account.membershipTag)
        bindBriefInfo(
            profile.briefInfo,
            profile,
            profile.basicInfo.gender,
            profileTypeConstants,
            parentActionListener
        )
        bindHoroscope(profile.horoscope, profile.id, parentActionListener)
        bindRelationshipActions(
            profile.relationshipActions,
            profile.basicInfo,
            profile.account.membershipTag
        )
        bindBlueTickVerification(
            profile.verification,
            profile.blueTick,
            isBlueTickEnabled()
        )
        // These three come last and only use fields already on profileDetails.
        setProfileOptionIconVisible(profileDetails.profileOptionIconVisible)
        bindProfileActions(profile, parentActionListener)
        bindPhotoView(profileDetails.profile, profileDetails.photoRequestViewState, parentActionListener)
    }

    /**
     * Part of PhotoRequestView; the presenter builds and shows the photo-request view.
     */
    override fun setPhotoRequestView(
        hidePhotoView: Boolean,
        func: (ViewGroup) -> ViewBinding
    ) {
        commons.setPhotoRequestView(hidePhotoView, func)
    }
    /**
     * When blue tick is enabled, a VerificationProofsEvent opens the blue-tick balloon with the action's
     * proofs and is not passed to commons. Every other event, and every event when blue tick is
     * off, goes to commons.handleProfileEvent.
     */
    fun onProfileEvent(profile: Profile, event: Event) {
        when (event) {
            is Event.ActionEvent -> {
                val action = event.event
                if (action is ProfileActionEvent.VerificationProofsEvent) {
                    if (isBlueTickEnabled())
                        // The proofs come from the event, and the activity is looked up when the
                        // event arrives, not at bind time.
                        showBlueTickBalloon(activity, action.proofs)
                    else {
                        commons.handleProfileEvent(profile, event)
                    }
                } else {
                    commons.handleProfileEvent(profile, event)
                }

            }

            else -> {
                commons.handleProfileEvent(profile, event)
            }
        }
    }


    /**
     * Inside with(commons), bindClickListeners resolves against commons as the receiver.
     */
    fun bindProfileActions(
        profile: Profile,
        parentActionListener: ActionListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) = with(commons) {
        bindClickListeners(profile, parentActionListener)
    }

    fun bindPhotoView(
        profile: Profile,
        photoRequestViewState: PhotoRequestViewState?,
        parentActionListener: ActionListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) = with(commons) {
        bindPhotoRequestState(profile, photoRequestViewState, parentActionListener)
    }


    fun bindComplimentTag(
        profileId: String,
        displayName: String,
        profileGender: com.zalvara.kmm.core.helpers.data.GenderEnum,
        complimentTagVisibility: ComplimentTagVisibility,
        parentActionListener: ActionListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) = with(commons) {
        bindComplimentTagState(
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
        profileGender: com.zalvara.kmm.core.helpers.data.GenderEnum,
        alneLixTagVisibility: AlneLixTagVisibility,
        parentActionListener: ActionListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) = with(commons) {
        bindAlneLixTagState(
            profileId,
            displayName,
            profileGender,
            alneLixTagVisibility,
            parentActionListener
        )
    }

    /**
     * Every blue-tick analytics event from this card goes through the presenter's tracker, tagged
     * with entryPoint.
     */
    fun trackEvent(event: String) {
        commons.blueTickVerificationFlowTracker.track(
            entryPoint,
            event,
            ""
        )
    }

    /**
     * changedProperties follows RecyclerView payloads. If its first element is a non-empty List,
     * each item of that list is rebound on its own and later elements are ignored. Example:
     * [[Account, Horoscope]] redraws only the membership icons and the astro chip. Both [] and
     * [[]] lead to a full bind.
     */
    fun bindProfileDetails(
        profileDetails: ProfileDetails,
        changedProperties: List<Any>
    ) {
        // Cancelling first stops the collector from an earlier bind on this recycled holder, so it
        // cannot deliver events against the old profile once the new one is drawn.
        pendingJob?.cancel()
        pendingJob = null
        // A non-empty list as the first payload carries only the properties that changed
        val changedList = changedProperties.firstOrNull()
        if (changedList is List<*> && changedList.isNotEmpty()) {
            changedList.forEach { property ->
                bindChangedProperty(
                    profileDetails = profileDetails,
                    property,
                    this
                )
            }
        } else {
            bindAllProperties(
                profileDetails,
                parentActionListener,
                this,
                profileTypeConstants
            )
        }

        // The collector captures profileDetails.profile from this bind. It runs until the next
        // bind cancels it or parentLifecycleScope ends. With collectLatest a new event cancels a
        // handler that is still suspended, but onProfileEvent does not suspend, so each event is
        // handled fully.
        pendingJob = parentLifecycleScope.launch {
            eventStream.collectLatest {
                onProfileEvent(profileDetails.profile, it)
            }
        }
    }

    fun bindHoroscope(
        horoscope: Horoscope?,
        profileId: String,
        parentActionListener: ActionListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        commons.bindAstroChip(horoscope, profileId, parentActionListener)
    }

    /**
     * Inside with(commons), commons is the innermost receiver, so this call is looked up on
     * commons before on the holder.
     */
    fun bindBasicInfo(basic: Basic, membershipTag:String) = with(commons) { bindBasicInfo(basic, membershipTag) }

    fun bindBriefInfo(
        briefInfo: BriefInfo,
        profile: Profile,
        profileGender: com.zalvara.kmm.core.helpers.data.GenderEnum,
        profileTypeConstants: ProfileTypeConstants,
        parentActionListener: ActionListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        commons.bindBriefInfo(
            briefInfo,
            profile,
            profileGender,
            profileTypeConstants,
            parentActionListener
        )
    }

    /**
     * Uses the same with(commons) lookup as bindBasicInfo, so the call goes to the presenter's
     * bindChatDetails.
     */
    fun bindChatDetails(chatDetails: ChatDetails) =with(commons) { bindChatDetails(chatDetails) }

    /**
     * The holder passes itself as the PhotoLoadListener to bindPhoto, so photo-load progress
     * reaches the presenter through these three methods.
     */
    override fun onError() = commons.onError()


    override fun onStarted() = commons.onStarted()

    override fun onSuccess() = commons.onSuccess()

    fun bindCompliments(property: ComplimentTagVisibility) {
        commons.bindComplimentVisibility(property)
    }

    /**
     * The presenter draws the relationship status first. This holder then decides on the
     * free-access view. Example: canCommunicate true for a non-premium viewer makes the view
     * VISIBLE and clickable. A premium viewer, or canCommunicate false, makes it GONE.
     */
    fun bindRelationshipActions(
        relationshipActions: RelationshipActions,
        basic: Basic,
        membershipTag: String,

        ) {

        commons.bindRelationshipStatus(relationshipActions, basic, membershipTag)
        val bindFreeAccess =
            relationshipActions.canCommunicate && !isMemberPremium(commons.iPreferenceHelper)
        binding.freeAccess.visibility =
            if (bindFreeAccess) View.VISIBLE else View.GONE
        if (bindFreeAccess) {
            binding.freeAccess.setOnClickListener {
                showFreeAccessTooltip(activity, binding.freeAccess)
            }

        }
    }

    fun bindMembershipTag(
        membershipTag: String,
        borderType: BorderType?,
        justJoined: Boolean
    ) {
        // For a just-joined profile, only a free membership with a BOLD border shows the free
        // bold-listing icon; any other combination hides it. In this branch the membership icon is
        // hidden.
        if (justJoined) {
            binding.photoView.visibility = View.INVISIBLE
            (if (membershipTag == "free" && borderType == BorderType.BOLD) R.drawable.boldlisting_free_revamped else null)?.let {
                binding.boldListingTag.setImageResource(it)
                binding.boldListingTag.visibility = View.VISIBLE
            } ?: run { binding.boldListingTag.visibility = View.GONE }

        } else {
            // Maps the tag to a pair of membership icon and bold-listing icon. Several tiers share
            // the premium or premium-plus icons. Only "select" and "vip" have their own
            // bold-listing art, "free" has no membership icon, and unknown tags map to null and
            // null.
            val (iconResId, boldIconResId) = when (membershipTag) {
                "special" -> R.drawable.membership_tag_premium_revamped to R.drawable.boldlisting_free_revamped
                "solitaire" -> R.drawable.membership_tag_premium_revamped to R.drawable.boldlisting_free_revamped
                "gold_plus" -> R.drawable.membership_tag_premium_plus_revamped to R.drawable.boldlisting_free_revamped
                "special_plus" -> R.drawable.membership_tag_premium_plus_revamped to R.drawable.boldlisting_free_revamped
                "select" -> R.drawable.membership_tag_select_revamped to R.drawable.boldlisting_select_revamped
                "premium" -> R.drawable.membership_tag_premium_revamped to R.drawable.boldlisting_free_revamped
                "solitaire_plus" -> R.drawable.membership_tag_premium_plus_revamped to R.drawable.boldlisting_free_revamped
                "vip" -> R.drawable.membership_tag_vip_revamped to R.drawable.boldlisting_vip_revamped
                "free" -> null to R.drawable.boldlisting_free_revamped
                "gold" -> R.drawable.membership_tag_premium_revamped to R.drawable.boldlisting_free_revamped
                "plus" -> R.drawable.membership_tag_premium_plus_revamped to R.drawable.boldlisting_free_revamped
                "platinum_plus" -> R.drawable.membership_tag_premium_plus_revamped to R.drawable.boldlisting_free_revamped
                "diamond_plus" -> R.drawable.membership_tag_premium_plus_revamped to R.drawable.boldlisting_free_revamped
                "diamond" -> R.drawable.membership_tag_premium_revamped to R.drawable.boldlisting_free_revamped
                "platinum" -> R.drawable.membership_tag_premium_revamped to R.drawable.boldlisting_free_revamped
                else -> null to null
            }
            // Example: "select" with a BOLD border shows the select membership icon and the select
            // bold-listing icon. "gold" with any other border shows the premium icon and hides the
            // bold-listing tag.
            iconResId?.let {
                binding.photoView.setImageResource(it)
                binding.photoView.visibility = View.VISIBLE
            } ?: run { binding.photoView.visibility = View.INVISIBLE }

            if (borderType == BorderType.BOLD) {
                boldIconResId?.let {
                    binding.boldListingTag.setImageResource(it)
                    binding.boldListingTag.visibility = View.VISIBLE
                }
            } else {
                binding.boldListingTag.visibility = View.GONE
            }
        }

        // Runs after both branches, so ageView follows the tag alone: VISIBLE only for "vip",
        // otherwise GONE.
        binding.ageView.visibility = if (membershipTag == "vip") View.VISIBLE else View.GONE
    }

    /**
     * Both callers pass this holder as photoLoadListener, so load callbacks come back through
     * onStarted, onSuccess and onError.
     */
    fun bindPhoto(
        photoDetails: PhotoDetails,
        profile: Profile,
        shouldHidePhoto: Boolean,
        parentActionListener: ActionListener<ProfileDetailsFragment.Companion.ProfileAction>,
        photoLoadListener: PhotoLoadListener
    ) {
        commons.bindPhotoDetails(
            photoDetails,
            profile,
            shouldHidePhoto,
            parentActionListener,
            photoLoadListener
        )
    }

    /**
     * Only bindAllProperties calls this; no payload type changes it.
     */
    fun setProfileOptionIconVisible(profileOptionIconVisible: Boolean) {
        commons.setProfileOptionIconVisible(profileOptionIconVisible)
    }

    /**
     * Full-bind counterpart of bindAlneLixTag; it passes only the visibility, without the profile
     * id, name or gender.
     */
    fun bindAlneLixStatus(property: AlneLixTagVisibility) {
        commons.bindAlneLixTag(property)
    }

    /**
     * The presenter gets the verification data, the optional blue-tick data and the current flag
     * together. Both payload branches and the full bind redraw the badge from the complete set.
     */
    fun bindBlueTickVerification(
        verification: Verification,
        blueTickVerificationData: BlueTickVerificationData?,
        isBlueTickEnabled: Boolean
    ) {
        commons.bindVerificationBadge(
            verification,
            blueTickVerificationData,
            isBlueTickEnabled
        )
    }
}
