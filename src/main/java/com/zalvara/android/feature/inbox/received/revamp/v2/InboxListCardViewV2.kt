/*
 * Shows one inbox profile card as a custom ConstraintLayout and keeps it in step with a card view
 * model and a relationship view model. The host calls initialize and setProfile, plus the listener
 * setters it needs, before the view is attached. onAttachedToWindow then subscribes observers with
 * observeForever, and onDetachedFromWindow cancels animations, resets the cached bind state and
 * removes those observers. Each ProfileDetail goes through renderState, which binds data, fades
 * the message area in or out when its visibility flips, and delays the dropdown change to match.
 * One-shot CardAction values go to profileCardActionListener first and are otherwise shown here as
 * dialogs, a popup menu or a blue tick balloon, while menu choices call back into the view models.
 */
package com.zalvara.android.feature.inbox.received.revamp.v2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.transition.Scene
import androidx.transition.TransitionManager
import bluetick.BlueTickDisclaimerConfig
import app.profile.state2.ActionStateListener
import cardactions.CardAction
import app.profile.state2.ErrorState2
import app.profile.state2.HiddenState
import app.profile.state2.PhotoRequestSuccessState
import cardactions.RelationshipActionState
import app.profile.state2.ProfilePopupOptionsState as ShowAddPhotoFirstState
import cardactions.ShowAddPhotoPromptState
import app.profile.state2.ShowReportMisuseScreen
import app.profile.state2.ShowVerificationPopupState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nairshaadi.android.R
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.app_rating.AppRatingLauncher
import com.zalvara.android.feature.blue_tick_verification.BlueTickFlowActivity
import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickGovtIdDisclaimerBottomSheet
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.matches.revamp.data.InboxProfileId
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.extensions.setDrawableStart
import com.zalvara.android.utils.extensions.toBundle
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import app.compliments.views.getComplimentIconRes as tagDrawable
import app.binding2.InboxProfileCardBinding
import app.di3.InjectorHolder
import foc.FocUseCase
import inboxcta.InboxRelationshipViewManager
import inboxlistcta.InboxListRelationshipViewManager
import inboxstates.BannerState
import inboxstates.MyMatches
import inboxstates.ProfileActionState
import inboxstates.ProfileDetail
import javax.inject.Inject
import app.relationship.state.MemberDeclinedState
import app.relationship.state.MemberState
import app.relationship.state.ObviTroViewModel
import reportmisuse.DialogHelper
import reportmisuse.OkListener
import reportmisuse.ReportMisuse
import inbox.phonebook.DelayedTasks
import app.tracking2.EventJourney

class InboxListCardViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
), ActionStateListener<MemberState> {
    /**
     * Remembers what was last bound so bindAnimatedState and bindDropdownVisibility can tell a
     * changed value from a repeated one; null means nothing has been bound since the last reset.
     */
    private class CurrentState(
        var currentAvatarUrl: String = "",
        var currentshowNewMessageUI: Boolean? = null,
        var currentOptionMenuVisibility: Boolean? = null
    ) {
        /**
         * Sets the fields back to their unknown values, so the next render binds directly instead
         * of animating a change.
         */
        fun reset() {
            currentAvatarUrl = ""
            currentshowNewMessageUI = null
            currentOptionMenuVisibility = null
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentState) return false

            if (currentAvatarUrl != other.currentAvatarUrl) return false
            if (currentshowNewMessageUI != other.currentshowNewMessageUI) return false
            if (currentOptionMenuVisibility != other.currentOptionMenuVisibility) return false

            return true
        }

        override fun hashCode(): Int {
            var result = currentAvatarUrl.hashCode()
            result = 31 * result + (currentshowNewMessageUI?.hashCode() ?: 0)
            result = 31 * result + (currentOptionMenuVisibility?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CurrentState(currentAvatarUrl=$currentAvatarUrl, currentshowNewMessageUI=$currentshowNewMessageUI, currentOptionMenuVisibility=$currentOptionMenuVisibility)"
        }


    }

    private lateinit var endAnimationListener: () -> Unit
    private lateinit var startAnimationListener: () -> Unit
    /**
     * Set through setLayoutResetFunction; onInboxEvent calls it on a decline, so it must be set
     * before such an event arrives or the lateinit read throws.
     */
    private lateinit var resetFunction: () -> Unit
    /**
     * Filled with the fields below by injectDependencies during init; in edit mode nothing is
     * injected.
     */
    @Inject
    lateinit var viewModel: InboxListCardViewModelV2

    @Inject
    lateinit var relationshipViewModel: ObviTroViewModel

    @Inject
    lateinit var relationshipViewManager: BaseRelationshipView
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    @Inject
    lateinit var blueTickVerificationFlowTracker: BlueTickDisclaimerConfig

    /**
     * Assigned by inflateBinding in the init block, before any property initializer declared below
     * init reads it.
     */
    lateinit var binding: InboxProfileCardBinding
    /**
     * Set by setProfile; onAttachedToWindow reads it, so setProfile must be called before the view
     * is attached.
     */
    private lateinit var currentProfileId: String
    private lateinit var inboxScreen: INBOX_SCREEN
    /**
     * True from onAttachedToWindow until the end of the next renderState, so only the first render
     * after attaching skips the animations and runs the runIfAttached block.
     */
    private var attached = false
    /**
     * The previous UI state; the popup, menu and block helpers act only when it has the type they
     * check for.
     */
    private var lastState: MyMatches? = null
    /**
     * Running fade sets, kept so a newer render or a detach can cancel them.
     */
    private val animatorSets = arrayListOf<AnimatorSet>()
    /**
     * Token for delayed dropdown updates; bumping it on detach makes any pending update a no-op.
     */
    private var dropdownGeneration = 0

    private val relationshipObserver = Observer<MemberState> { state ->
        onInboxEvent(state)
    }

    /**
     * Renders before storing the state, so lastState still holds the previous state while
     * rendering runs.
     */
    private val stateObserver = Observer<MyMatches> { uistate ->
        renderUiState(uistate)
        lastState = uistate
    }

    /**
     * Created on first use through mVariables and then reused for the life of the view.
     */
    private val variables: Lazy<CurrentState> = lazy {
        CurrentState()
    }
    private val mVariables
        get() = variables.value

    /**
     * Runs before the property initializers declared below it, so binding exists when views is
     * built.
     */
    init {
        inflateBinding()
        injectDependencies()
    }

    /**
     * Stored by initialize and passed to the view model by setProfile; calling setProfile first
     * passes an empty list.
     */
    private var profileTypes: List<ProfileTypeConstants> = emptyList()

    /**
     * Null actions are ignored by dispatchAction, so clearing the action does not trigger a second
     * dispatch.
     */
    private val actionObserver = Observer<CardAction?> { action ->
        dispatchAction(action)
    }

    /**
     * Views whose alpha is set back to 1 on the first render after attaching, which undoes any
     * fade left at 0.
     */
    private val views: List<View> = listOf(
        binding.itemInboxProfileLlUserQuickInfo,
        binding.imgMessageBackground,
        binding.btnUpgrade,
        binding.txtMessage,
        binding.dropDownOptions,
        binding.itemInboxProfileTvActiveDuration,
        binding.ctaView
    )

    /**
     * A listener for card to get actions on card
     * */
    var profileCardActionListener: ActionStateListener<CardAction>? = null

    /**
     * A listener for a relationship view to get its action responses
     * */
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    /**
     * Set by initialize; refreshRelationship and the app rating launch read it, so initialize must
     * run before attaching.
     */
    internal lateinit var eventJourney: EventJourney

    @Inject
    lateinit var focUsecase: FocUseCase
    var currentAnimationScene: Scene? = null
    private lateinit var openProfileFunction: (String?) -> Unit

    /**
     * Read from preferences on each access rather than cached.
     */
    private val gender: GenderEnum
        get() = preferenceHelper.getGender()

    /**
     * Stores the id for later relationship calls, asks the view model to load the profile, then
     * passes the profile types stored by initialize.
     */
    fun setProfile(profileId: ProfileOrBannerId) {
        currentProfileId = profileId.id
        viewModel.loadProfile(profileId)
        viewModel.setProfileTypeConstants(profileTypes)
    }

    /**
     * Runs block only when the state is a ProfileActionState; any other state or null does
     * nothing.
     */
    private fun withPopupState(state: MyMatches?, block: (ProfileActionState) -> Unit) {
        if (state is ProfileActionState) block(state)
    }

    /**
     * Binds the whole message area in one pass: visibility of background, text and button all
     * follow showNewMessageUI.
     */
    private fun bindState(profileDetail: ProfileDetail) {
        val showViewMore = profileDetail.showNewMessageUI
        bindViewMoreVisibility(showViewMore)
        bindReadMoreVisibility(showViewMore)
        bindReadmoreText(profileDetail)
        bindReadmoreDrawable(profileDetail)
        bindViewMoreText(profileDetail)
    }

    private fun bindViewMoreVisibility(show: Boolean) {
        binding.imgMessageBackground.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun bindReadMoreVisibility(show: Boolean) {
        binding.txtMessage.apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun bindReadmoreText(profileDetail: ProfileDetail) {
        binding.txtMessage.text = profileDetail.message
    }

    /**
     * A locked message shows a lock icon before the text; passing null removes an icon left from
     * an earlier bind.
     */
    private fun bindReadmoreDrawable(profileDetail: ProfileDetail) {
        val context = binding.txtMessage.context
        val drawable = if (profileDetail.isMessageLocked) {
            ContextCompat.getDrawable(
                context, R.drawable.wrapped_ic_lock_light_grey_small_10dp_x_12dp
            )
        } else null

        binding.txtMessage.setDrawableStart(
            drawable
        )
    }

    /**
     * For a locked message the button asks the user to upgrade, otherwise it reads as the more
     * label.
     */
    private fun bindViewMoreText(profileDetail: ProfileDetail) {
        binding.btnUpgrade.apply {
            val context = binding.btnUpgrade.context
            val showView = profileDetail.showNewMessageUI
            visibility = if (!showView) View.GONE else View.VISIBLE

            text = if (profileDetail.isMessageLocked) {
                context.getString(R.string.cta_event_upgrade_to_view_message)
            } else {
                context.getString(R.string.more)
            }
        }
    }

    /**
     * Relationship actions are wired before the view model is set on the binding.
     */
    private fun bindViewModel() {
        setupRelationshipActions()
        binding.setViewModel(viewModel)
    }


    /**
     * The lateinit check guards the case where injection was skipped; the manager is started
     * before its CTA states are observed.
     */
    private fun observeRelationship() {
        if (this::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
            relationshipViewModel.getCtaStates().observeForever(relationshipObserver)
        }
    }

    /**
     * DEFAULT puts its drawable in the background under a transparent image, while other types
     * show the icon on a white circle; a null type or a type with no drawable leaves the image
     * view as it was.
     */
    private fun applyCompliment(
        binding: InboxProfileCardBinding, complimentType: ComplimentType?
    ) {
        complimentType?.let {
            val tagDrawable = complimentType.tagDrawable()
            if (tagDrawable != null) {
                when (complimentType) {
                    ComplimentType.DEFAULT -> {
                        binding.imgCompliment.setBackgroundResource(tagDrawable)
                        binding.imgCompliment.setImageResource(R.drawable.drawable_transparent)
                    }

                    else -> {
                        binding.imgCompliment.setBackgroundResource(R.drawable.white_circle_background)
                        binding.imgCompliment.setImageResource(tagDrawable)
                    }
                }
            }
        }
    }

    /**
     * Drops lastState, exits the current scene and ends its transitions; any exception is recorded
     * to Crashlytics instead of being thrown.
     */
    private fun clearAnimationScene() {
        try {
            lastState = null
            currentAnimationScene?.exit()
            TransitionManager.endTransitions(currentAnimationScene?.sceneRoot)
            currentAnimationScene = null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Fades the message background, upgrade button and text from 0 to 1 together, then calls
     * onEnd; with a 200 ms delay and 200 ms duration the set lasts about 400 ms.
     */
    private fun animateIn(onEnd: () -> Unit) {
        AnimatorSet().apply {
            playTogether(
                fadeInAnimator(binding.imgMessageBackground),
                fadeInAnimator(binding.btnUpgrade),
                fadeInAnimator(binding.txtMessage)
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            // Registered so bindAnimatedState or onDetachedFromWindow can cancel the set.
            animatorSets.add(this)
            start()
        }
    }

    /**
     * Fades the same three views from 1 to 0 and calls onEnd afterwards; 1150 ms delay plus 50 ms
     * duration gives 1200 ms, the same delay bindDropdownVisibility uses.
     */
    private fun animateOut(onEnd: () -> Unit) {
        AnimatorSet().apply {
            playTogether(
                fadeOutAnimator(binding.imgMessageBackground),
                fadeOutAnimator(binding.btnUpgrade),
                fadeOutAnimator(binding.txtMessage)

            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            animatorSets.add(this)
            start()
        }
    }

    private fun fadeInAnimator(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view, "alpha", 0f, 1f
        ).apply {
            startDelay = 200
            duration = 200
        }
    }

    private fun fadeOutAnimator(view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(
            view, "alpha", 1f, 0f
        ).apply {
            startDelay = 1150
            duration = 50
        }
    }

    /**
     * On a decline, and only when the last state is a BannerState, resets the layout and reloads
     * the same profile; other member states are ignored.
     */
    private fun onInboxEvent(it: MemberState) {
        when (it) {
            is MemberDeclinedState -> {
                withMenuState(lastState) {
                    resetFunction()
                    viewModel.loadProfile(InboxProfileId(currentProfileId))
                }
            }
            else -> {

            }
        }
    }

    private fun withMenuState(state: MyMatches?, block: (BannerState) -> Unit) {
        if (state is BannerState) block(state)
    }


    /**
     * Clears the action in the view model after handling it, so the observer does not see the same
     * action again when it is registered anew.
     */
    private fun dispatchAction(action: CardAction?) {
        action ?: return
        handleAction(action)
        viewModel.clearCardAction()
    }

    private fun handleAction(uiAction: CardAction) {

        // The outside listener gets the first chance; only when it returns false, or is null, does
        // the card handle the action itself, and unmatched action types then do nothing.
        when (profileCardActionListener?.onActionStateReceived(uiAction) == true) {
            true -> Unit
            false -> {
                when (uiAction) {
                    is PhotoRequestSuccessState -> uiAction.run {
                        showDialog(title, msg)
                    }

                    is ErrorState2 -> uiAction.run {
                        showDialog(title, msg)
                    }

                    is ShowAddPhotoPromptState -> uiAction.run {
                        showDialogWithOptions(
                            title,
                            msg,
                            data
                        )
                    }

                    is ShowAddPhotoFirstState -> uiAction.run {
                        showPopupMenu(options)
                    }
                    is HiddenState -> {
                        openProfileFunction(null)
                    }
                    is ShowVerificationPopupState -> uiAction.run {
                        showBlueTickBalloon(proofs)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Logs the tap, then builds a balloon whose two callbacks log their own event and open the ID
     * disclaimer sheet or the blue tick flow screen.
     */
    private fun showBlueTickBalloon(proofs: List<String>) {
        blueTickVerificationFlowTracker.trackEvent(
            BlueTickEntryPoint.InboxProfileCard, "blue_tick_icon_tapped", ""
        )
        val blueTickVerifiedProfileBalloon = BalloonUtils.getBlueTickVerifiedProfileBalloon(
            context,
            proofs,
            {
                blueTickVerificationFlowTracker.trackEvent(
                    BlueTickEntryPoint.InboxProfileCard,
                    "tool_tip_gov_id_tapped",
                    ""
                )
                val sheet = BlueTickGovtIdDisclaimerBottomSheet()
                val bundle = Bundle()
                bundle.putSerializable(
                    "entry_point",
                    BlueTickEntryPoint.InboxProfileCard
                )

                sheet.arguments = bundle
                // The view's context must be an AppCompatActivity for this cast and the fragment
                // manager to work.
                sheet.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    "BlueTickGovtIdDisclaimerBottomSheet"
                )
            },
            {
                blueTickVerificationFlowTracker.trackEvent(
                    BlueTickEntryPoint.InboxProfileCard, "get_blue_tick_tapped", ""
                )
                Intent(context, BlueTickFlowActivity::class.java).apply {
                    putExtra(
                        "entry_point",
                        BlueTickEntryPoint.InboxProfileCard
                    )
                }.also { context.startActivity(it) }
            })

        // When the icon's second screen coordinate is within the app bar height, the balloon is
        // shown below the icon, otherwise above it.
        val height = BalloonUtils.getViewLocationCoordinates(binding.blueTick)[1]
        if (height <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity))
            blueTickVerifiedProfileBalloon.showAlignBottom(binding.blueTick)
        else blueTickVerifiedProfileBalloon.showAlignTop(binding.blueTick)
    }

    /**
     * Only ProfileDetail states are drawn; other MyMatches states leave the card unchanged.
     */
    private fun renderUiState(uiState: MyMatches) {
        when (uiState) {
            is ProfileDetail -> renderState(uiState)
            else -> {

            }
        }
    }

    private fun openMemberPhoto(bundle: Bundle) {
        context?.let {
            val intent = Intent(context, MemberPhotoActivity::class.java).apply {
                putExtras(bundle)
            }
            it.startActivity(intent)
        }
    }

    private fun showContent() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Binds data first, then the animated message area and dropdown, then the optional blue tick,
     * highlight and attach-only work, and finally the compliment icon.
     */
    private fun renderState(uiState: ProfileDetail) {
        binding.setProfileDetail(uiState)
        bindAvatarTag(uiState)
        bindAnimatedState(uiState)
        bindDropdownVisibility(uiState)
        // The blue tick is bound only in experiment bucket B and only when the stored verification
        // details are not the no-op kind.
        if (blueTickExperiment == ExperimentBucket.B &&
            preferenceHelper.getBlueTickVerificationDetails() !is BlueTickVerificationDetails.NoOpVerificationDetails
        ) {
            bindBlueTick(uiState)
        }
        // Runs the highlight once; after it starts, animateBlueBackground marks it as shown in the
        // view model.
        if (uiState.highlightCard && uiState.highlightShown
                .not()
        ) animateBlueBackground()
        // On the first render after attaching, sets the delayed view model, the border and full
        // alpha on the listed views.
        runIfAttached {
            binding.setDelayedViewModel(viewModel)
            setBorder(uiState.borderType)
            views.forEach { view ->
                view.alpha = 1f
            }
        }
        // From here on the card treats later state changes as live updates and animates them.
        attached = false

        applyCompliment(binding, uiState.complimentType)
    }

    /**
     * When an outside relationshipActionListener is already set, nothing is wired here and the CTA
     * view is not set up by this method.
     */
    private fun setupRelationshipActions() {
        if (relationshipActionListener != null) return
        // Responses from the relationship view model become RelationshipActionState actions for
        // the current profile, only while the last state is a ProfileActionState and the response
        // carries data.
        relationshipViewModel.setActionResponseListener { action ->
            withPopupState(lastState) {
                val data = action.data
                if (data != null) {
                    handleAction(
                        RelationshipActionState(
                            ActionResponse(profileId = currentProfileId, actions = data.actions, message = data.message)
                        )
                    )
                }
            }
        }

        // Replaces the injected manager with one built for this card, so later calls such as
        // setOpenProfileListener and stop use this instance.
        relationshipViewManager = getInboxListRelationshipViewManager()
        relationshipViewManager.setActionResponseListener {
            // Accept responses are not forwarded; the listener is read when each response arrives,
            // so one set later still receives the rest.
            if (it.data?.actions != ACTIONS.ACCEPT) {
                relationshipActionListener?.onActionStateReceived(it)
            }
        }

        // An accept dispatch also launches the app rating flow for the current profile.
        relationshipViewManager.setActionDispatchListener { action, _, _ ->
            if (action == ACTIONS.ACCEPT) {
                appRatingLauncher.launch(
                    (context as AppCompatActivity).supportFragmentManager, currentProfileId
                    , eventJourney
                )
            }
        }
        binding.ctaView.setupWithManager(relationshipViewManager)
    }

    private fun getInboxListRelationshipViewManager(): InboxListRelationshipViewManager {
        return InboxListRelationshipViewManager(
            context,
            relationshipViewModel,
            gender,
            this,
            profileCardActionListener,
            focUsecase
        )
    }

    /**
     * Skipped in edit mode, where no injector component is available.
     */
    private fun injectDependencies() {
        if (!isInEditMode)
            InjectorHolder.component().inject(this)
    }

    /**
     * Inflates the card layout and attaches it to this view as its parent.
     */
    private fun inflateBinding() {
        binding = InboxProfileCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A plain dialog whose only button dismisses it.
     */
    private fun showDialog(title: String?, msg: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton("OK", null)
            .show()
    }


    /**
     * The positive button turns data into a Bundle and opens the member photo screen with it.
     */
    private fun showDialogWithOptions(
        title: String?, msg: String, data: Map<String, Any>
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msg)
            .setNegativeButton(
                context.getString(R.string.cta_event_cancel), null
            )
            .setPositiveButton(
                context.getString(R.string.cta_event_add_photo)) { _, _ ->
                    onDialogPositive(data)
            }.show()
    }

    /**
     * Known menu keys are handled here and return early; any other key is passed to the view model
     * as a simple action.
     */
    private fun onMenuAction(it: String) {
        when (it) {
            "cancel" -> {
                relationshipViewModel.cancel()
                return
            }
            "remind" -> {
                relationshipViewModel.remind()
                return
            }
            "report" -> {
                // Reporting needs the display name from a ProfileActionState; with any other last
                // state the report choice does nothing.
                withPopupState(lastState) {
                    dispatchReportMisuse(
                        currentProfileId,
                        it.displayName
                    )
                }
                return
            }
            "delete_profile" -> {
                relationshipViewModel.delete()
                return
            }
            "block" -> {
                showBlockDialog()
                return
            }
            "decline" -> {
                relationshipViewModel.decline()
                return
            }
        }
        viewModel.dispatchSimpleAction(it)
    }

    /**
     * Only shown when the last state is a ProfileActionState and the context is an Activity; the
     * callback keeps that state to read its display name later.
     */
    private fun showBlockDialog() {
        withPopupState(lastState) {
            val dialogCallback = BlockDialogCallback(it)
            (context as Activity?)?.let { act ->
                DialogHelper.createBlockDialog(act, null, dialogCallback).show()
            }
        }
    }

    /**
     * Goes through handleAction so the outside listener can open the report screen; if it
     * declines, the card's own handling has no branch for this action.
     */
    private fun dispatchReportMisuse(profileId: String, displayName: String) {
        handleAction(
            ShowReportMisuseScreen(
                profileId, DialogHelper.reportMisuseData(ReportMisuse(displayName))
            )
        )
    }


    /**
     * Posted to the CTA view so the update runs after the current message, using the event journey
     * stored by initialize.
     */
    private fun refreshRelationship(profileId: String) {
        binding.ctaView.post {
            relationshipViewModel.updateProfile(
                profileId, MetaKey(eventJourney)
            )
        }
    }

    /**
     * Adds one item per option in list order and anchors the menu to the dropdown button, aligned
     * to the end.
     */
    private fun showPopupMenu(options: List<ProfileMenu>) {
        val menu = PopupMenu(context, binding.dropDownOptions)
        options.forEachIndexed { _, option ->
            menu.menu.add(option.displayText)
        }
        menu.setOnMenuItemClickListener { item ->
            val convertedItems = options.map { it.displayText }
            // The clicked title is matched back to the option by display text; if two options
            // share a text, the first one's action is used.
            onMenuAction(options[convertedItems.indexOf(item.title)].action)
            true
        }
        menu.gravity = Gravity.END
        menu.show()
    }

    private fun onDialogPositive(
       data: Map<String, Any>
   ) {
        val bundle = data.toBundle()
        openMemberPhoto(bundle)
    }

    /**
     * The tag is set only when the avatar URL changes, and the new URL is then stored on the
     * binding for the next comparison.
     */
    private fun bindAvatarTag(uiState: ProfileDetail) {
        if (binding.avatarUrl != uiState.avatarUrl) {
            binding.imgProfile.setCustomTag(uiState.avatarTag)
            binding.avatarUrl = uiState.avatarUrl
        }
    }

    private fun bindBlueTick(uiState: ProfileDetail) {
        binding.blueTick.isVisible = uiState.blueTickData?.hasBlueTick ?: false
    }

    /**
     * Cancels running fades first; a cancelled set still calls its end listener, so a bind still
     * waiting on an earlier fade runs before this one.
     */
    private fun bindAnimatedState(uiState: ProfileDetail) {
        animatorSets.forEach { it.cancel() }
        animatorSets.clear()
        // First render since reset, or an unchanged value: bind at once. A change on the first
        // render after attaching also binds at once; any later change fades, e.g. true to false
        // fades out for 1200 ms, then binds and records false.
        if (mVariables.currentshowNewMessageUI == null) {
            bindState(uiState)
            mVariables.currentshowNewMessageUI = uiState.showNewMessageUI
        } else if (mVariables.currentshowNewMessageUI == uiState.showNewMessageUI) {
            bindState(uiState)
        } else if (attached) {
            bindState(uiState)
            mVariables.currentshowNewMessageUI = uiState.showNewMessageUI
        } else if (uiState.showNewMessageUI) animateIn {
            bindState(uiState)
            mVariables.currentshowNewMessageUI = uiState.showNewMessageUI
        } else animateOut {
            bindState(uiState)
            mVariables.currentshowNewMessageUI = uiState.showNewMessageUI
        }
    }

    /**
     * An empty option list hides the dropdown; a change in visibility is delayed by 1200 ms so it
     * lands as the fade-out ends.
     */
    private fun bindDropdownVisibility(uiState: ProfileDetail) {
        val show = uiState.menuOptions.isNotEmpty()
        if (mVariables.currentOptionMenuVisibility == null) {
            binding.dropDownOptions.isVisible = show
            mVariables.currentOptionMenuVisibility = show
        } else if (mVariables.currentOptionMenuVisibility == show) {
            binding.dropDownOptions.isVisible = show
        } else {
            // The generation is captured now; if the view detaches before the task runs, the
            // counter moves on and the update is skipped.
            val gen = dropdownGeneration
            DelayedTasks.runDelayed(1200L) {
                if (gen == dropdownGeneration) {
                    binding.dropDownOptions.isVisible = show
                    mVariables.currentOptionMenuVisibility = show
                }
            }
        }
    }


    /**
     * Spotlight gets its own border; bold, none and a null type all use the round shape.
     */
    private fun setBorder(borderType: BorderType?) {
        val drawable = when (borderType) {
            BorderType.SPOTLIGHT -> R.drawable.rl_spotlight
            BorderType.BOLD, BorderType.NONE -> R.drawable.rl_round_shape
            null -> R.drawable.rl_round_shape
        }
        binding.cardBackground.setBackgroundResource(drawable)
    }

    /**
     * Runs the block only while attached is true, which covers the first render after attaching.
     */
    fun runIfAttached(lamda: () -> Unit) {
        if (attached) lamda.invoke()
    }

    /**
     * Clears the animation scene and last state, then makes the content layout visible again.
     */
    fun reset() {
        clearAnimationScene()
        showContent()
    }

    /**
     * Requires relationshipViewManager to be initialized; the same function also serves
     * HiddenState actions, which pass null.
     */
    fun setOpenProfileListener(function: (String?) -> Unit) {
        openProfileFunction = function
        relationshipViewManager.setParentChildListener(openProfileFunction)
    }

    fun setEndAnimationListener(function: () -> Unit) {
        endAnimationListener = function
    }

    fun setStartAnimationListener(function: () -> Unit) {
        startAnimationListener = function
    }

    fun setLayoutResetFunction(block: () -> Unit) {
        resetFunction = block
    }

    /**
     * The card consumes no member states itself; it is passed to the relationship view manager as
     * its listener.
     */
    override fun onActionStateReceived(state: MemberState): Boolean {
        return false
    }
    /**
     * Stores the screen and profile types, wires the view model, then hands the event journey and
     * screen to the view model and manager.
     */
    fun initialize(
        eventJourney: EventJourney, screen: INBOX_SCREEN, profileTypes: List<ProfileTypeConstants>
    ) {
        this.profileTypes = profileTypes
        this.inboxScreen = screen
        bindViewModel()
        viewModel.setEventJourney(eventJourney)
        viewModel.currentScreen = screen
        this.eventJourney = eventJourney
        // The manager may not be initialized when injection was skipped; the cast expects it to be
        // an InboxRelationshipViewManager.
        if (this::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
            (relationshipViewManager as InboxRelationshipViewManager).screen = screen
        }
    }

    /**
     * Fades the card background from the blue highlight color to white over 5000 ms.
     */
    private fun animateBlueBackground() {
        ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.blueBackground),
            ContextCompat.getColor(context, R.color.white)
        ).apply {
            duration = 5000
            addUpdateListener {
                updateBackgroundColor(it)
            }
            start()
        }
        // Marked right away, before the color animation ends.
        viewModel.markHighlightShown()
    }

    private fun updateBackgroundColor(animator: ValueAnimator) {
        binding.cardBackground.setBackgroundColor(animator.animatedValue as Int)
    }

    /**
     * Needs setProfile and initialize to have run first, since currentProfileId and eventJourney
     * are read here or in the posted refresh.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        // observeForever is not tied to a lifecycle, which is why onDetachedFromWindow removes
        // each of these observers.
        viewModel.uiState().observeForever(stateObserver)
        viewModel.cardAction().observeForever(actionObserver)
        observeRelationship()
        refreshRelationship(currentProfileId)
    }

    /**
     * Cancels fades, drops pending dropdown updates and resets cached values, so a reused card
     * binds its next state without animating.
     */
    override fun onDetachedFromWindow() {
        animatorSets.forEach { it.cancel() }
        animatorSets.clear()
        dropdownGeneration++
        mVariables.reset()

        viewModel.uiState().removeObserver(stateObserver)
        viewModel.cardAction().removeObserver(actionObserver)
        relationshipViewModel.getCtaStates().removeObserver(relationshipObserver)
        // A failure in stop is recorded, and the finally block still calls the superclass method.
        try {
            relationshipViewManager.stop()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        } finally {
            super.onDetachedFromWindow()
        }
    }

    /**
     * True on confirm opens the report misuse flow for this profile; false sends a block action
     * with the display name to the view model.
     */
    inner class BlockDialogCallback(private val state: ProfileActionState) : OkListener {
        override fun onOk(reportMisuse: Boolean) {
            when (reportMisuse) {
                true -> dispatchReportMisuse(currentProfileId, state.displayName)
                false -> viewModel.performAction(
                    "block",
                    DialogHelper.blockActionData(ReportMisuse(state.displayName)), null, false, ""
                )
            }
        }
    }
}
