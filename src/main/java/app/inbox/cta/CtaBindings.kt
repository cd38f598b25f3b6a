/*
 * Inflates the two inbox contact call-to-action layouts and plays their entry animation. Each
 * inflate function binds one view-state object into several listener slots, so its type parameter
 * must implement every listener interface that layout uses. The free layout also takes a caption
 * and a profile listener. Both layouts are inflated without being attached to the scene root.
 */
package app.inbox.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import app.binding2.LayoutQuareVanWhatsappCtaFreeInboxBinding
import app.binding2.LayoutQuareVanWhatsappCtaPremiumInboxBinding
import app.relationship.state.ActionListener
import app.relationship.state.CallAction
import app.relationship.state.ConnectActionListener
import app.relationship.state.ProfileActionListener2
import animator.ViewAnimatorBuilder

/**
 * The where clause lets a single viewState argument satisfy all four listener interfaces at once,
 * because it is assigned to four binding variables below.
 */
internal fun <T> inflateFreeCta(
    context: Context,
    sceneRoot: ViewGroup,
    captionText: String,
    viewState: T,
    isSuper: Boolean
): LayoutQuareVanWhatsappCtaFreeInboxBinding
    where T : CallAction, T : ActionListener, T : ConnectActionListener, T : ProfileActionListener2 {
    return LayoutQuareVanWhatsappCtaFreeInboxBinding
        .inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            this.captionText = captionText
            this.isSuper = isSuper
            this.profileActionListener = viewState
            this.actionListener = viewState
            this.viewState = viewState
            this.connectActionListener = viewState
        }
}

/**
 * Unlike the free variant, this needs no caption and no ProfileActionListener2.
 */
internal fun <T> inflatePremiumCta(
    context: Context,
    sceneRoot: ViewGroup,
    viewState: T,
    isSuper: Boolean
): LayoutQuareVanWhatsappCtaPremiumInboxBinding
    where T : CallAction, T : ActionListener,T : ConnectActionListener {
    return LayoutQuareVanWhatsappCtaPremiumInboxBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        this.actionListener = viewState
        this.viewState = viewState
        this.connectActionListener = viewState
        this.isSuper = isSuper
    }
}

fun animateFreeCtaIn(binding: LayoutQuareVanWhatsappCtaFreeInboxBinding) {
    (listOf(
        binding.ctaWhatsapp,
        binding.tvMessage,
        binding.tvViewContact,
        binding.tvWhatsapp,
        binding.ctaWriteMessage,
        binding.ctaViewContact
    )).forEach {
        // Every animated view starts at zero alpha so it stays hidden through the start delays;
        // without this, the views would show at full opacity before their animation begins.
        it.alpha = 0f
    }

    // The three buttons grow from zero to full scale and fade in over 400 ms after a 500 ms delay,
    // overshooting slightly. The chained group of three labels fades in with its own 300 ms delay.
    ViewAnimatorBuilder.animate(binding.ctaWriteMessage, binding.ctaWhatsapp, binding.ctaViewContact).scale(0f, 1f)
        .alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator())
        .andAnimate(binding.tvViewContact, binding.tvMessage, binding.tvWhatsapp).fadeIn().startDelay(300).start()
}

fun animatePremiumCtaIn(binding: LayoutQuareVanWhatsappCtaPremiumInboxBinding) {
    (listOf(
        binding.ctaWhatsapp,
        binding.tvMessage,
        binding.tvViewContact,
        binding.tvWhatsapp,
        binding.ctaWriteMessage,
        binding.ctaViewContact
    )).forEach {
        // Runs the same hide-then-animate sequence as the free layout, over the premium binding's
        // six matching views.
        it.alpha = 0f
    }

    ViewAnimatorBuilder.animate(binding.ctaWriteMessage, binding.ctaWhatsapp, binding.ctaViewContact).scale(0f, 1f)
        .alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator())
        .andAnimate(binding.tvViewContact, binding.tvMessage, binding.tvWhatsapp).fadeIn().startDelay(300).start()
}
