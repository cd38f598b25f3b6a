/*
 * Builds the call-to-action cards. Each function inflates a generated binding without attaching it
 * to sceneRoot, hooks its buttons to actions on the view state, and starts an animation only when
 * shouldAnimate is true. The contact and alternate builders forward to private inline helpers, and
 * the generic bounds on the view state fix which actions each card can invoke. The contact and
 * connect cards also set a text chosen by isMale.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ContactCardBinding
import app.binding2.PremiumWhatsappCtaBinding
import app.binding2.VerifyPhoneDrCtaBinding
import app.connect.ConnectAnimator
import app.cta.animation.AnimationHelper
import app.cta.state.Blockable
import app.cta.state.Callable2
import app.cta.state.Hideable
import app.cta.state.Remindable
import app.cta.state.Shortlistable
import com.nairshaadi.android.R

/**
 * Requires a state that can call, remind, hide and block; it adds nothing to buildContactCard and
 * returns that binding as is.
 */
internal inline fun <A> createContactCard(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: A
) : ContactCardBinding where A : Callable2, A: Remindable, A: Hideable, A : Blockable {
    return buildContactCard(
        context,
        sceneRoot,
        isMale,
        shouldAnimate,
        viewState,
    )
}

/**
 * Needs call, remind and hide but not block, so states without a block action can still produce
 * this card.
 */
internal inline fun <D> createAlternateCard(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: D
) : PremiumWhatsappCtaBinding where D: Callable2, D: Remindable, D: Hideable  {
    return buildAlternateCard(
        context,
        sceneRoot,
        shouldAnimate,
        viewState
    )
}

/**
 * Needs only Shortlistable, and the action button is the one control that gets a listener, so
 * tapping it is the card's only way to reach the state.
 */
internal fun <C> createConnectCard(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: C
) : VerifyPhoneDrCtaBinding where C : Shortlistable {
    // attachToParent is false, so sceneRoot only supplies layout parameters and the caller must
    // add binding.root to a parent itself.
    val binding = VerifyPhoneDrCtaBinding.inflate(
        LayoutInflater.from(context),
        sceneRoot,
        false
    )
    binding.actionButton.setOnClickListener {
        viewState.shortlist()
    }
    // isMale true selects to_connect_her and false selects to_connect_him.
    binding.messageText.setText(
        if (isMale) R.string.to_connect_her
        else R.string.to_connect_him
    )
    // The animator receives the binding only after its listener and text are set.
    if (shouldAnimate) {
        ConnectAnimator.animateConnectCard(binding)
    }
    return binding
}


private inline fun <T> buildContactCard(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
) : ContactCardBinding where T : Callable2, T: Remindable, T: Hideable, T : Blockable {
    // Inflated detached from sceneRoot, like every card here; the caller attaches the root.
    val binding = ContactCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    // Buttons reach actions by this wiring, not by their names: message blocks, call reminds,
    // video hides and info calls.
    binding.messageButton.setOnClickListener {
        viewState.block()
    }
    binding.callButton.setOnClickListener {
        viewState.remind()
    }
    binding.videoButton.setOnClickListener {
        viewState.hide()
    }
    binding.infoButton.setOnClickListener {
        viewState.call()
    }
    // isMale true selects to_contact_her_directly_2, false the "him" variant.
    binding.titleText.setText(
        if (isMale) R.string.to_contact_her_directly_2
        else R.string.to_contact_him_directly_2
    )
    if (shouldAnimate) {
        AnimationHelper.animateContactCard(binding)
    }
    return binding
}

private inline fun <T> buildAlternateCard(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T
) : PremiumWhatsappCtaBinding where T: Callable2, T: Remindable, T: Hideable {
    val binding = PremiumWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    // The three buttons run call, hide and remind, in that order.
    binding.buttonFirst.setOnClickListener {
        viewState.call()
    }
    binding.buttonSecond.setOnClickListener {
        viewState.hide()
    }
    binding.buttonThird.setOnClickListener {
        viewState.remind()
    }
    if (shouldAnimate) {
        AnimationHelper.animateAlternateCard(binding)
    }
    return binding
}
