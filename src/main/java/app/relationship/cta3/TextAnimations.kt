/*
 * Extension functions that run a two-stage entrance on six views of a binding. Each sets all six
 * views' alpha to 0, scales a first group of three from 0 to full size while raising alpha to 1,
 * then chains a fade-in of the other three with thenAnimate and its own 300 ms delay. They differ
 * only in binding type and in how views are grouped; each hidden view appears in exactly one
 * group.
 */
package app.relationship.cta3

import android.view.animation.OvershootInterpolator
import animator.ViewAnimatorBuilder
import app.binding2.LayoutAnimatedTextsAltBinding
import app.binding2.LayoutAnimatedTextsAltTwoBinding
import app.binding2.LayoutAnimatedTextsBinding
import app.binding2.LayoutVipBinding
import app.binding2.WhatsappCtaPremiumBinding
import app.binding2.WhatsappCtaProfileViewDrBinding

/**
 * Zeroing alpha first keeps every view hidden until its group runs, so a view dropped from both
 * groups would stay invisible.
 */
fun LayoutAnimatedTextsBinding.animateTextViews() {
    val views = arrayOf(
        this.textPlan, this.buttonSecondary, this.textDetail,
        this.textStatus, this.textCaption, this.buttonTertiary
    )
    views.forEach { it.alpha = 0f }

    // With startDelay 500 and duration 400, the first group finishes 900 ms after start();
    // OvershootInterpolator lets the scale pass 1 briefly before settling.
    ViewAnimatorBuilder.animate(
        this.textCaption, this.textPlan, this.buttonTertiary
    )
            .scale(0f, 1f)
            .alpha(1f)
            .duration(400L)
            .startDelay(500L)
            .interpolator(OvershootInterpolator())
            .thenAnimate(this.textDetail, this.buttonSecondary, this.textStatus)
            .fadeIn().startDelay(300L).start()
}

/**
 * Called by RelationshipViewFactory on LayoutVipBinding when shouldAnimate is true; textStatus,
 * statusVip and textPlan scale in first.
 */
fun LayoutVipBinding.animateTextViewsVip() {
    val views = arrayOf(
        this.statusVip, this.textCaption, this.buttonTertiary,
        this.buttonSecondary, this.textStatus, this.textPlan
    )
    views.forEach { it.alpha = 0f }

    ViewAnimatorBuilder.animate(
        this.textStatus, this.statusVip, this.textPlan
    )
            .scale(0f, 1f)
            .alpha(1f)
            .duration(400L)
            .startDelay(500L)
            .interpolator(OvershootInterpolator())
            .thenAnimate(this.buttonTertiary, this.textCaption, this.buttonSecondary)
            .fadeIn().startDelay(300L).start()
}

/**
 * The three buttons scale in first and the three texts fade in after them.
 */
fun WhatsappCtaProfileViewDrBinding.animateTextViewsNonVip() {
    val views = arrayOf(
        this.buttonSecondary, this.textDetail, this.textStatus,
        this.textCaption, this.buttonTertiary, this.buttonPrimary
    )
    views.forEach { it.alpha = 0f }

    ViewAnimatorBuilder.animate(
        this.buttonTertiary, this.buttonSecondary, this.buttonPrimary
    )
            .scale(0f, 1f)
            .alpha(1f)
            .duration(400L)
            .startDelay(500L)
            .interpolator(OvershootInterpolator())
            .thenAnimate(this.textStatus, this.textDetail, this.textCaption)
            .fadeIn().startDelay(300L).start()
}

/**
 * Same two groups as animateTextViews, on LayoutAnimatedTextsAltBinding.
 */
fun LayoutAnimatedTextsAltBinding.animateTextViewsAlt() {
    val views =
        arrayOf(this.textPlan, this.textDetail, this.buttonSecondary, this.textStatus, this.textCaption, this.buttonTertiary)
    views.forEach { it.alpha = 0f }

    ViewAnimatorBuilder.animate(
        this.textCaption, this.textPlan, this.buttonTertiary
    )
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .thenAnimate(this.buttonSecondary, this.textDetail, this.textStatus)
        .fadeIn().startDelay(300L).start()
}

/**
 * textCaption, buttonSecondary and buttonPrimary scale in; buttonTertiary, textDetail and
 * textStatus fade in after.
 */
fun LayoutAnimatedTextsAltTwoBinding.animateTextViewsAltTwo() {
    val views =
        arrayOf(this.buttonSecondary, this.textDetail, this.buttonTertiary, this.textStatus, this.textCaption, this.buttonPrimary)
    views.forEach { it.alpha = 0f }

    ViewAnimatorBuilder.animate(
        this.textCaption, this.buttonSecondary, this.buttonPrimary
    )
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .thenAnimate(this.buttonTertiary, this.textDetail, this.textStatus)
        .fadeIn().startDelay(300L).start()
}


/**
 * textFirst, buttonSecond and buttonFirst scale in, then whatsappButtonText, textSecond and
 * textThird fade in.
 */
fun WhatsappCtaPremiumBinding.animateTextViewsAltThree() {
    val views =
        arrayOf(this.buttonSecond, this.textSecond, this.whatsappButtonText, this.textThird, this.textFirst, this.buttonFirst)
    views.forEach { it.alpha = 0f }

    ViewAnimatorBuilder.animate(
        this.textFirst, this.buttonSecond, this.buttonFirst
    )
        .scale(0f, 1f)
        .alpha(1f)
        .duration(400L)
        .startDelay(500L)
        .interpolator(OvershootInterpolator())
        .thenAnimate(this.whatsappButtonText, this.textSecond, this.textThird)
        .fadeIn().startDelay(300L).start()
}
