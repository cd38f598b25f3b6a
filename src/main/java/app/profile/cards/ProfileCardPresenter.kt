/*
 * Fills one profile card on the profile details screen from model pieces (basic and brief info,
 * badges, membership tag, relationship status, photo, chat status, astro chip) and turns the
 * card's taps into ProfileAction objects sent to the parent ActionStateListener. Dependencies are
 * field-injected in the init block, before any bind method or event handler can run. Incoming
 * ProfileCardContract events go through handleProfileEvent, which opens dialogs, bottom sheets,
 * activities or the payment flow, and several of those report back through postProfileEvent when
 * the user closes them. The photo area is shared state: setPhotoRequestView, bindAlneLixTagState
 * and the photo load callbacks all write into photoContainer and photoView, and the pulse animator
 * is kept between calls to bindChatStatus.
 */
package app.profile.cards

import app.profile.state2.ActionStateListener
import activityutils.OnboardingSource
import albumgamification.AlbumGamificationFragmentSelector
import albumpremiumisation.PhotoAlbumPremiumisationFragmentSelector
import albumpremiumisingv2.PhotoAlbumPremiumisingV2Launcher
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import badge.BadgeHelper
import androidx.viewbinding.ViewBinding as RootBinding
import bluetick.BlueTickDisclaimerConfig
import calltoaction.CallToActionItem
import onlinestatus.OnlineStatusAnimator
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.animateSlideFromLeft
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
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
import com.skydoves.balloon.Balloon
import app.compliments.views.setComplimentIcon
import app.engagement.compliments2.ComplimentTagVisibility
import databinding.PhotoRequestSentHerBinding
import databinding.PhotoStateBinding
import databinding.SuperConnectTagBinding
import databinding.VisiblePremiumMatchesBinding
import app.dialog.ReportMisuseDialogs
import app.dialog.YouAndMeDialog
import app.extensions.getVectorDrawable
import com.zalvara.android.utils.extensions.toBundle
import photoload.PhotoLoadListener
import imageloading.loadImageFromUrl
import app.di3.InjectorHolder
import javax.inject.Inject
import jobs.PendingJob
import app.tracking2.EventJourney
import reportmisuse.OkListener
import app.feature.nudge.NudgeOnBoardingCoordinator
import payment.launch.PaymentLauncher
import profileactions.ProfileActionEvent
import app.tallelix.ReportProfileAction
import profile.action.ProfileCardContract
import photorequest.PhotoRequestViewState
import listing.SuperConnectTagVisibility
import obvitro.presenter.ObviTroContract
import spans.span
import kotlinx.coroutines.flow.Flow as EventStream
import banner.CompositeTracker

/**
 * One presenter drives one bound card view. parentActionListener receives every action the card
 * emits, and eventJourney is passed on to chat, payment, nudges and dialogs so they share the
 * card's tracking context.
 */
class ProfileCardPresenter(
    override val binding: ProfileDetailsViews,
    override val parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    private val eventStream: EventStream<ProfileCardContract.Event>,
    private val profileTypeConstants: ProfileTypeConstants,
    override val eventJourney: EventJourney,
    private val parentLifecycleScope: LifecycleCoroutineScope,

    ) : PhotoRequestView, ProfileCardCommons, PhotoLoadListener {

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    /**
     * Shows the album screen for AlbumGamificationEvent, in the host activity's fragment manager.
     */
    @Inject
    lateinit var albumGamificationFragmentSelector: AlbumGamificationFragmentSelector

    /**
     * Shows the album screen for PhotoAlbumEvent.
     */
    @Inject
    lateinit var photoAlbumPremiumisationFragmentSelector: PhotoAlbumPremiumisationFragmentSelector

    /**
     * Shows the premium album banner for PhotoAlbumPremiumEvent, which also passes bannerType.
     */
    @Inject
    lateinit var photoAlbumPremiumisingV2Launcher: PhotoAlbumPremiumisingV2Launcher

    @Inject
    lateinit var nudgeOnBoardingCoordinator: NudgeOnBoardingCoordinator

    /**
     * Despite the name, its type is BlueTickDisclaimerConfig. trackBlueTickEvent uses it to send
     * every blue tick tracking event from this card.
     */
    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    /**
     * Only bucket B turns on the blue tick badge and tooltip; see isBlueTickEnabledForBucket.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    /**
     * Starts the payment flow for PaymentEvent, with this card's event journey.
     */
    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var bannerTracker: CompositeTracker

    /**
     * Starts as null, and no member of this class assigns it.
     */
    override var coroutineScope: PendingJob? = null

    init {
        // Injection must run before anything reads the lateinit fields above. Reading one of them
        // before this line would throw UninitializedPropertyAccessException.
        InjectorHolder.getInjector().inject(this)
    }

    /**
     * Created only when the chat status first becomes Online and then reused while it stays
     * Online. A non-online status cancels it and sets it back to null, so the next Online status
     * builds a fresh animator.
     */
    private var pulseAnimator: ValueAnimator? = null

    /**
     * An exact match on the journey's eventRef. When it is true, a ChatEvent goes back to the
     * previous screen instead of opening a new chat.
     */
    private fun isChatSource(): Boolean = eventJourney.eventRef == "chat"

    /**
     * Compares the injected bucket with B. It decides both whether a verified blue tick is shown
     * and which verification tooltip a tap opens.
     */
    override fun isBlueTickEnabledForBucket(): Boolean = blueTickExperiment == ExperimentBucket.B

    /**
     * This method will replace the photo request view container with a freshly built one.
     */
    override fun setPhotoRequestView(
        hidePhotoView: Boolean,
        func: (ViewGroup) -> RootBinding
    ) {
        // The sent-her and premium-matches overlays pass false so the loaded photo stays visible
        // behind them. The other states rely on the caller's default.
        if (hidePhotoView) {
            binding.photoView.setImageDrawable(null)
        }
        // Removes the previous state view, found by its fixed id, so the container holds at most
        // one state view. Without this, each rebind would stack another view on top.
        binding.photoContainer.findViewById<View>(R.id.photo_state_container)?.also {
            binding.photoContainer.removeView(it)
        }
        // The container may have been hidden earlier, so it is made visible before the new state
        // view is added.
        binding.photoContainer.visibility = View.VISIBLE

        // The state view wraps its content and is centred horizontally in the FrameLayout.
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER_HORIZONTAL
        )
        // getDimension returns pixels as a float, and toInt truncates them. Only the top margin
        // changes; the other three keep the LayoutParams defaults.
        val verticalMargin = binding.root.resources.getDimension(R.dimen.margin_40)
        lp.setMargins(lp.leftMargin, verticalMargin.toInt(), lp.rightMargin, lp.bottomMargin)
        // Every caller inflates with attachToParent set to false, so addView below is the only
        // place the view is attached. Setting the fixed id on its root lets the next call, or the
        // None state, find and remove it.
        val stateView = func(binding.photoContainer).root
        stateView.id = R.id.photo_state_container
        binding.photoContainer.addView(stateView, lp)
    }

    /**
     * This method will handle photo request view states.
     */
    override fun bindPhotoRequestState(
        profile: ProfileListItem,
        photoRequestViewState: PhotoRequestViewState?,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        // A null state or any subclass not listed here falls through to else and leaves the
        // container as it is.
        when (photoRequestViewState) {
            is PhotoRequestViewState.PhotoPlaceholder -> {
                // The placeholder state clears the photo itself before the state view is built.
                binding.photoView.setImageDrawable(null)
                setPhotoRequestView {
                    PhotoStateBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        it, false
                    ).apply {
                        // A male profile gets the male round placeholder; every other case gets
                        // the female one.
                        val placeholderDrawable =
                            if (photoRequestViewState.isMale) {
                                root.context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
                            } else {
                                root.context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
                            }

                        photoImage.setImageDrawable(placeholderDrawable)
                        photoText.text = root.context.getString(R.string.photo_coming_soon)
                    }
                }
            }

            is PhotoRequestViewState.PhotoRequestSent -> {
                // Same placeholder choice as above; only the message changes with the profile's
                // gender.
                setPhotoRequestView {
                    PhotoStateBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        it, false
                    ).apply {
                        val placeholderDrawable =
                            if (photoRequestViewState.isMale) {
                                root.context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
                            } else {
                                root.context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
                            }

                        photoImage.setImageDrawable(placeholderDrawable)
                        photoText.text = if (photoRequestViewState.isMale) {
                            root.context.getString(R.string.you_sent_him_photo_request)
                        } else {
                            root.context.getString(R.string.you_sent_her_photo_request)
                        }
                    }
                }
            }

            is PhotoRequestViewState.PhotoNotAdded -> {
                // Same layout as the other placeholder states, plus the add-photo button, which
                // the layout does not show by default.
                setPhotoRequestView {
                    PhotoStateBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        it, false
                    ).apply {
                        val placeholderDrawable =
                            if (photoRequestViewState.isMale) {
                                root.context.getVectorDrawable(R.drawable.ic_male_round_placeholder_56dp)
                            } else {
                                root.context.getVectorDrawable(R.drawable.ic_female_round_placeholder_56dp)
                            }

                        photoText.text = root.context.getString(R.string.photo_not_added)
                        addPhotoButton.visibility = View.VISIBLE
                        photoImage.setImageDrawable(placeholderDrawable)
                        // The listener captures the profile given to this bind call. A tap passes
                        // the double-click check first and then sends the
                        // ReportProfileAction.UnblockFailed card action for that profile to the
                        // parent.
                        addPhotoButton.setOnClickListener { _ ->
                            if (ZalvaraUtils.isDoubleClicked().not()) {
                                parentActionListener.onActionStateReceived(
                                    ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                                        ProfileCardContract.Action.ProfileCardAction(
                                            profile,
                                            ReportProfileAction.UnblockFailed
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }

            is PhotoRequestViewState.PhotoRequestSentHer -> {
                // The overlay is drawn over the loaded photo, so the photo is kept.
                setPhotoRequestView(hidePhotoView = false) {
                    PhotoRequestSentHerBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        it, false
                    ).apply {
                        // Both strings are formatted with the profile's name. isMale picks the
                        // variant with the male or the female pronoun.
                        text.text = if (photoRequestViewState.isMale) {
                            root.context.getString(
                                R.string.you_sent_her_photo_request_his,
                                photoRequestViewState.name
                            )
                        } else {
                            root.context.getString(
                                R.string.you_sent_her_photo_request_her,
                                photoRequestViewState.name
                            )
                        }
                    }
                }
            }

            is PhotoRequestViewState.VisiblePremiumMatches -> {
                // Also drawn over the loaded photo, like the sent-her overlay.
                setPhotoRequestView(hidePhotoView = false) {
                    VisiblePremiumMatchesBinding.inflate(
                        LayoutInflater.from(binding.root.context),
                        it, false
                    ).apply {
                        text.text = if (photoRequestViewState.isMale) {
                            root.context.getString(
                                R.string.visible_to_premium_matches_his,
                                photoRequestViewState.name
                            )
                        } else {
                            root.context.getString(
                                R.string.visible_to_premium_matches_her,
                                photoRequestViewState.name
                            )
                        }
                        // This uses the same guard and capture as the add-photo button, but
                        // reports ReportDismissCancelled (the upgrade to see the photo).
                        this.action.setOnClickListener { _ ->
                            if (ZalvaraUtils.isDoubleClicked().not()) {
                                parentActionListener.onActionStateReceived(
                                    ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                                        ProfileCardContract.Action.ProfileCardAction(
                                            profile,
                                            ReportProfileAction.ReportDismissCancelled
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Removes only the state view. The container's visibility and the photo stay as they
            // were.
            PhotoRequestViewState.None -> {
                binding.photoContainer.findViewById<View>(R.id.photo_state_container)?.also {
                    binding.photoContainer.removeView(it)
                }
            }

            else -> {}
        }
    }

    /**
     * This method will handle compliment tag UI and visibility.
     */
    override fun bindComplimentTagState(
        profileId: String,
        displayName: String,
        profileGender: GenderEnum,
        complimentTagVisibility: ComplimentTagVisibility,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        // When the tag is shown, its text and icon are bound first. The slide-in and the
        // completion action follow only if shouldAnimate is set.
        if (complimentTagVisibility.shouldShowTag) {
            bindComplimentVisibility(complimentTagVisibility)
            // Without animation, no ComplimentAnimationComplete action is sent to the parent.
            if (!complimentTagVisibility.shouldAnimate) {
                return
            }
            // isDefaultCompliment is true only when the tag's complimentType is
            // ComplimentType.DEFAULT.
            animateSlideFromLeft(binding.complimentTagView) {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.ComplimentAnimationComplete(
                        profileId = profileId,
                        memberName = displayName,
                        isDefaultCompliment = complimentTagVisibility.complimentType == ComplimentType.DEFAULT
                    )
                )
            }
        } else {
            // Hides only the compliment tag; the AlneLix name label is untouched.
            binding.complimentTagView.visibility = View.GONE
        }
    }

    /**
     * This method will handle AlneLix tag UI and visibility.
     */
    override fun bindAlneLixTagState(
        profileId: String,
        displayName: String,
        profileGender: GenderEnum,
        alneLixTagVisibility: SuperConnectTagVisibility,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        // This method always reports AlneLixAnimationComplete once the name slide ends,
        // whether or not the transition runs. The compliment tag behaves differently.
        if (alneLixTagVisibility.isVisible) {
            // Looked up before the tag is inflated, so it is whatever state view
            // setPhotoRequestView last added, or null if there is none.
            val photoStateView = binding.photoContainer.findViewById<View>(R.id.photo_state_container)
            // Inflated with attachToParent set to true, so the tag is added to photoContainer
            // right away. It starts GONE so the transition can reveal it.
            val alneLixTag = SuperConnectTagBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.photoContainer, true
            ).apply {
                // Only GenderEnum.MALE gets the male pronoun; every other value gets the female
                // one.
                val pronoun = if (profileGender == GenderEnum.MALE) {
                    root.context.getString(R.string.gender_his)
                } else {
                    root.context.getString(R.string.gender_her)
                }
                inboxText.text = root.context.getString(R.string.you_are_on_top_of_inbox, pronoun)
                root.visibility = View.GONE
            }
            // The container must be visible for the transition to be seen. When the transition
            // finishes, the temporary tag is removed from the container, then the name label is
            // bound and slid in.
            if (alneLixTagVisibility.shouldAnimate) {
                binding.photoContainer.visibility = View.VISIBLE
                BadgeHelper.showAlneLixTransition(
                    photoStateView,
                    alneLixTag.root,
                    binding.nameView
                ) {
                    binding.photoContainer.removeView(alneLixTag.root)
                    bindAlneLixTag(alneLixTagVisibility)
                    animateSlideFromLeft(binding.nameView) {
                        parentActionListener.onActionStateReceived(
                            ProfileDetailsFragment.Companion.ProfileAction.AlneLixAnimationComplete(
                                profileId,
                                displayName
                            )
                        )
                    }
                }
            } else {
                // The name label is bound and slid in straight away.
                bindAlneLixTag(alneLixTagVisibility)
                animateSlideFromLeft(binding.nameView) {
                    parentActionListener.onActionStateReceived(
                        ProfileDetailsFragment.Companion.ProfileAction.AlneLixAnimationComplete(
                            profileId,
                            displayName
                        )
                    )
                }
            }
        } else {
            // Only the name label is hidden here.
            binding.nameView.visibility = View.GONE
        }
    }

    override fun bindBasicInfo(
        basic: BasicInfo,
        membershipTag: String,
    ) {
        // The title shows the name. The age view gets the age text but is shown only for the vip
        // membership tag.
        binding.titleView.text = basic.name
        binding.ageView.text = basic.age.toString()
        // bindMembershipTag sets this same visibility from the same vip rule, so whichever of the
        // two runs last decides, and with the same tag both give the same result.
        binding.ageView.visibility =
            if (!basic.age.toString().isNullOrBlank() && membershipTag == "vip") View.VISIBLE else View.GONE
    }

    override fun bindBriefInfo(
        briefInfo: BriefInfo2,
        profile: ProfileListItem,
        profileGender: GenderEnum,
        profileTypeConstants: ProfileTypeConstants,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        // A non-null age adds a separator and then the age. For example, age 29 gives the name,
        // the separator and 29; a null age leaves the name alone.
        binding.occupationView.text = span {
            append(briefInfo.name)
            if (briefInfo.age != null) {
                append(" \u00b7 ")
                append(briefInfo.age.toString())
            }
        }.build()

        // Occupation and education are joined only when each is non-empty. An empty occupation
        // with a non-empty education gives a text that starts with the separator.
        binding.heightView.text = span {
            if (briefInfo.occupation.length > 0) {
                append(briefInfo.occupation)
            }

            if (briefInfo.education.length > 0) {
                append(" \u00b7 ")
                append(briefInfo.education)
            }
        }.build()

        // Visibility follows hasYouAndMe. When it is false the view is hidden, and any click
        // listener from an earlier bind stays attached.
        binding.youAndMeView.visibility =
            if (briefInfo.hasYouAndMe) View.VISIBLE else View.GONE
        if (briefInfo.hasYouAndMe) {
            // GenderEnum.FEMALE picks the female object pronoun; every other value picks the male
            // one. The result fills the you-and-me label.
            val him = if (profileGender == GenderEnum.FEMALE)
                binding.root.context.getString(R.string.gender_Her)
            else
                binding.root.context.getString(R.string.gender_Him)
            binding.youAndMeView.text = binding.root.context.getString(
                R.string.profile_page_you_me, him
            )
            binding.youAndMeView.setOnClickListener {
                onMemberActionClick(parentActionListener, profile, it)
            }
        }
        // This visibility follows hasEducation, not the chat status itself.
        binding.chatStatusView.visibility =
            if (briefInfo.hasEducation) View.VISIBLE else View.GONE
    }

    override fun bindVerificationBadge(
        verification: Verification2,
        blueTickVerificationData: BlueTick?,
        isBlueTickEnabled: Boolean
    ) {
        // BlueTick flow takes precedence over old badge when feature flag + verified.
        val showBlueTick =
            blueTickVerificationData?.isVerified == true && isBlueTickEnabledForBucket()
        // Branches are tried in order. Example: a verified blue tick with the bucket not B and
        // isBlueTickEnabled true matches neither of the first two branches, so the icon is hidden.
        when {
            showBlueTick -> {
                binding.verifiedIcon.visibility = View.VISIBLE
                binding.verifiedIcon.setImageResource(R.drawable.blue_tick)
            }

            // The legacy badge needs verified proofs and the isBlueTickEnabled argument to be
            // false. isGreen then picks the green or the yellow icon.
            verification.hasVerifiedProofs() && !isBlueTickEnabled -> {
                binding.verifiedIcon.visibility = View.VISIBLE
                if (verification.isGreen()) {
                    binding.verifiedIcon.setImageResource(R.drawable.ic_profile_card_verify_green_v2)
                } else {
                    binding.verifiedIcon.setImageResource(R.drawable.ic_profile_card_verify_yellow_v2)
                }
            }

            else -> {
                binding.verifiedIcon.visibility = View.GONE
            }
        }
    }

    override fun bindClickListeners(
        profile: ProfileListItem,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        // Every tap listener here first runs the shared double-click check and returns early on a
        // repeat tap. The verified icon then sends ReportProfileAction.ReportDismissFailed for the
        // profile captured at bind time.
        binding.verifiedIcon.setOnClickListener {
            if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                    ProfileCardContract.Action.ProfileCardAction(
                        profile,
                        ReportProfileAction.ReportDismissFailed
                    )
                )
            )
        }
        // The options icon sends ReportProfileAction.BlockCancelled for the same profile.
        binding.profileOptionsIcon.setOnClickListener {
            if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                    ProfileCardContract.Action.ProfileCardAction(
                        profile,
                        ReportProfileAction.BlockCancelled
                    )
                )
            )
        }
        // The chat status view sends ReportProfileAction.ReportFailed.
        binding.chatStatusView.setOnClickListener {
            if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                    ProfileCardContract.Action.ProfileCardAction(
                        profile,
                        ReportProfileAction.ReportFailed
                    )
                )
            )
        }
    }

    override fun trackBlueTickEvent(event: String) {
        // Every blue tick event from this card carries the ProfileDetails entry point, and
        // sessionId is passed as an empty string.
        blueTickVerificationFlowTracker.trackEvent(
            entryPoint = getEntryPoint(),
            eventName = event,
            sessionId = ""
        )
    }

    /**
     * The same entry point is also put into the disclaimer bottom sheet's arguments and into the
     * BlueTickFlowActivity intent, both under the key entry_point.
     */
    override fun getEntryPoint(): BlueTickEntryPoint = BlueTickEntryPoint.ProfileDetails

    /**
     * This method will display AlneLix tag and label.
     */
    override fun bindAlneLixTag(property: SuperConnectTagVisibility) {
        // isSender picks between the sent and the received label. A hidden property hides the
        // label.
        if (property.isVisible) {
            binding.nameView.visibility = View.VISIBLE
            binding.nameView.text = if (property.isSender) {
                binding.root.context.getString(R.string.you_sent_a_super_connect)
            } else {
                binding.root.context.getString(R.string.sent_you_a_super_connect)
            }
        } else {
            binding.nameView.visibility = View.GONE
        }
    }

    /**
     * This method will display ComplimentTag and label.
     */
    override fun bindComplimentVisibility(property: ComplimentTagVisibility) {
        // Sets the text by direction and the icon by complimentType. A hidden property hides the
        // view.
        if (property.shouldShowTag) {
            binding.complimentTagView.visibility = View.VISIBLE
            binding.complimentTagView.text = if (property.isSender) {
                binding.root.context.getString(R.string.compliment_sent)
            } else {
                binding.root.context.getString(R.string.compliment_received)
            }
            binding.complimentTagView.setComplimentIcon(property.complimentType)
        } else {
            binding.complimentTagView.visibility = View.GONE
        }
    }

    /**
     * This method will show the relationship status text.
     */
    override fun bindRelationshipStatus(
        relationshipActions: RelationshipActions2,
        basic: BasicInfo,
        membershipTag: String,
    ) {
        // Each status listed maps to one message, chosen by the profile's gender where the wording
        // needs it. A blocked profile is split into reported or blocked, and the hidden message is
        // formatted with firstName.
        val message: String? = when (relationshipActions.parseRelationshipStatus()) {
            RelationshipStatus.MEMBER_CANCELLED -> binding.root.context.getString(R.string.you_cancelled_your_invitation)
            RelationshipStatus.MEMBER_DECLINED -> if (basic.isMale) {
                binding.root.context.getString(R.string.you_declined_his_invitation)
            } else {
                binding.root.context.getString(R.string.you_declined_her_invitation)
            }

            RelationshipStatus.MEMBER_BLOCKED -> if (relationshipActions.isReported) {
                binding.root.context.getString(R.string.you_reported_this_profile)
            } else {
                binding.root.context.getString(R.string.you_blocked_this_profile)
            }

            RelationshipStatus.PROFILE_DECLINED -> if (basic.isMale) {
                binding.root.context.getString(R.string.he_declined_your_invitation_to_connect)
            } else {
                binding.root.context.getString(R.string.she_declined_your_invitation_to_connect)
            }

            RelationshipStatus.PROFILE_CANCELLED -> if (basic.isMale) {
                binding.root.context.getString(R.string.he_cancelled_his_invitation)
            } else {
                binding.root.context.getString(R.string.she_cancelled_her_invitation)
            }

            RelationshipStatus.PROFILE_HIDDEN -> if (basic.isMale) {
                binding.root.context.getString(R.string.he_has_hidden_profile, basic.firstName)
            } else {
                binding.root.context.getString(R.string.she_has_hidden_profile, basic.firstName)
            }

            else -> {
                null
            }
        }

        // A status message always wins over the ignored flag. Example: MEMBER_BLOCKED with ignored
        // true shows the blocked or reported text, while an unlisted status with ignored true
        // shows the ignored text.
        if (message != null) {
            binding.relationshipStatusView.text = message
            binding.relationshipStatusView.visibility = View.VISIBLE
        } else {
            // When nothing applies, the text is cleared to null and the view hidden, so no stale
            // message from an earlier bind remains.
            binding.relationshipStatusView.text =
                if (relationshipActions.ignored) {
                    if (basic.isMale) {
                        binding.root.context.getString(R.string.member_ignored_him)
                    } else {
                        binding.root.context.getString(R.string.member_ignored_her)
                    }
                } else {
                    null
                }

            binding.relationshipStatusView.visibility =
                if (relationshipActions.ignored) View.VISIBLE else View.GONE
        }
    }

    /**
     * This method will show the membership tag icon.
     */
    override fun bindMembershipTag(
        membershipTag: String,
        borderType: BorderType?,
        justJoined: Boolean
    ) {
        // Just-joined profiles take priority over the tag map. premium gets the premium
        // just-joined icon and every other tag the plain one; this branch does not change the
        // icon's visibility.
        if (justJoined) {
            val icon = if (membershipTag == "premium") {
                R.drawable.ic_profile_tag_premium_just_jonined
            } else {
                R.drawable.ic_profile_tag_just_joined
            }
            binding.favoriteIcon.setImageResource(icon)
        } else {
            // Maps each known tag to one of four icons. Example: gold_plus gives the plus icon,
            // diamond the crown and vip its own icon.
            val imageResId = when (membershipTag) {
                "special" -> R.drawable.ic_profile_tag_premium_crown

                "solitaire" -> R.drawable.ic_profile_tag_premium_crown

                "gold_plus" -> R.drawable.ic_profile_tag_premium_plus

                "special_plus" -> R.drawable.ic_profile_tag_premium_plus

                "select" -> R.drawable.ic_profile_tag_select

                "premium" -> R.drawable.ic_profile_tag_premium_crown

                "solitaire_plus" -> R.drawable.ic_profile_tag_premium_plus

                "vip" -> R.drawable.ic_profile_tag_vip

                "gold" -> R.drawable.ic_profile_tag_premium_crown

                "plus" -> R.drawable.ic_profile_tag_premium_plus

                "platinum_plus" -> R.drawable.ic_profile_tag_premium_plus

                "diamond_plus" -> R.drawable.ic_profile_tag_premium_plus

                "diamond" -> R.drawable.ic_profile_tag_premium_crown

                "platinum" -> R.drawable.ic_profile_tag_premium_crown
                else -> null
            }
            // An unknown tag makes the icon INVISIBLE, not GONE, so it still takes up its space in
            // the layout.
            if (imageResId != null) {
                binding.favoriteIcon.setImageResource(imageResId)
                binding.favoriteIcon.visibility = View.VISIBLE
            } else {
                binding.favoriteIcon.visibility = View.INVISIBLE
            }
        }

        // Same vip rule as bindBasicInfo. Because this runs on every call, the age view follows
        // the latest membership tag.
        binding.ageView.visibility =
            if (membershipTag != "vip") View.GONE else View.VISIBLE
    }


    /**
     * This method will handle the photo, the photo count and their clicks.
     */
    override fun bindPhotoDetails(
        photoDetails: PhotoDetails2,
        profile: ProfileListItem,
        shouldHidePhoto: Boolean,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
        photoLoadListener: PhotoLoadListener,
    ) {
        // shouldHidePhoto wins and shows the placeholder. Otherwise the first available photo is
        // loaded, with the listener notified and the placeholder used on error. With no photo at
        // all, photoView is left untouched.
        if (shouldHidePhoto) {
            binding.photoView.setImageResource(R.drawable.zalvara_icon_placeholder)
        } else if (photoDetails.firstAvailablePhoto != null) {
            binding.photoView.loadImageFromUrl(
                url = photoDetails.firstAvailablePhoto?.url,
                listener = photoLoadListener,
                errorDrawable = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.zalvara_icon_placeholder
                )
            )
        }
        if (photoDetails.showPhoto) {
            // The content description carries the photo count as text, for example 4 becomes the
            // string 4.
            binding.moreButton.contentDescription = photoDetails.count.toString()
            binding.moreButton.visibility = View.VISIBLE
        } else {
            binding.moreButton.visibility = View.GONE
        }
        // The count button's listener is set on every call, even while the button is GONE.
        binding.moreButton.setOnClickListener {
            onPhotoCountClick(parentActionListener, profile, it)
        }
        // Photo taps are wired only when showPhoto is true.
        if (photoDetails.showPhoto) {
            binding.photoView.setOnClickListener {
                onPhotoClick(parentActionListener, profile, it)
            }
        }
    }

    override fun setProfileOptionIconVisible(profileOptionIconVisible: Boolean) {
        binding.profileOptionsIcon.visibility = if (profileOptionIconVisible) View.VISIBLE else View.GONE
    }

    override fun bindChatStatus(status: ChatStatus) {
        // Online creates the animator only once and starts it.
        if (status == ChatStatus.Online) {
            if (pulseAnimator == null)
                pulseAnimator = OnlineStatusAnimator.createPulseAnimator(binding.chatStatusView)
            setPulseRunning(true)
        } else {
            // The static indicator gets true only for Offline; every other status that is not
            // Online passes false.
            OnlineStatusAnimator.showStaticStatus(binding.chatStatusView, status == ChatStatus.Offline)
            setPulseRunning(false)
            // Dropping the listeners and the reference means a later Online status starts from a
            // newly created animator.
            pulseAnimator?.removeAllUpdateListeners()
            pulseAnimator?.cancel()
            pulseAnimator = null
        }
    }


    /**
     * This method will set pulse animation.
     */
    private fun setPulseRunning(isRunning: Boolean) {
        // Does nothing when no animator exists, for example if it is called before any Online
        // status.
        if (isRunning) {
            pulseAnimator?.start()
        } else {
            pulseAnimator?.cancel()
        }
    }

    /**
     * This method will bind the chat status text and indicator.
     */
    override fun bindChatDetails(chatDetails: ChatDetails2) {
        // The text is set before the status so the indicator's animation or static state applies
        // to the updated view.
        binding.chatStatusView.text = chatDetails.lastOnlineText
        bindChatStatus(chatDetails.chatStatus)
    }

    override fun handleProfileEvent(c: ProfileListItem, event: ProfileCardContract.Event) {

        // Only ActionEvent is handled; every other event type is ignored.
        when (event) {
            is ProfileCardContract.Event.ActionEvent -> {
                // e is the wrapped ProfileActionEvent. The first five cases need no UI.
                when (val e = event.event) {
                    is ProfileActionEvent.Idle,
                    is ProfileActionEvent.Pending,
                    is ProfileActionEvent.Cancelled,
                    is ProfileActionEvent.Handled,
                    is ProfileActionEvent.Ignored -> {
                        //nothing to handle
                    }

                    is ProfileActionEvent.ChatEvent -> {
                        // When the card was reached from chat, pressing back returns to that chat
                        // instead of opening a second one on top.
                        if (isChatSource()) {
                            OnboardingSource.getActivity(binding.root).onBackPressed()
                        } else {
                            // The event's extras are copied into the intent, then the journey's
                            // ref, location and tab are added. A null tab is sent as an empty
                            // string.
                            val intent = Intent(binding.root.context, PrivateChatActivity::class.java)
                            intent.putExtras(e.extras.toBundle())
                            intent.putExtra("evt_ref", eventJourney.eventRef)
                            intent.putExtra("evt_loc", eventJourney.eventLocation)
                            intent.putExtra("tab_name", eventJourney.tab?.value ?: "")
                            binding.root.context.startActivity(intent)
                        }
                    }
                    is ProfileActionEvent.AlbumGamificationEvent -> {
                        albumGamificationFragmentSelector.show(OnboardingSource.getActivity(binding.root).supportFragmentManager, e.name, e.images)
                    }

                    is ProfileActionEvent.AddPhotoPrompt -> {
                        // Cancel only closes the dialog. The positive button sends the
                        // photoRequest section action through onPhotoRequestConfirmed.
                        val alertDialogBuilder: AlertDialog.Builder =
                            AlertDialog.Builder(OnboardingSource.getActivity(binding.root))
                        alertDialogBuilder.setTitle(e.title)
                            .setMessage(e.message)
                            .setNegativeButton(
                                binding.root.context.getString(R.string.cta_event_cancel),
                                null
                            )
                            .setPositiveButton(
                                binding.root.context.getString(R.string.cta_event_add_photo),
                                onPhotoRequestConfirmed()
                            ).show()
                    }

                    is ProfileActionEvent.ProfileOptionsEvent -> {
                        // The chosen call-to-action goes to handleCallToAction together with c.
                        val sheet = ProfileOptionsBottomSheet()
                        sheet.showMenu(e.items, OnboardingSource.getActivity(binding.root).supportFragmentManager) { cta ->
                            handleCallToAction(c, cta)
                        }
                    }

                    is ProfileActionEvent.PhotoRequestSentEvent -> {
                        // The single OK button is the negative button. Only tapping it posts the
                        // photo_request nudge; closing the dialog another way, such as back, posts
                        // nothing.
                        val alertDialogBuilder: AlertDialog.Builder =
                            AlertDialog.Builder(OnboardingSource.getActivity(binding.root))
                        alertDialogBuilder.setTitle(e.title)
                            .setMessage(e.message)
                            .setNegativeButton(
                                "OK",
                                onPhotoRequestAcknowledged(e)
                            ).show()
                    }

                    is ProfileActionEvent.ReportMisuseEvent -> {
                        // Forwards the user's yes or no from the misuse dialog as
                        // ReportMisuseDecision for c.
                        val onSpamListener = object : OkListener {
                            override fun onOk(reportMisuse: Boolean) {
                                parentActionListener.onActionStateReceived(
                                    ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                                        ProfileCardContract.Action.ProfileCardAction(
                                            c,
                                            ReportProfileAction.ReportMisuseDecision(reportMisuse)
                                        )
                                    )
                                )
                            }
                        }
                        val reportMisuseDialog =
                            ReportMisuseDialogs.createDialog(
                                OnboardingSource.getActivity(binding.root),
                                null,
                                onSpamListener,
                                e.profileName
                            )
                        reportMisuseDialog.show()
                    }

                    is ProfileActionEvent.YouHerViewEvent -> {
                        // The dialog reports the you_her_view nudge when it is dismissed; see
                        // showYouHerViewDialog.
                        val activity = OnboardingSource.getActivity(binding.root)
                        showYouHerViewDialog(
                            activity,
                            e.gender,
                            e.matches,
                            e.profileId,
                            e.memberPhoto,
                            e.profilePhoto,
                            eventJourney,
                        )
                    }

                    is ProfileActionEvent.PhotoAlbumEvent -> {
                        showPhotoAlbumPremiumisation(
                            e.images,
                            e.name,
                            OnboardingSource.getActivity(binding.root).supportFragmentManager,
                        )
                    }

                    is ProfileActionEvent.PhotoAlbumPremiumEvent -> {
                        showPhotoAlbumPremiumBanner(
                            OnboardingSource.getActivity(binding.root).supportFragmentManager,
                            e.images,
                            e.name,
                            e.bannerType
                        )
                    }

                    is ProfileActionEvent.VerificationProofsEvent -> {
                        // Which tooltip appears depends on the experiment bucket; see
                        // showVerificationProofs.
                        val activity = OnboardingSource.getActivity(binding.root)
                        showVerificationProofs(activity, e.proofs, e.profileId, eventJourney)
                    }

                    is ProfileActionEvent.PaymentEvent -> {
                        // The card's event journey goes both to the launch and to the referral model.
                        paymentsFlowLauncher.launch(
                            context = binding.root.context,
                            params = e.feature,
                            eventJourney = eventJourney,
                            referral = PaymentUtils.getPaymentReferralModel(eventJourney)
                        )
                    }
                }
            }

            else -> {}
        }
    }

    private fun postProfileEvent(
        profileId: String,
        nudgePrefKey: String,
        eventJourney: EventJourney,
    ) {
        // Every nudge from this card goes through here as an OnboardingNudgeAction. The keys used
        // in this class are photo_request, you_her_view and profile_verification_badge.
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion.ProfileAction.OnboardingNudgeAction(
                profileId = profileId,
                nudgePrefKey = nudgePrefKey,
                eventJourney = eventJourney
            )
        )
    }

    private fun handleCallToAction(
        profile: ProfileListItem,
        cta: CallToActionItem,
    ) {
        // Each handled item maps to one fixed action. ContactItem, AcceptItem and RemindItem are
        // sent as ProfileCardRelationshipAction without the profile; the others are sent as card
        // actions with it. Any other item type is ignored.
        when (cta) {

            is CallToActionItem.BlockItem ->
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                        ProfileCardContract.Action.ProfileCardAction(
                            profile,
                            ReportProfileAction.ReportDismissStarted
                        )
                    )
                )

            is CallToActionItem.ReportItem ->
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                        ProfileCardContract.Action.ProfileCardAction(
                            profile,
                            ReportProfileAction.ReportStarted
                        )
                    )
                )

            is CallToActionItem.HideItem ->
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                        ProfileCardContract.Action.ProfileCardAction(
                            profile,
                            ReportProfileAction.UnblockStarted
                        )
                    )
                )

            is CallToActionItem.RemoveItem ->
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                        ProfileCardContract.Action.ProfileCardAction(
                            profile,
                            ReportProfileAction.UnblockCancelled
                        )
                    )
                )

            is CallToActionItem.MisuseItem ->
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                        ProfileCardContract.Action.ProfileCardAction(
                            profile,
                            ReportProfileAction.ReportCancelled
                        )
                    )
                )

            is CallToActionItem.ContactItem -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.ProfileCardRelationshipAction(
                        ObviTroContract.CtaAction2.ResponseAction.RemindResponse
                    )
                )
            }
            is CallToActionItem.AcceptItem -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.ProfileCardRelationshipAction(
                        ObviTroContract.CtaAction2.ResponseAction.DeclineResponse
                    )
                )
            }

            is CallToActionItem.RemindItem -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.ProfileCardRelationshipAction(
                        ObviTroContract.CtaAction2.ResponseAction.CancelResponse
                    )
                )
            }

            is CallToActionItem.ShortlistItem -> {
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.UiAction(
                        ProfileCardContract.Action.ProfileCardAction(
                            profile,
                            ReportProfileAction.ReportRetry
                        )
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * The view argument is not read. The action is ReportProfileAction.ReportDismissed2, sent
     * after the double-click check.
     */
    private fun onMemberActionClick(
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
        profile: ProfileListItem,
        view: View
    ) {
        if (ZalvaraUtils.isDoubleClicked()) return
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion
                .ProfileAction.UiAction(
                    ProfileCardContract.Action.ProfileCardAction(
                        profile,
                        ReportProfileAction.ReportDismissed2
                    )
                )
        )
    }

    /**
     * Sends ReportProfileAction.ReportDismissed after the double-click check.
     */
    private fun onPhotoCountClick(
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
        profile: ProfileListItem,
        view: View
    ) {
        if (ZalvaraUtils.isDoubleClicked()) return
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion
                .ProfileAction.UiAction(
                    ProfileCardContract.Action.ProfileCardAction(
                        profile,
                        ReportProfileAction.ReportDismissed
                    )
                )
        )
    }

    /**
     * Sends the same action as onPhotoCountClick, so the parent receives identical actions for a
     * photo tap and a count tap.
     */
    private fun onPhotoClick(
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
        profile: ProfileListItem,
        view: View
    ) {
        if (ZalvaraUtils.isDoubleClicked()) return
        parentActionListener.onActionStateReceived(
            ProfileDetailsFragment.Companion
                .ProfileAction.UiAction(
                    ProfileCardContract.Action.ProfileCardAction(
                        profile,
                        ReportProfileAction.ReportDismissed
                    )
                )
        )
    }

    /**
     * Builds the dialog button listener. It ignores which dialog and button were used, and always
     * sends the photoRequest section action with the same fixed remaining arguments.
     */
    private fun onPhotoRequestConfirmed(): (DialogInterface, Int) -> Unit {
        return { _, _ ->
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
                    "photoRequest",
                    null,
                    false,
                    ""
                )
            )
        }
    }

    /**
     * The lambda captures e, so the profile id comes from the event that opened the dialog.
     */
    private fun onPhotoRequestAcknowledged(e: ProfileActionEvent.PhotoRequestSentEvent): (DialogInterface, Int) -> Unit {
        return { _, _ ->
            postProfileEvent(
                profileId = e.profileId,
                nudgePrefKey = "photo_request",
                eventJourney = eventJourney
            )
        }
    }

    /**
     * Takes the presenter as an argument; the only caller passes this. Its body matches
     * onVerifiedBadgeTapAnchor.
     */
    private fun onVerifiedBadgeTap(presenter: ProfileCardPresenter, profileId: String, eventJourney: EventJourney) {
        presenter.postProfileEvent(
            nudgePrefKey = "profile_verification_badge",
            profileId = profileId,
            eventJourney = eventJourney
        )
    }

    private fun showYouHerViewDialog(
        activity: FragmentActivity,
        gender: String,
        matches: List<String>,
        profileId: String,
        memberPhoto: String,
        profilePhoto: String,
        eventJourney: EventJourney,
    ) {
        // Only the gender, matches and the two photos go to the dialog. The profile id and journey
        // are used only in the dismiss callback, which posts the you_her_view nudge.
        YouAndMeDialog(
            activity,
            gender,
            matches,
            memberPhoto,
            profilePhoto,
            dismissListener = {
                postProfileEvent(
                    nudgePrefKey = "you_her_view",
                    profileId = profileId,
                    eventJourney = eventJourney
                )
            }).show()
    }

    /**
     * This method will show the astro chip and handle its click.
     */
    override fun bindAstroChip(horoscope: Horoscope2?,
                      profileId: String,
                      parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>) {
        // A null horoscope or hasMatch false hides the chip. A tap passes the double-click check
        // and sends LaunchAstroAction with the profile-card chip tracking value.
        if (horoscope?.hasMatch == true) {
            binding.astroChipView.visibility = View.VISIBLE
            binding.astroChipView.setOnClickListener {
                if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                parentActionListener.onActionStateReceived(
                    ProfileDetailsFragment.Companion.ProfileAction.LaunchAstroAction(
                        profileId,
                        AstroRevampTrackingEvents.PROFILE_CARD_CHIP_NAVIGATION
                    )
                )
            }
        } else {
            binding.astroChipView.visibility = View.GONE
        }
    }

    private fun showPhotoAlbumPremiumisation(
        images: List<String>,
        name: String,
        supportFragmentManager: FragmentManager
    ) {
        // Passes the name before the images, unlike this method's own parameter order.
        photoAlbumPremiumisationFragmentSelector.show(
            supportFragmentManager,
            name,
            images
        )
    }

    private fun showPhotoAlbumPremiumBanner(
        supportFragmentManager: FragmentManager,
        images: List<String>,
        name: String,
        bannerType: Boolean
    ){
        // bannerType is passed through unchanged to the launcher.
        photoAlbumPremiumisingV2Launcher.show(
            supportFragmentManager,
            name,
            images,
            bannerType
        )
    }

    private fun showVerificationProofs(
        activity: FragmentActivity,
        proofs: List<String>,
        profileId: String,
        eventJourney: EventJourney,
    ) {
        // Bucket B gets the blue tick balloon; every other bucket gets the legacy proof-list
        // balloons.
        if (isBlueTickEnabledForBucket()) {
            showBlueTickTooltip(activity, proofs)
        } else {
            showVerificationTooltips(activity, proofs, profileId, eventJourney)
        }
    }

    private fun showBlueTickTooltip(activity: FragmentActivity, proofs: List<String>) {
        // The tap is tracked before the balloon is built. The two callbacks track their own events
        // when used.
        trackBlueTickEvent("blue_tick_icon_tapped")
        val tooltip = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            baseContext = activity,
            listOfProofs = proofs,
            govtIdClick = {
                trackBlueTickEvent("tool_tip_gov_id_tapped")
                val bottomSheet = BlueTickGovtIdDisclaimerBottomSheet().apply {
                    // The bottom sheet reads the entry point from its arguments under entry_point.
                    arguments = Bundle().apply {
                        putSerializable("entry_point", this@ProfileCardPresenter.getEntryPoint())
                    }
                }
                bottomSheet.show(
                    activity.supportFragmentManager,
                    "BlueTickGovtIdDisclaimerBottomSheet"
                )
            },
            ctaClick = {
                trackBlueTickEvent("get_blue_tick_tapped")
                val intent = Intent(activity, BlueTickFlowActivity::class.java)
                intent.putExtra("entry_point", getEntryPoint())
                activity.startActivity(intent)
            },
        )
        val verifiedBadge = binding.verifiedIcon
        val iconLocation =
            BalloonUtils.getViewLocationCoordinates(verifiedBadge)
        // Index 1 is the icon's vertical coordinate. If it is at or above the app bar's height,
        // for example 100 against a 150 bar, the balloon opens below the badge so the bar does not
        // cover it; otherwise it opens above.
        if (iconLocation[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(OnboardingSource.getActivity(binding.root))) {
            tooltip.showAlignBottom(verifiedBadge)
        } else {
            tooltip.showAlignTop(verifiedBadge)
        }
    }

    private fun showVerificationTooltips(
        activity: FragmentActivity,
        proofs: List<String>,
        profileId: String,
        eventJourney: EventJourney,
    ) {
        // Both balloons are built, filled and given a dismiss callback that posts the
        // profile_verification_badge nudge. Only one of them is shown.
        val topBalloon = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(
            baseContext = activity,
            onBalloonDismissListener = {
                onVerifiedBadgeTap(this, profileId, eventJourney)
            }
        )
        val anchoredBalloon = BalloonUtils.getCustomListBalloonForVerificationTopWithAnchor(
            baseContext = activity,
            onBalloonDismissListener = {
                onVerifiedBadgeTapAnchor(this, profileId, eventJourney)
            }
        )
        // Each proof index fills the matching row in both balloons. bindProofText ignores indices
        // past 3, so at most four proofs appear.
        for (position in proofs.indices) {
            bindProofText(topBalloon, position, proofs)
            bindProofText(anchoredBalloon, position, proofs)
        }
        val titleItem = binding.titleView
        val titleItemLocation =
            BalloonUtils.getViewLocationCoordinates(titleItem)
        // Placement depends on the title's vertical position, not the badge's. At or above the app
        // bar's height, the balloon opens below the badge; otherwise the top balloon opens above
        // it. Only the balloon that is shown is given handleToolTipDismiss.
        if (titleItemLocation[1] <= BalloonUtils.getAppBarSizeAsPerDisplay(activity)) {
            anchoredBalloon.showAlignBottom(binding.verifiedIcon)
            BalloonUtils.handleToolTipDismiss(activity, anchoredBalloon)
        } else {
            topBalloon.showAlignTop(binding.verifiedIcon)
            BalloonUtils.handleToolTipDismiss(activity, topBalloon)
        }
    }

    /**
     * Used as the dismiss callback for the balloon shown below the badge. It posts the same nudge
     * as onVerifiedBadgeTap.
     */
    private fun onVerifiedBadgeTapAnchor(presenter: ProfileCardPresenter, profileId: String, eventJourney: EventJourney) {
        presenter.postProfileEvent(
            nudgePrefKey = "profile_verification_badge",
            profileId = profileId,
            eventJourney = eventJourney
        )
    }

    /**
     * This method will bind proof text to balloon.
     */
    private fun bindProofText(
        balloon: Balloon,
        indices: Int,
        proofs: List<String>
    ) {
        // The balloon's layout provides four fixed text rows. All four are looked up on each call,
        // even though only one is written.
        val contentView = balloon.getContentView()
        val text1 = contentView.findViewById<TextView>(R.id.tv_verification1)
        val text2 = contentView.findViewById<TextView>(R.id.tv_verification2)
        val text3 = contentView.findViewById<TextView>(R.id.tv_verification3)
        val text4 = contentView.findViewById<TextView>(R.id.tv_verification4)

        // The parameter named indices holds a single index. Example: 2 fills and shows the third
        // row; 4 or more changes nothing. Rows with no proof keep the visibility they have in the
        // layout.
        when (indices) {
            0 -> {
                text1.text = proofs[indices]
                text1.visibility = View.VISIBLE
            }
            1 -> {
                text2.text = proofs[indices]
                text2.visibility = View.VISIBLE
            }
            2 -> {
                text3.text = proofs[indices]
                text3.visibility = View.VISIBLE
            }
            3 -> {
                text4.text = proofs[indices]
                text4.visibility = View.VISIBLE
            }
        }
    }

    override fun onError() {
        // On a failed load, the status view is hidden and the placeholder replaces whatever the
        // loader left in photoView.
        binding.statusView.visibility = View.GONE
        binding.photoView.setImageResource(R.drawable.zalvara_icon_placeholder)
    }

    override fun onStarted() {
        // The status view stays visible from the start of a load until onSuccess or onError hides
        // it.
        binding.statusView.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        binding.statusView.visibility = View.GONE
    }
}
