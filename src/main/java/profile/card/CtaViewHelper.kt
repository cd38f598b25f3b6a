/*
 * Adjusts the name block's margin on a profile card in response to call-to-action states read from
 * a channel. collectCtaStates drains the channel on the main dispatcher and passes each state,
 * with its profile id, to a reaction function shaped like handleCtaState. That function either
 * animates the card to a wider name margin or restores the 4 dp default. ConstraintProperties
 * builders only describe a margin, and nothing changes until their apply() is called.
 */
package profile.card

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.cta.state.MemberAcceptedState
import app.cta.state.MemberContactedState
import app.cta.state.ProfileAcceptedState
import app.cta.state.ProfileState
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

fun ProfileCardView.defaultNameConstraint(): ConstraintProperties = ConstraintProperties(binding.nameLayout).apply {
    // Side 4 gets 4 dp converted to pixels. The other name constraints change only this value, to
    // 12 or 18 dp.
    margin(4, dpToPx(4f))
}

suspend fun ProfileCardView.handleCtaState(ctaState: ProfileState, profileId: String) {
    when (ctaState) {
        is MemberContactedState, is MemberAcceptedState, is ProfileAcceptedState -> {
            val accessType = when (ctaState) {
                is MemberContactedState -> ctaState.accessType
                is MemberAcceptedState -> ctaState.accessType
                is ProfileAcceptedState -> ctaState.accessType
                else -> AccessType.DEFAULT
            }
            // All three states carry an access type. Any other access type leaves the current
            // margin as it is, with no animation and no reset.
            if (accessType == AccessType.DEFAULT || accessType == AccessType.FREE_ACCESS) {
                animateCardChange(this, ctaState)
            }
        }
        else -> {
            // Any other state restores the 4 dp default without animation.
            applyDefaultConstraint()
        }
    }
}

private suspend fun animateCardChange(view: ProfileCardView, ctaState: ProfileState) {
    val parent = view.binding.root as ViewGroup

    // ChangeBounds animates only the views added as targets, so other views under the root jump
    // straight to their new bounds.
    val transition: Transition = ChangeBounds()

    transition.addTarget(view.binding.headerLayout)
    transition.addTarget(view.binding.badgeView)
    transition.addTarget(view.binding.detailsLayout)
    transition.addTarget(view.binding.infoLayout)
    transition.addTarget(view.binding.aboutLayout)
    transition.addTarget(view.binding.nameLayout)
    transition.addTarget(view.binding.primaryActionView)
    transition.addTarget(view.binding.secondaryActionView)
    // Movement starts 150 ms after the transition begins and lasts 250 ms.
    transition.setStartDelay(150L)
    transition.setDuration(250L)

    // Must run before the constraint change below, so the transition records the start bounds and
    // animates to the bounds of the next layout.
    TransitionManager.beginDelayedTransition(parent, transition)

    when (ctaState) {
        is MemberContactedState -> {
            // A premium contacted member gets an 18 dp name margin, and every other state here
            // gets 12 dp.
            if (ctaState.premiumUser) {
                // This apply() is the ConstraintProperties method, which writes the margin into
                // the view's layout params, not Kotlin's scope function.
                view.nameConstraintForWhatsappPremium().apply()
            } else {
                view.nameConstraintForWhatsapp().apply()
            }
        }
        else -> {
            view.nameConstraintForWhatsapp().apply()
        }
    }
}

fun ReceiveChannel<out ProfileState>.collectCtaStates(reactFunction: KFunction<Unit>, viewWithCoroutineScope: CoroutineScope) {
    // Main.immediate runs the loop without re-dispatching when the caller is already on the main
    // thread. The loop ends when the channel closes or the scope is cancelled.
    viewWithCoroutineScope.launch(Dispatchers.Main.immediate) {
        for (element in this@collectCtaStates) {
            // States are handled one at a time, and the next is received only after the reaction
            // returns. reactFunction must accept a ProfileState and a String, or the cast or the
            // call fails.
            val actionProfileId = element.profileId
            (reactFunction as suspend (ProfileState, String) -> Unit)(
                element,
                actionProfileId
            )
        }
    }
}

fun ProfileCardView.applyDefaultConstraint() {
    defaultNameConstraint().apply()
}
