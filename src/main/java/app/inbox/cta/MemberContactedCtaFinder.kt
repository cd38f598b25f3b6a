/*
 * Builds the card scene for an invitation the member sent, for both the plain and the premium
 * contacted state. find reads canRemind and isRemindActive from whichever state it is given and
 * hands them, with isSuper and canAnimate, to inflateContactedCta. The remind button in that scene
 * calls the state's sendFilteredOutAction. inflateContactedCta sets the status text, shows the
 * remind button only when a remind is allowed, and fades the button in when animating.
 */
package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding2.CtaRevampQuareVanInfoStatusBinding
import app.relationship.state.MemberContactedPremiumState
import app.relationship.state.MemberContactedState
import app.relationship.state.MemberState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import foc.FocUseCase

/**
 * The premium form is the same finder, typed for the premium state.
 */
typealias MemberContactedPremiumCtaFinder = MemberContactedCtaFinder<MemberContactedPremiumState>

/**
 * An invitation the member (plain or premium) sent: a remind while the server allows one, "Reminder
 * sent" once it is active. canAnimate is true only when the cta is transitioning from its last state.
 */
class MemberContactedCtaFinder<T : MemberState>(
    private val isMale: Boolean,
    private val focUsecase: FocUseCase,
    private val canAnimate: Boolean,
    private val isSuper: Boolean
) : BaseRelationshipView.SceneFinder<T> {

    // Any state other than the premium one is cast to MemberContactedState, so T must be one of
    // these two states.
    override fun find(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding = when (viewState) {
        is MemberContactedPremiumState ->
            inflateContactedCta(context, sceneRoot, viewState.canRemind, viewState.isRemindActive, isSuper, canAnimate) {
                viewState.sendFilteredOutAction()
            }
        else -> (viewState as MemberContactedState).let { state ->
            inflateContactedCta(context, sceneRoot, state.canRemind, state.isRemindActive, isSuper, canAnimate) {
                state.sendFilteredOutAction()
            }
        }
    }
}

/** The sent invitation's status line and its remind button. */
internal fun inflateContactedCta(
    context: Context,
    sceneRoot: ViewGroup,
    canRemind: Boolean,
    isRemindActive: Boolean,
    isSuper: Boolean,
    canAnimate: Boolean,
    remind: () -> Unit
): ViewDataBinding = DataBindingUtil.inflate<CtaRevampQuareVanInfoStatusBinding>(
    LayoutInflater.from(context), R.layout.layout_cta_revamp_inbox_card_info_status, sceneRoot, false
).apply {
    // An active reminder wins over Super Connect: with isRemindActive and isSuper both true, the
    // reminder-sent text is shown.
    tvMessage.text = when {
        isRemindActive -> context.getString(R.string.snackbar_reminder_sent)
        isSuper -> "Super Connect sent"
        else -> "Invitation sent"
    }
    // GONE rather than INVISIBLE, so the button takes no space when a remind is not allowed.
    ctaAction.visibility = if (canRemind) View.VISIBLE else View.GONE
    ctaAction.setOnClickListener { remind() }
    // The button starts transparent and fades to opaque after a 300 ms delay; without canAnimate
    // it appears at once.
    if (canAnimate) {
        ctaAction.alpha = 0f
        ctaAction.animate().alpha(1f).setStartDelay(300).start()
    }
}
