/*
 * Chooses one of three banner layouts for a cancelled member from the VIP, recently-joined and
 * CTA-state flags, and wires each button to call connect or offer on the given
 * MemberCancelledState. Only the onboarding layout is kept in boundLayout, which lets a later
 * handleExhausted call, made through ConnectCtaListener, animate its Super Connect button. The
 * alneLixCtaState flags are read while the layout is built, so a change to them shows only in a
 * binding created afterwards.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AlneLixBinding
import app.binding2.AlneLixOnboardingBinding
import app.cta.state.MemberCancelledState
import app.relationship.cta3.ButtonAnimator
import connectcta.ConnectCtaListener
import app.relationship.state.ConnectCtaState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils

/**
 * Factory for the call-to-action banner for profiles in app-level CANCELLED state.
 *
 * Handles both standard and VIP variants.
 *
 */
class AlneLixViewFactory(
    private val alneLixCtaState: ConnectCtaState,
    private val isAlneLixOnListingEnabled: Boolean
) : ViewBinder<MemberCancelledState>, ConnectCtaListener {

    /**
     * Set only when the onboarding layout is inflated. handleExhausted animates its Super
     * Connect button and does nothing while this is null.
     */
    private var boundLayout: AlneLixOnboardingBinding? = null

    /**
     * Animates using the replenish time and exhaustion flag it is given; alneLixDailyLimit is not
     * read. onFinished is only handed on as the animation's completion callback, so when there is
     * no onboarding binding it is not called here.
     */
    override fun handleExhausted(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        boundLayout?.let {
            ButtonAnimator.animate(it.alneLixButton, canShowExhaustedAnimation, replenishTimeLeft) {
                onFinished()
            }
        }
    }

    override fun createBinding(context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup): ViewDataBinding {
        // Kotlin applies && before ||, so this reads (isVip && !isVipCtaEnabled) ||
        // isRecentlyJoined. A recently joined member always gets the plain layout, and a VIP gets
        // it only while the VIP CTA is off. Example: isVip=true, isVipCtaEnabled=true and
        // isRecentlyJoined=false falls through to the onboarding check.
        return if (viewState.isVip && !alneLixCtaState.isVipCtaEnabled || viewState.isRecentlyJoined) {
            AlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    connectButton.setOnClickListener {
                        onConnectClick(viewState, it)
                    }
                }
        } else if (alneLixCtaState.canShowCta && isAlneLixOnListingEnabled) {
            // The onboarding layout needs both canShowCta and isAlneLixOnListingEnabled.
            // Otherwise the last branch falls back to the plain connect layout.
            AlneLixOnboardingBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    onboardingConnectButton.setOnClickListener {
                        onOnboardingConnectClick(viewState, it)
                    }
                    secondaryConnectButton.setOnClickListener {
                        onSecondaryConnectClick(viewState, it)
                    }

                    // The heart background is fixed at inflation from canShowActiveCta: blue when
                    // true, grey otherwise. Nothing in this class changes it later.
                    alneLixButton.setBackgroundResource(
                        if (alneLixCtaState.canShowActiveCta) {
                            R.drawable.super_connect_heart_blue_background
                        } else {
                            R.drawable.super_connect_heart_grey_background
                        }
                    )

                    onboardingConnectButton.visibility = if (alneLixCtaState.canShowOnBoardingCta) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    alneLixButton.setOnClickListener {

                        // Taps that isDoubleClicked reports as repeats return without calling
                        // offer.
                        if (ZalvaraUtils.isDoubleClicked()) {
                            return@setOnClickListener
                        } else {
                            onOnboardingDismissClick(viewState, it)
                        }
                    }
                    // Kept so that a later handleExhausted call can animate this binding's
                    // Super Connect button.
                    boundLayout = this
                }
        } else {
            AlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    connectButton.setOnClickListener {
                        onFallbackConnectClick(viewState, it)
                    }
                }
        }
    }

    private fun onConnectClick(viewState: MemberCancelledState, it: View) {
        viewState.connect()
    }

    private fun onOnboardingConnectClick(viewState: MemberCancelledState, it: View) {
        viewState.offer()
    }

    private fun onSecondaryConnectClick(viewState: MemberCancelledState, it: View) {
        viewState.connect()
    }

    /**
     * Calls offer, the same action as the onboarding connect button.
     */
    private fun onOnboardingDismissClick(viewState: MemberCancelledState, it: View) {
        viewState.offer()
    }

    private fun onFallbackConnectClick(viewState: MemberCancelledState, it: View) {
        viewState.connect()
    }
}
