/*
 * Picks and inflates the call-to-action layout for a premium profile that has not been contacted
 * yet. It wires that layout's buttons to actions on the view state, and later runs the exhausted
 * and cooldown effects on its super connect button. find chooses among four bindings using the
 * state's ignored and VIP flags and the CTA state given to the constructor. Only the premium
 * branch and the full VIP branch keep their binding in a field. handleExhausted,
 * onAlneLixExhausted and showReplenishTooltip act only on those stored bindings, so they do
 * nothing until find has inflated one of them.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import badge.BadgeHelper
import app.binding2.ExhaustedAlneLixBinding
import app.binding2.PremiumAlneLixBinding2
import app.binding2.AlneLixBinding
import app.binding2.AlneLixPromoBinding
import app.binding2.VipAlneLixBinding
import app.relationship.state.ConnectCtaState
import app.relationship.state.NotContactedPremiumState
import cooldown.ConnectCooldownTracker
import connectcta.ConnectCtaListener
import alnelix.Releasable
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen

/**
 * mAlneLixCtaState is read on each find call, so its flags at inflation time decide the layout,
 * the button styling and whether a binding is stored.
 */
class AlneLixCtaViewFactory(private val mAlneLixCtaState: ConnectCtaState) :
    BaseRelationshipView.SceneFinder<NotContactedPremiumState>,
    ConnectCtaListener, Releasable {

    // Kept after inflation so the super connect button can be animated later
    private var layoutPremiumNotContactedAlneLix: PremiumAlneLixBinding2? = null
    /**
     * Set only in the VIP branch when both canShowCta and isVipCtaEnabled are true, and never
     * reset to null in this class.
     */
    private var layoutPremiumNotContactedVIPAlneLix: VipAlneLixBinding? = null

    private fun onPrimaryCtaClick(viewState: NotContactedPremiumState, view: View) {
        // Returns without calling onRemind when ZalvaraUtils.isDoubleClicked() is true, which
        // guards this button against repeated taps.
        if (ZalvaraUtils.isDoubleClicked()) return
        viewState.onRemind()
    }

    private fun onConnectClick(viewState: NotContactedPremiumState, view: View) {
        viewState.connect()
    }

    private fun onDismissClick(viewState: NotContactedPremiumState, view: View) {
        viewState.onDisconnected()
    }

    /**
     * The onboarding info button triggers the same onRemind as the primary CTA, but without the
     * double-click check.
     */
    private fun onInfoClick(viewState: NotContactedPremiumState, view: View) {
        viewState.onRemind()
    }

    private fun onHeartClick(viewState: NotContactedPremiumState, view: View) {
        viewState.onUnblock()
    }

    private fun onConnectVipClick(viewState: NotContactedPremiumState, view: View) {
        viewState.connect()
    }

    /**
     * Mirrors onPrimaryCtaClick for the VIP layout, including the double-click guard.
     */
    private fun onVipCtaClick(viewState: NotContactedPremiumState, view: View) {
        if (ZalvaraUtils.isDoubleClicked()) return
        viewState.onRemind()
    }

    /**
     * onFinished is handed to each animation that is started, one per stored button. If neither
     * binding is stored, no animation starts and onFinished is never passed on.
     */
    override fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit,
    ) {
        layoutPremiumNotContactedAlneLix?.btnAlneLix?.let {
            ButtonAnimator.animate(
                it,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) {
                onFinished()
            }
        }
        layoutPremiumNotContactedVIPAlneLix?.btnAlneLix?.let {
            ButtonAnimator.animate(
                it,
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) {
                onFinished()
            }
        }
    }

    /**
     * Shows the exhausted message on one button only: the premium button when it is stored,
     * otherwise the VIP one. When neither is stored, nothing happens.
     */
    override fun onAlneLixExhausted(title: String, message: String, isEligible: Boolean, onClick: () -> Unit) {
        (layoutPremiumNotContactedAlneLix?.btnAlneLix ?: layoutPremiumNotContactedVIPAlneLix?.btnAlneLix)?.let {
            ConnectCooldownTracker.showExhausted(it, title, message, onClick)
        }
    }

    override fun showReplenishTooltip(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        layoutPremiumNotContactedAlneLix?.btnAlneLix?.let {
            // Cooldown starts only on a button that is already drawn and visible. A hidden button
            // is skipped and its onFinished is never handed on, so the caller gets no callback
            // from that button.
            if (it.isDrawnAndVisibleOnScreen()) {
                ConnectCooldownTracker.startCooldown(it, alneLixDailyLimit) {
                    onFinished()
                }
            }
        }
        layoutPremiumNotContactedVIPAlneLix?.btnAlneLix?.let {
            if (it.isDrawnAndVisibleOnScreen()) {
                ConnectCooldownTracker.startCooldown(it, alneLixDailyLimit) {
                    onFinished()
                }
            }
        }
    }

    /**
     * The checks run in order, so ignored wins over VIP and VIP wins over canShowCta. For example,
     * a state that is both ignored and VIP gets ExhaustedAlneLixBinding, and a non-VIP state with
     * canShowCta false gets AlneLixPromoBinding.
     */
    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {
        return when {
            viewState.isIgnored -> {
                // Every branch inflates with attachToRoot false, so the caller receives a detached
                // binding and decides how to add it to sceneRoot.
                return ExhaustedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    setViewState(viewState)
                }
            }

            viewState.isVip -> {
                when {
                    // The VIP CTA needs both flags. Otherwise a VIP state gets the plain
                    // AlneLixBinding, and no layout is stored for animation.
                    mAlneLixCtaState.canShowCta && mAlneLixCtaState.isVipCtaEnabled -> {
                        VipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {

                            // GONE rather than INVISIBLE, so a hidden onboarding button takes no
                            // layout space.
                            btnAlneLixOnBoarding.visibility = if (mAlneLixCtaState.canShowOnBoardingCta) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                            // A true canShowActiveCta gives the blue heart background and anything
                            // else gives grey. The click listener below is set in both cases.
                            btnAlneLix.setBackgroundResource(
                                when (mAlneLixCtaState.canShowActiveCta) {
                                    true -> R.drawable.super_connect_heart_blue_background
                                    else -> R.drawable.super_connect_heart_grey_background
                                }
                            )

                            if (mAlneLixCtaState.canShowOnBoardingCta) {
                                // The badge is shown on the whole binding, and only while
                                // onboarding is enabled.
                                BadgeHelper.showBadge(this)
                            }

                            btnAlneLixOnBoarding.setOnClickListener { onInfoClick(viewState, it) }
                            btnHeart.setOnClickListener { onHeartClick(viewState, it) }
                            btnConnect.setOnClickListener { onConnectVipClick(viewState, it) }
                            btnAlneLix.setOnClickListener { onVipCtaClick(viewState, it) }
                            // Stored so handleExhausted and showReplenishTooltip can reach this
                            // button.
                            layoutPremiumNotContactedVIPAlneLix = this
                        }
                    }

                    else -> {
                        AlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setViewState(viewState)
                        }
                    }
                }
            }

            // Reached only for states that are neither ignored nor VIP.
            mAlneLixCtaState.canShowCta -> {
                PremiumAlneLixBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    // This layout gets its state through data binding setters, while the VIP
                    // branch sets visibility and background in code.
                    setContactState(viewState)
                    setAlneLixCtaState(mAlneLixCtaState)
                    if (mAlneLixCtaState.canShowOnBoardingCta) {
                        // The pulse starts only while the onboarding CTA is enabled.
                        AnimationHelper.startPulse(this)
                    }
                    btnAlneLix.setOnClickListener { onPrimaryCtaClick(viewState, it) }
                    btnConnect.setOnClickListener { onConnectClick(viewState, it) }
                    btnDismiss.setOnClickListener { onDismissClick(viewState, it) }
                    // Stored so handleExhausted and showReplenishTooltip can reach this button.
                    layoutPremiumNotContactedAlneLix = this
                }
            }

            else -> {
                // Fallback when canShowCta is false. No listeners are set and nothing is stored,
                // so the later button effects skip this layout.
                return AlneLixPromoBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    setViewState(viewState)
                }
            }
        }
    }
}
