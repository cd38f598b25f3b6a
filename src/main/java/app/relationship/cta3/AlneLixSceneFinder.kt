/*
 * Inflates the scene for a premium member who has not been contacted yet. As a ConnectCtaListener,
 * it later animates the button of the scene it built. find picks one of five layouts from
 * viewState.isIgnored, viewState.isVip and alneLixCtaState.isVipCtaEnabled, and keeps three of
 * them in nullable fields so that handleExhausted and showReplenishTooltip can reach their
 * btnAlneLix. Before find runs, or for the two layouts that are not kept, those callbacks do
 * nothing.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.PremiumMemberIgnoredBinding
import app.binding2.PremiumNotContactedBinding
import app.binding2.VipAlneLixBinding
import app.relationship.state.NotContactedPremiumState
import app.relationship.state.AlneLixCtaState
import badge.BadgeHelper
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import cooldown.ConnectCooldownTracker
import connectcta.ConnectCtaListener
import alnelix.Releasable

internal class AlneLixSceneFinder(
        private val alneLixCtaState: AlneLixCtaState,
        private val animLock: AnimationLock?
) : BaseRelationshipView.SceneFinder<NotContactedPremiumState>, Releasable, ConnectCtaListener {
    /**
     * Each of these holds the binding from its matching find branch so the listener callbacks can
     * reach its btnAlneLix. Each stays null until that branch runs, and find only ever assigns
     * them.
     */
    private var premiumNotContactedBinding: PremiumNotContactedBinding? = null
    private var premiumMemberIgnoredBinding: PremiumMemberIgnoredBinding? = null
    private var vipAlneLixBinding: VipAlneLixBinding? = null

    /**
     * Runs the same ButtonAnimator call on the btnAlneLix of every non-null binding.
     * onAnimationEnd can therefore fire once per kept binding, up to three times, rather than once
     * in total.
     */
    override fun handleExhausted(alneLixDailyLimit: Int, replenishTimeLeft: Long, checkButtonAnimation: Boolean, onAnimationEnd: () -> Unit) {
        premiumNotContactedBinding?.btnAlneLix?.let {
            ButtonAnimator.animate(it, checkButtonAnimation, replenishTimeLeft) { onAnimationEnd() }
        }
        premiumMemberIgnoredBinding?.btnAlneLix?.let {
            ButtonAnimator.animate(it, checkButtonAnimation, replenishTimeLeft) { onAnimationEnd() }
        }
        vipAlneLixBinding?.btnAlneLix?.let {
            ButtonAnimator.animate(it, checkButtonAnimation, replenishTimeLeft) { onAnimationEnd() }
        }
    }

    /**
     * Unlike handleExhausted, this skips the ignored-member binding. It starts a cooldown only on
     * a button that isDrawnAndVisibleOnScreen, so a scene that is off screen gets no cooldown and
     * no onAnimationEnd call.
     */
    override fun showReplenishTooltip(alneLixDailyLimit: Int, onAnimationEnd: () -> Unit) {
        premiumNotContactedBinding?.let {
            if (it.btnAlneLix.isDrawnAndVisibleOnScreen()) {
                ConnectCooldownTracker.startCooldown(it.btnAlneLix, alneLixDailyLimit) { onAnimationEnd() }
            }
        }
        vipAlneLixBinding?.let {
            if (it.btnAlneLix.isDrawnAndVisibleOnScreen()) {
                ConnectCooldownTracker.startCooldown(it.btnAlneLix, alneLixDailyLimit) { onAnimationEnd() }
            }
        }
    }

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        // Ignored and VIP with the VIP CTA off gives PremiumAlneLix; any other ignored member
        // gives PremiumMemberIgnored. Not ignored and VIP gives VipAlneLix when the CTA is on and
        // NotContactedAlneLix when it is off. Not ignored and not VIP gives PremiumNotContacted.
        return if (viewState.isIgnored) {
            if (viewState.isVip && !alneLixCtaState.isVipCtaEnabled) {
                // Only viewState is bound here, no click listeners are set, and the binding is not
                // kept in a field.
                app.binding2.PremiumAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewState = viewState
                }
            } else {
                app.binding2.PremiumMemberIgnoredBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewState = viewState
                    this.alneLixState = alneLixCtaState
                    // isDoubleClicked returns early on a repeat tap, so onRemind does not run
                    // twice.
                    this.btnAlneLix.setOnClickListener { if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener; viewState.onRemind() }
                }.also { premiumMemberIgnoredBinding = it }
            }

        } else {
            if (viewState.isVip) {
                if (alneLixCtaState.isVipCtaEnabled) {
                    app.binding2.VipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply vipBinding@{
                        this.btnAlneLixOnBoarding.apply {
                            // The onboarding button is visible and badged only when
                            // canShowOnBoardingCta is true. Its click calls onRemind without the
                            // double-click guard used on btnAlneLix.
                            this.visibility = if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE
                            if (alneLixCtaState.canShowOnBoardingCta) {
                                BadgeHelper.showBadge(this@vipBinding)
                            }
                            setOnClickListener { viewState.onRemind() }
                        }
                        unblockButton.setOnClickListener { viewState.onUnblock() }
                        connectButton.setOnClickListener { viewState.connect() }
                        this.btnAlneLix.setOnClickListener { if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener; viewState.onRemind() }
                    }.also { vipAlneLixBinding = it }
                } else {
                    app.binding2.NotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        this.viewState = viewState
                    }
                }
            } else {

                app.binding2.PremiumNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.viewState = viewState
                    this.alneLixState = alneLixCtaState
                    // The flag is read once at inflation, so a later change to
                    // canShowOnBoardingCta neither starts nor stops the pulse.
                    if (alneLixCtaState.canShowOnBoardingCta) {
                        AnimationHelper.startPulse(this)
                    }
                    btnAlneLix.setOnClickListener { if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener; viewState.onRemind() }
                    connectButton.setOnClickListener {
                        // connect() runs only inside the ExhaustAnimator callback, and the button
                        // is re-enabled in that same callback; until then further taps are
                        // ignored.
                        connectButton.isEnabled = false
                        // animLock may be null and is passed through unchanged.
                        ExhaustAnimator.animate(this, animLock) {
                            viewState.connect()
                            connectButton.isEnabled = true
                        }
                    }
                }.also { premiumNotContactedBinding = it }
            }
        }
    }

}
