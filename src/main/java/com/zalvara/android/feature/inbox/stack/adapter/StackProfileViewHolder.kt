/*
 * Shows one member card in the inbox interest stack. bindData pushes a profile id into a LiveData
 * stream, and a switchMap loads that profile through the repository with the inbox decorator.
 * onChanged then renders the result through setData. The stream is observed forever between
 * onAttach and onDetached, so those two calls must stay paired or the holder keeps receiving
 * updates after it leaves the screen. Accept and decline from the relationship CTA view go to the
 * adapter's callbacks, and taps on the card open the profile by adapter position.
 */
package com.zalvara.android.feature.inbox.stack.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import databinding.StackProfileItemBinding
import app.di3.InjectorHolder
import app.profile.state2.ActionStateListener
import app.relationship.state.MemberState
import app.relationship.state.ObviTroViewModel
import app.alnelix.domain.AlneLixUseCase
import app.tracking2.EventJourney
import app.ui.model.ListItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.inbox.stack.VerificationPopHelper
import com.zalvara.android.feature.inbox.stack.relationships.StackRelationshipViewManager
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.feature.relationship.views.CtaViewManager as ICTAViewManager
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.parseHtml
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import profiledetail.ProfileDetailRepository
import foc.FocUseCase
import java.lang.ref.WeakReference
import javax.inject.Inject
import profile.source.ProfileRepository

class StackProfileViewHolder(
    private val rootItemView: StackProfileItemBinding,
    private val weakReference: WeakReference<AppCompatActivity>,
    private val acceptForClickForAutoSwipe: (profileId: String) -> Unit,
    private val declineForClickForAutoSwipe: (profileId: String) -> Unit,
    private val itemClickListener: (position: Int, addDeclineReferrer: Boolean) -> Unit,
    private val upgradeForClick: (context: Context?, source: String) -> Unit,
    private val blueTickBadgeClick: (View, blueTickVerificationList: List<String>) -> Unit,
    private val eventJourney: ICanProvideEventJourney,
    private val profileDecorator: ProfileRepository,
) : StackInboxAdapterV3.StackProfileVH(rootItemView.root),
    ActionStateListener<MemberState>, Observer<Resource<Profile>?> {

    private val TAG = "SPVH"
    /**
     * Holds the last non-null photo URL that was bound; setUserAvatar compares against it so the
     * same image is not loaded twice.
     */
    var mPhotoUrl: String? = null
    /**
     * Assigned only in setData, so reading it before the first profile arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: Profile
    val ivProfilePic: ImageView = rootItemView.ivProfilePic
    val imgMessageLock: ImageView = rootItemView.imgMessageLock
    /**
     * Copies the provided journey with a fixed ctaSource. This copy is used for the profile load,
     * the view model's MetaKey and the CTA manager, but not for the rating launch on accept.
     */
    private val evtJourney: EventJourney = eventJourney.provideEventJourney().copy(ctaSource="inbox-interest_stack_CTA"  )

    @Inject
    lateinit var repo: ProfileDetailRepository

    @Inject
    lateinit var prefHelper: IPreferenceHelper

    @Inject
    lateinit var relationshipViewModel: ObviTroViewModel

    @Inject
    lateinit var focUsecase: FocUseCase

    @Inject
    lateinit var alneLixUseCase: AlneLixUseCase

    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    /**
     * Null when the activity reference has already been cleared, in which case the ?. calls below
     * skip listener setup, start and stop.
     */
    var relationshipViewManager: BaseRelationshipView?

    private val profileIdStream = MutableLiveData<String>()
    /**
     * Lazy, so the switchMap is built on first access in onAttach. Each new id replaces the
     * previous load source, so a late result for an earlier id is no longer delivered to this
     * holder.
     */
    private val profileDataSource: LiveData<Resource<Profile>> by lazy {
        profileIdStream.switchMap { id ->
            profileDecorator.loadProfile(id,DECORATOR.INBOX, false,evtJourney.profileTypeConstants())
        }
    }


    init {
        // Must run first, because building the manager below reads relationshipViewModel and
        // prefHelper.
        InjectorHolder.getInjector().inject(this)
        relationshipViewManager = weakReference.get()?.run {
            StackRelationshipViewManager(
                this,
                relationshipViewModel,
                getGender(prefHelper),
                performAcceptCallback = {id -> acceptForClickForAutoSwipe(id)},
                performDeclineCallback = { id -> declineForClickForAutoSwipe(id) }
                )
        }?.apply {
            initEventJourney(evtJourney)
        }
        // Binds the CTA view to the manager so its buttons dispatch through the listeners set
        // below.
        rootItemView.ctaView.setupWithManager(relationshipViewManager as ICTAViewManager)
        relationshipViewManager?.setActionDispatchListener { actionType, profileId, obviTro ->
            when (actionType) {
                ACTIONS.ACCEPT -> {
                    // The dispatched id is used, so the action targets the member the CTA view
                    // was bound to.
                    this.acceptForClickForAutoSwipe(profileId)
                    // Requires the item view's context to be an AppCompatActivity; any other
                    // context makes this cast throw ClassCastException.
                    val supportFragmentManager = (this.rootItemView.root.context as AppCompatActivity).supportFragmentManager
                    // Passes the provider's journey as is, without the inbox ctaSource copy.
                    this.appRatingLauncher.launch(supportFragmentManager, profileId,this.eventJourney.provideEventJourney())
                }

                // Decline only forwards the id; unlike accept it does not launch the rating
                // prompt.
                ACTIONS.DECLINE -> declineForClickForAutoSwipe(profileId)

                else -> {}
            }
        }
        // The manager's parent-child event opens the profile with the decline referrer flag set to
        // true, unlike card taps, which pass false.
        relationshipViewManager?.setParentChildListener {
            openProfile(true)
        }
    }

    /**
     * Example: mother tongue "Hindi" and caste "Brahmin" give "Hindi, Brahmin". A missing mother
     * tongue with caste "Brahmin" gives ", Brahmin" with a leading comma, and both missing give
     * "".
     */
    private fun makeLanguageAndCaste(mini: Profile): String {
        val motherTongue = if (mini.briefInfo.motherTongue != null && mini.briefInfo.motherTongue.isNotEmpty())
            mini.briefInfo.motherTongue
        else
            ""
        val caste =
            if (mini.briefInfo.caste != null && mini.briefInfo.caste.isNotEmpty())
                ", ${mini.briefInfo.caste}"
            else
                ""
        return StringBuilder().apply {
            append(motherTongue)
            append(caste)
        }.toString()
    }

    /**
     * No checks are made, so the result always contains ", ". For example, age 27 and height
     * "5'6\"" give "27, 5'6\"". This is why the ageAndHeight check in configureTextDivider always
     * passes when called from setData.
     */
    private fun makeAgeAndHeight(profile: Profile): String {
        return "${profile.briefInfo.age}, ${profile.briefInfo.height}"
    }

    private fun setPlaceHolderImage(gender: String) {
        rootItemView.ivProfilePicPlaceholder.apply {
            visibility = View.VISIBLE

            setImageDrawable(loadPlaceHolderImage(gender))
        }
    }

    /**
     * Only a case-insensitive "Female" selects the female drawable; any other value, including an
     * empty string, gets the male one.
     */
    private fun loadPlaceHolderImage(gender: String): Drawable? {
        return if (gender.equals("Female", ignoreCase = true)) {
            ContextCompat.getDrawable(
                rootItemView.root.context,
                R.drawable.ic_female_round_placeholder_150dp
            )
        } else {
            ContextCompat.getDrawable(
                rootItemView.root.context,
                R.drawable.ic_male_round_placeholder_150dp
            )
        }
    }

    private fun setUserAvatar(
        gender: String,
        photoUrl: String?,
        isSuper: Boolean = false
    ) {
        // Rebinding is skipped when the URL equals the last stored one. A null URL is never
        // stored, and null or empty URLs are always rebound so each photo-less member gets its
        // own placeholder.
        if (!photoUrl.isNullOrEmpty() && mPhotoUrl == photoUrl) return
        if (photoUrl != null) {
            mPhotoUrl = photoUrl
        }
        rootItemView.setPhotoUrl(photoUrl)
        // Super-interest members show the avatar group and hide both the photo and the
        // placeholder.
        if (isSuper) {
            rootItemView.setAlneLix(true)
            rootItemView.alneLixAvatarGroup.visibility = View.VISIBLE
            rootItemView.ivProfilePicPlaceholder.visibility = View.GONE
            ivProfilePic.visibility = View.GONE
        } else {
            rootItemView.alneLixAvatarGroup.visibility = View.GONE
            rootItemView.setAlneLix(false)
            // Clears images left from the previously bound member, so a recycled holder shows
            // nothing stale while the new load runs.
            ivProfilePic.setImageDrawable(null)
            ivProfilePic.visibility = View.VISIBLE
            rootItemView.ivProfilePicPlaceholder.setImageDrawable(null)
            rootItemView.ivProfilePicPlaceholder.visibility = View.GONE
            // No photo: the gender placeholder is shown and the photo view is hidden along with
            // its border.
            if (photoUrl == null || photoUrl.isEmpty()) {
                setPlaceHolderImage(gender)
                ivProfilePic.background = null
                ivProfilePic.visibility = View.GONE
            } else {
                rootItemView.ivProfilePicPlaceholder.visibility = View.GONE
                val dimensions =
                    rootItemView.root.context.resources.getDimension(R.dimen.width_size_150)
                ivProfilePic.apply {
                    setBackgroundResource(R.drawable.circle_img_light_grey_border)
                    // The 2-pixel padding keeps the grey circular border visible around the
                    // cropped image.
                    setPadding(2, 2, 2, 2)
                    // Picasso loads asynchronously and crops to a circle sized from width_size_150
                    // converted to whole pixels. On a failed load the gender placeholder is shown
                    // instead.
                    Picasso.get()
                        .load(photoUrl)
                        .transform(
                            CircleCropTransformation(
                                dimensions.toInt(), 1
                            )
                        )
                        .into(ivProfilePic, object : Callback {
                            override fun onSuccess() {}
                            override fun onError(e: Exception?) {
                                setPlaceHolderImage(gender)
                            }
                        })
                }
            }
        }
    }

    private fun configureTextDivider(profile: Profile, ageAndHeight: String) {
        // Profession alone decides the horizontal divider in practice, because ageAndHeight is
        // never empty when it comes from setData.
        var showHorizontalDivider =
            !profile.briefInfo.profession.isNullOrEmpty() && ageAndHeight.isNotEmpty()
        // The vertical divider depends on mother tongue and location, not on caste, even though
        // caste shares the text line.
        var showVerticalDivider =
            profile.briefInfo.motherTongue.isNotEmpty() && profile.briefInfo.location.isNotEmpty()
        rootItemView.run {
            dividerAgeProfession.visibility = if (showHorizontalDivider) View.VISIBLE else View.GONE
            dividerLanguageLocation.visibility = if (showVerticalDivider) View.VISIBLE else View.GONE
        }
    }

    private fun configureVerificationBadge(profile: Profile) {
        profile.verification.run {
            // The badge decision is rebuilt from the profile's three verification fields on each
            // bind.
            val verification = Verification(
                is_digital_id_proof_verified,
                shield_state,
                verified_proofs
            )
            rootItemView.ivVerification.visibility = if (verification.shouldShowBadge) View.VISIBLE else View.GONE
            // When the badge is hidden, no new click listener is set.
            if (!verification.shouldShowBadge) return
            // Green verification shows the blue icon; any other badge state shows the grey one.
            if (verification.isGreen) {
                rootItemView.ivVerification.setImageResource(R.drawable.icon_verification_blue)
            } else {
                rootItemView.ivVerification.setImageResource(R.drawable.icon_verification_grey)
            }
            // The popup lists the verified proofs and is anchored to the name and badge views.
            rootItemView.ivVerification.setOnClickListener {
                VerificationPopHelper().showVerificationProofsPopup(
                    rootItemView.ivVerification.context,
                    verification.verified_proofs.toMutableList(),
                    rootItemView.tvProfileName,
                    rootItemView.ivVerification
                )
                FirebaseTracking.trackEvent("qr_verified_shield_clicked")
            }
        }
    }

    private fun configureMessageStateV2(profile: Profile) {
        // The message block is shown only when invitationData, message and value are all non-null;
        // every other case hides it.
        profile.invitationData?.message?.run {
            if (value != null) {
                rootItemView.messageContainer.visibility = View.VISIBLE
                rootItemView.tvMessage.maxEms = 48
                // The raw message is first passed through updateMsg with the profile, then parsed
                // as HTML before being displayed.
                val text: String = ZalvaraUtils.updateMsg(value, profile)
                val msg = parseHtml(text)
                // Exact, case-sensitive match; only "upgrade" locks the message and routes the
                // action to the upgrade flow with source "quickresponse_accept".
                if (actionType == "upgrade") {
                    imgMessageLock.visibility = View.VISIBLE
                    rootItemView.tvMessageAction.text = rootItemView.root.context.getString(R.string.upgrade)
                    rootItemView.tvMessageAction.setOnClickListener {
                        upgradeForClick(it.context, "quickresponse_accept")
                    }
                } else {
                    imgMessageLock.visibility = View.GONE
                    rootItemView.tvMessageAction.text = rootItemView.root.context.getString(R.string.more)
                    rootItemView.tvMessageAction.setOnClickListener {
                        openProfile()
                        FirebaseTracking.trackEvent("qr_msg_state_open_profile")
                    }
                }
                rootItemView.tvMessage.text = msg
            } else {
                rootItemView.messageContainer.visibility = View.GONE
            }
        } ?: run {
            rootItemView.messageContainer.visibility = View.GONE
        }
    }

    private fun configureBlueTickVerificationBadge(profile: Profile) {
        val blueTickVerificationData = profile.blueTickVerificationData
        // With null blue-tick data the badge is hidden.
        blueTickVerificationData?.run {
            if (!this.hasBlueTick) {
                rootItemView.ivBlueTick.visibility = View.GONE
            } else {
                rootItemView.ivBlueTick.visibility = View.VISIBLE
                rootItemView.ivBlueTick.setOnClickListener {
                    blueTickBadgeClick(it, blueTickVerificationData.verifiedProof)
                }
            }
        } ?: run {
            rootItemView.ivBlueTick.visibility = View.GONE
        }
    }

    private fun openProfile(addDeclineReferrer :Boolean = false) {
        // adapterPosition is read at tap time, so it reflects the current position; it is
        // RecyclerView.NO_POSITION (-1) when the holder is not bound to an item.
        itemClickListener.invoke(adapterPosition,addDeclineReferrer)
    }

    /**
     * Starts the relationship manager and subscribes to the profile stream; onDetached undoes
     * both, in the same order.
     */
    override fun onAttach() {
        relationshipViewManager?.start()
        profileDataSource.observeForever(this)
    }

    override fun onDetached() {
        relationshipViewManager?.stop()
        profileDataSource.removeObserver(this)
    }

    /**
     * Always returns false; this holder does nothing with received member states.
     */
    override fun onActionStateReceived(
        state: MemberState,
    ): Boolean {
        return false
    }

    override fun bindData(profileId: ListItem) {

        // Only ProfileId items are handled; any other ListItem leaves the card showing its
        // previous content.
        if (profileId is ProfileId) {
            // Relationship state is updated for the id before the profile load is posted, so the
            // CTA and the card refer to the same member.
            relationshipViewModel.updateProfile(profileId.id, MetaKey(evtJourney))
            // postValue hands the id to the main thread later; if several ids are posted before
            // that dispatch, only the last one is loaded.
            profileIdStream.postValue((profileId.id))
        }
    }

    private fun setData(profile: Profile) {
        mData = profile
        // Any exception is recorded to Crashlytics and the remaining steps are skipped, which can
        // leave a partly bound card.
        try {
            rootItemView.profileDetailsContainer.setOnClickListener {
                openProfile()
            }
            // Uses the first photo marked as the profile photo; with none, an empty URL leads to
            // the gender placeholder.
            val profileImageUrl = profile.photoDetails.photos.filter { it.isProfilePhoto }.run {
                if(this.isEmpty()) ""
                else this.first().semiLargeImage
            }
            // The super avatar requires both the profile's is_super flag and the receiver-side
            // experiment.
            setUserAvatar(profile.basic.gender, profileImageUrl, profile.relationshipActions.is_super && alneLixUseCase.isReceiverSideExperimentEnabled())
            ZalvaraUtils.setMemberShipTag(profile.toMiniData(), rootItemView.membershipTag)
            val ageAndHeight = makeAgeAndHeight(profile)
            rootItemView.tvProfileName.text = profile.basic.displayName
            rootItemView.tvProfession.text = profile.briefInfo.profession
            rootItemView.tvLanguageCaste.text = makeLanguageAndCaste(profile)
            rootItemView.tvLocation.text = profile.briefInfo.location
            rootItemView.tvAgeHeight.text = ageAndHeight
            rootItemView.dividerAgeProfession.visibility = View.GONE
            rootItemView.dividerLanguageLocation.visibility = View.GONE
            configureTextDivider(profile, ageAndHeight)
            // Only one badge type is configured per bind; the other badge's visibility is not
            // changed here.
            if(isBlueTickEnabled()){
                configureBlueTickVerificationBadge(profile)
            }else {
                configureVerificationBadge(profile)
            }
            configureMessageStateV2(profile)
            rootItemView.tvActionStatus.visibility =
                if (profile.invitationDetails?.actionstatustext != null) {
                    rootItemView.tvActionStatus.text = profile.invitationDetails?.actionstatustext
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * True only in experiment bucket B and when the stored blue-tick details are not the NoOp
     * variant.
     */
    private fun isBlueTickEnabled(): Boolean {
        return blueTickExperiment == ExperimentBucket.B &&
                prefHelper.blueTickVerificationDetails !is BlueTickVerificationDetails.NoOpVerificationDetails
    }

    override fun onChanged(t: Resource<Profile>?) {
        // A null resource or one with null data, such as during loading or after an error, is
        // ignored and the card keeps its last content.
        t?.data?.let { setData(it) }
    }
}
