/*
 * Builds the call-to-action view for a MemberCancelledState. It chooses a plain layout with a
 * single connect button, or a profile layout with connect, onboarding and btnAlneLix buttons. Only
 * the profile layout is kept, in premiumCancelledBinding. handleExhausted later animates that
 * layout's btnAlneLix and reports back through onFinished. Every connect button calls connect().
 * The onboarding button and btnAlneLix both call offer(), and btnAlneLix first drops repeat taps.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import badge.BadgeHelper
import app.binding2.PremiumCancelledBinding
import app.binding2.PremiumCancelledProfileBinding
import app.cta.state.MemberCancelledState
import app.relationship.state.AlneLixCtaState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import connectcta.ConnectCtaListener
import app.relationship.cta3.ButtonAnimator as AlneLixButtons

class PremiumCancelledBinder(
    private val alneLixCtaState: AlneLixCtaState,
) : ViewBinder<MemberCancelledState>, ConnectCtaListener {
    /**
     * Set only when the profile layout is built, and never cleared in this class.
     */
    private var premiumCancelledBinding: PremiumCancelledProfileBinding? = null

    /**
     * Runs only after a profile layout has been built. Until then neither the animation nor
     * onFinished happens. replenishTimeLeft and canShowExhaustedAnimation are passed through
     * unchanged to the animator.
     */
    override fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit,
    ) {
        premiumCancelledBinding?.let {
            AlneLixButtons.animate(
                it.btnAlneLix,
                canShowExhaustedAnimation,
                replenishTimeLeft,
            ) {
                onFinished()
            }
        }
    }

    override fun createBinding(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Example: a VIP with isVipCtaEnabled false gets the plain layout here. A non-VIP who is
        // neither recently joined nor gated gets the profile layout only when canShowCta is true.
        // Otherwise it falls to the plain layout in the last branch.
        return if ((viewState.isVip && !alneLixCtaState.isVipCtaEnabled) ||
            viewState.isRecentlyJoined ||
            viewState.isConnectGatedState
        ) {
            PremiumCancelledBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                nowButton.setOnClickListener {
                    onConnectClick(viewState, it)
                }
            }
        } else if (alneLixCtaState.canShowCta) {
            PremiumCancelledProfileBinding
                .inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false,
                )
                .apply {
                    // Stored as soon as the layout is inflated, so handleExhausted can target its
                    // btnAlneLix.
                    premiumCancelledBinding = this
                    btnAlneLixOnBoarding.visibility =
                        if (alneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE
                    // The background only reflects canShowActiveCta. The click is wired either
                    // way, so a grey button still reaches alneLix() after debounce.
                    btnAlneLix.setBackgroundResource(
                        if (alneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        },
                    )
                    // Not debounced. btnAlneLix goes through a double-click check before it also
                    // reaches offer().
                    btnAlneLixOnBoarding.setOnClickListener {
                        onUpgradeClick(viewState, it)
                    }

                    nowButton.setOnClickListener {
                        onConnectNowClick(viewState, it)
                    }

                    btnAlneLix.setOnClickListener {
                        onUpgradeClickDebounced(viewState, it)
                    }

                    // The badge follows the same canShowOnBoardingCta flag that sets the
                    // onboarding button's visibility above.
                    if (alneLixCtaState.canShowOnBoardingCta) {
                        BadgeHelper.showBadge(this)
                    }
                }
        } else {
            // Uses the same layout as the first branch, and its handler also calls connect(). The
            // two branches differ only in which handler method is named.
            PremiumCancelledBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                nowButton.setOnClickListener {
                    onGatedConnectClick(viewState, it)
                }
            }
        }
    }

    private fun onConnectClick(
        viewState: MemberCancelledState,
        view: View,
    ) {
        viewState.connect()
    }

    private fun onUpgradeClick(
        viewState: MemberCancelledState,
        view: View,
    ) {
        viewState.offer()
    }

    private fun onConnectNowClick(
        viewState: MemberCancelledState,
        view: View,
    ) {
        viewState.connect()
    }

    /**
     * A repeat tap reported by ZalvaraUtils.isDoubleClicked() is dropped.
     */
    private fun onUpgradeClickDebounced(
        viewState: MemberCancelledState,
        view: View,
    ) {
        // A tap that is not dropped goes to onUpgradeClick and calls offer().
        if (ZalvaraUtils.isDoubleClicked()) return
        return onUpgradeClick(viewState, view)
    }

    private fun onGatedConnectClick(
        viewState: MemberCancelledState,
        view: View,
    ) {
        viewState.connect()
    }
}
