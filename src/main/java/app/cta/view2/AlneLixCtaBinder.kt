/*
 * Picks and inflates one connect-CTA layout for a profile not yet contacted, based on the ignored
 * and VIP flags of the view state and the feature flags in the injected CTA state, and wires each
 * button to actions on that view state. Three of the layouts are kept in fields when built, so the
 * two listener callbacks can reach their AlneLix button and run the exhausted animation or the
 * cooldown tooltip on it. Each field holds the last binding of its kind that createBinding built.
 * Until createBinding has stored one, every field is null and both callbacks do nothing.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.OnboardingLayoutBinding
import app.binding2.NonPremiumLayoutBinding
import app.binding2.PremiumIgnoredLayoutBinding
import app.binding2.PremiumAlneLixBinding
import app.binding2.VipAlneLixBinding
import app.relationship.state.ConnectCtaState
import app.relationship.cta3.ButtonAnimator as CtaButtonAnimator
import app.ui.core.Lockable
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import app.cta.state.NotContactedState
import cooldown.ConnectCooldownTracker
import badge.BadgeHelper
import app.cta.animation.ButtonAnimator
import connectcta.ConnectCtaListener
import alnelix.Releasable

/**
 * A [ViewBinder] that renders and configures the appropriate CTA (Call to Action) layout
 * based on the given [NotContactedState], and manages the appropriate UI state depending on
 * the user's membership tier and connection status.
 *
 * @param alneLixCtaState Contains feature flags and status for AlneLix features.
 * @param animLock Used to apply a lock-based animation behavior.
 *
 * @see [NotContactedState]
 */
internal class AlneLixCtaBinder(
    private val alneLixCtaState: ConnectCtaState,
    private val animLock: Lockable?,
) : ViewBinder<NotContactedState>,
    Releasable,
    ConnectCtaListener {

    /**
     * Set only by the branch for members who are neither ignored nor VIP. Both listener callbacks
     * read it.
     */
    private var premiumNotContactedBinding: PremiumAlneLixBinding? = null
    /**
     * Set for an ignored non-VIP member, or an ignored VIP whose VIP CTA is enabled. Only
     * handleExhausted reads it, so the replenish tooltip never appears on this layout.
     */
    private var premiumIgnoredBinding: PremiumIgnoredLayoutBinding? = null
    /**
     * Set only when a VIP who is not ignored has the VIP CTA enabled. Both listener callbacks read
     * it.
     */
    private var vipNotContactedBinding: VipAlneLixBinding? = null

    /**
     * Passes the same onFinished to one animate call per non-null binding, so with two bindings
     * retained the caller can be notified once for each.
     */
    override fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit,
    ) {
        premiumNotContactedBinding?.run {
            CtaButtonAnimator.animate(
                btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) { onFinished() }
        }
        premiumIgnoredBinding?.run {
            CtaButtonAnimator.animate(
                btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) { onFinished() }
        }
        vipNotContactedBinding?.run {
            CtaButtonAnimator.animate(
                btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) { onFinished() }
        }
    }

    /**
     * The cooldown starts only on premium and VIP layouts whose button is drawn and visible at
     * call time. If neither qualifies, this method never calls onFinished.
     */
    override fun showReplenishTooltip(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        premiumNotContactedBinding?.run {
            if (btnAlneLix.isDrawnAndVisibleOnScreen()) {
                ConnectCooldownTracker.startCooldown(
                    btnAlneLix,
                    alneLixDailyLimit,
                ) {
                    onFinished()
                }
            }
        }
        vipNotContactedBinding?.run {
            if (btnAlneLix.isDrawnAndVisibleOnScreen()) {
                ConnectCooldownTracker.startCooldown(btnAlneLix, alneLixDailyLimit) {
                    onFinished()
                }
            }
        }
    }

    /**
     * Decision trace: ignored=false, isVip=true, isVipCtaEnabled=false reaches the plain
     * NonPremium layout. Ignored=false with isVip=false reaches the premium AlneLix layout
     * whatever the flags are. Only the three AlneLix-style layouts are stored for the callbacks.
     */
    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // ignored is checked first, so an ignored VIP never gets the VIP AlneLix layout. With
        // the VIP CTA disabled, that member gets the onboarding layout with only a connect action.
        if (viewState.isIgnored) {
            return when {
                // The onboarding binding built here is never stored, so neither callback can
                // animate it.
                viewState.isVip && alneLixCtaState.isVipCtaEnabled.not() -> OnboardingLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    btnConnect.setOnClickListener { viewState.connect() }
                }
                else -> PremiumIgnoredLayoutBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    // GONE rather than INVISIBLE, so a hidden onboarding button takes no space in
                    // the layout.
                    btnAlneLixOnBoarding.visibility = if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE
                    else View.GONE

                    btnConnect.setOnClickListener { viewState.connect() }
                    // The onboarding button and the AlneLix button both call remind, but only the
                    // AlneLix button drops rapid repeat taps.
                    btnAlneLixOnBoarding.setOnClickListener { viewState.remind() }
                    btnAlneLix.setOnClickListener {
                        // Rapid repeat taps are dropped so alneLix is not triggered twice.
                        if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                        viewState.remind()
                    }
                }.also {
                    // Stored so that handleExhausted can animate this layout's AlneLix button.
                    premiumIgnoredBinding = it
                }
            }
        } else if (viewState.isVip && alneLixCtaState.isVipCtaEnabled) {
            return VipAlneLixBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                // Same flag as the badge below: with canShowOnBoardingCta false, both the
                // onboarding button and the badge are absent.
                btnAlneLixOnBoarding.visibility = if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE
                else View.GONE

                // A blue heart marks an active AlneLix CTA and grey marks an inactive one.
                btnAlneLix.setBackgroundResource(
                    if (alneLixCtaState.canShowActiveCta) {
                        R.drawable.super_connect_heart_blue_background
                    } else {
                        R.drawable.super_connect_heart_grey_background
                    }
                )

                if (alneLixCtaState.canShowOnBoardingCta) {
                    // Receives the whole binding, not a single view.
                    BadgeHelper.showBadge(this)
                }

                btnAlneLixOnBoarding.setOnClickListener { viewState.remind() }
                btnSecondary.setOnClickListener { viewState.ignore() }
                btnAlneLix.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                    viewState.remind()
                }
                btnConnect.setOnClickListener {
                    // Disabled before the animation starts, so a second tap cannot start another
                    // animation and a second connect. It is re-enabled only in the completion
                    // lambda, after connect has run.
                    btnConnect.isEnabled = false
                    ButtonAnimator.playConnectAnimation(
                        this,
                        animLock
                    ) {
                        viewState.connect()
                        btnConnect.isEnabled = true
                    }
                }
            }.also {
                // Stored so that both exhausted and replenish callbacks reach the VIP AlneLix
                // button.
                vipNotContactedBinding = it
            }
        } else if (viewState.isVip) {
            // A VIP with the VIP CTA disabled gets a plain layout with no AlneLix button. It
            // is not retained, so the callbacks skip it.
            return NonPremiumLayoutBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                btnSecondary.setOnClickListener { viewState.ignore() }
                btnConnect.setOnClickListener { viewState.connect() }
            }
        } else {
            // Same wiring as the VIP AlneLix layout, but it uses the premium binding type and is
            // stored in a different field.
            return PremiumAlneLixBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                btnAlneLixOnBoarding.visibility = if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE
                else View.GONE

                // canShowActiveCta true gives the blue background, false gives the grey one, as in
                // the VIP branch.
                btnAlneLix.setBackgroundResource(
                    if (alneLixCtaState.canShowActiveCta) {
                        R.drawable.super_connect_heart_blue_background
                    } else {
                        R.drawable.super_connect_heart_grey_background
                    }
                )
                if (alneLixCtaState.canShowOnBoardingCta) {
                    BadgeHelper.showBadge(this)
                }

                btnAlneLixOnBoarding.setOnClickListener { viewState.remind() }
                btnSecondary.setOnClickListener { viewState.ignore() }
                btnAlneLix.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                    viewState.remind()
                }
                btnConnect.setOnClickListener {
                    // Same guard as the VIP layout: connect runs only after the animation
                    // completes, under the shared animLock.
                    btnConnect.isEnabled = false
                    ButtonAnimator.playConnectAnimation(
                        this,
                        animLock
                    ) {
                        viewState.connect()
                        btnConnect.isEnabled = true
                    }
                }
            }.also {
                // Stored so that both listener callbacks reach this layout's AlneLix button.
                premiumNotContactedBinding = it
            }
        }
    }
}
