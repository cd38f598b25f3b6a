/*
 * Builds the call-to-action view for a NotContactedState, choosing among six layouts from
 * isIgnored, isVip, accessType and alneLixCtaState. The profile layout and the enabled-VIP layout
 * are kept in fields, so play() and showReplenishTooltip() can reach their buttons after
 * createBinding returns. The alneLix and connectUnlock clicks set connectRequested before calling
 * connect(). A later play() then locks animLock and runs the connect animation on the stored
 * binding. Other clicks go straight to connect(), remind() or ignore(), some after a double-click
 * check.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import badge.BadgeHelper
import app.cta.animation.ButtonAnimator
import app.binding2.ProfileViewBinding
import app.binding2.AlneLixCompactBinding
import app.binding2.AlneLixOnboardingBinding
import app.binding2.AlneLixOnboardingPremiumBinding
import app.binding2.AlneLixProfileBinding
import app.binding2.AlneLixSimpleBinding
import app.binding2.VipAlneLixBinding
import cta.scene.AnimationPlayable
import app.cta.state.NotContactedState
import app.relationship.state.AlneLixCtaState
import app.ui.core.Lockable
import app.ui.core.ViewBinder
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import cooldown.ConnectCooldownTracker
import alnelix.Releasable
import app.relationship.cta3.ButtonAnimator as AlneLixButtons

class AlneLixBinder(
    private val alneLixCtaState: AlneLixCtaState,
    private val isMale: Boolean,
    private val animLock: Lockable?,
) : ViewBinder<NotContactedState>, AnimationPlayable, Releasable {
    /**
     * Set only when createBinding builds AlneLixProfileBinding. Nothing in this class sets it back
     * to null. showReplenishTooltip does nothing while it is null.
     */
    private var alneLixBinding: AlneLixProfileBinding? = null
    /**
     * This class never assigns it. play() falls back to it only when neither nullable binding is
     * set.
     */
    private lateinit var profileBinding: ProfileViewBinding
    /**
     * Set only by the VIP branch when isVipCtaEnabled is true.
     */
    private var vipAlneLixBinding: VipAlneLixBinding? = null
    /**
     * Set by the super-connect and unlock clicks and never reset, so every later play
     * call animates.
     */
    private var connectRequested = false

    /**
     * Does nothing until connectRequested is true. Precedence is the profile binding, then the VIP
     * binding, then profileBinding. The lock is taken before the animation starts and is also
     * handed to the animator.
     */
    override fun play() {
        if (connectRequested) {
            animLock?.lock()
            // Copying the var field into a local val lets the null check smart-cast it. The VIP
            // field below has no such copy and needs !!.
            val binding = alneLixBinding
            when {
                binding != null -> ButtonAnimator.playConnectAnimation(binding, animLock)
                vipAlneLixBinding != null ->
                    ButtonAnimator.playConnectAnimation(vipAlneLixBinding!!, animLock)
                else -> ButtonAnimator.playConnectAnimation(profileBinding, animLock)
            }
        }
    }

    /**
     * Acts only on the profile layout, and only when its btnAlneLix is drawn and visible on
     * screen. If either check fails, onFinished is not invoked here.
     */
    override fun showReplenishTooltip(
        alneLixDailyLimit: Int,
        onFinished: () -> Unit,
    ) {
        alneLixBinding?.let {
            val target = it.btnAlneLix
            if (target.isDrawnAndVisibleOnScreen()) {
                ConnectCooldownTracker.startCooldown(target, alneLixDailyLimit) { onFinished() }
            }
        }
    }

    /**
     * The checks run in order: isIgnored, then isVip, then the gated access types, then the
     * profile layout. Example: an ignored VIP with isVipCtaEnabled true and accessType FREE_ACCESS
     * gets AlneLixOnboardingPremiumBinding. A non-ignored VIP with CONNECT_GATED takes the VIP
     * branch, because isVip is checked first.
     */
    override fun createBinding(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return when {
            viewState.isIgnored -> {
                when {
                    // && binds tighter than ||. The test reads as (isVip and VIP CTA disabled), or
                    // RECENTLY_JOINED, or CONNECT_GATED.
                    viewState.isVip && !alneLixCtaState.isVipCtaEnabled ||
                        viewState.accessType == AccessType.RECENTLY_JOINED ||
                        viewState.accessType == AccessType.CONNECT_GATED -> {
                        AlneLixOnboardingBinding
                            .inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false,
                            )
                            .apply {
                                connectButton.setOnClickListener {
                                    onGatedConnectClick(viewState, it)
                                }
                            }
                    }
                    else -> {
                        AlneLixOnboardingPremiumBinding
                            .inflate(
                                LayoutInflater.from(context),
                                sceneRoot,
                                false,
                            )
                            .apply {
                                // Uses the same visibility rule as the profile layout: the
                                // onboarding button is removed from the layout unless
                                // canShowOnBoardingCta is true.
                                btnAlneLixOnBoarding.visibility =
                                    if (alneLixCtaState.canShowOnBoardingCta) {
                                        View.VISIBLE
                                    } else {
                                        View.GONE
                                    }
                                // The onboarding tap is not debounced. btnAlneLix below is
                                // debounced, yet both end in remind().
                                btnAlneLixOnBoarding.setOnClickListener {
                                    onUpgradeClick(viewState, it)
                                }

                                connectButton.setOnClickListener {
                                    onConnectNowClick(viewState, it)
                                }

                                btnAlneLix.setOnClickListener {
                                    onUpgradeClickDebounced(viewState, it)
                                }
                            }
                    }
                }
            }

            // This branch is reached only by non-ignored VIP states.
            viewState.isVip -> {
                if (alneLixCtaState.isVipCtaEnabled) {
                    VipAlneLixBinding
                        .inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            // The badge is added only when the onboarding CTA may show. Otherwise
                            // the layout is left as inflated.
                            if (alneLixCtaState.canShowOnBoardingCta) {
                                BadgeHelper.showBadge(this)
                            }
                            // The onboarding and btnAlneLix taps both reach remind(). Only the
                            // btnAlneLix path drops repeat taps.
                            btnAlneLixOnBoarding.setOnClickListener {
                                onGatedUpgradeClick(viewState, it)
                            }
                            ignore.setOnClickListener {
                                onGatedCloseClick(viewState, it)
                            }
                            connect.setOnClickListener {
                                onGatedPrimaryClick(viewState, it)
                            }
                            btnAlneLix.setOnClickListener {
                                onGatedUpgradeDebounced(viewState, it)
                            }
                            // Stored so play can animate this layout after a connect
                            // request.
                            vipAlneLixBinding = this
                        }
                } else {
                    // The compact, simple and onboarding layouts are not stored in any field.
                    AlneLixCompactBinding
                        .inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            dismissButton.setOnClickListener {
                                onCloseClick(viewState, it)
                            }

                            secondaryConnectButton.setOnClickListener {
                                onConnectClick(viewState, it)
                            }
                        }
                }
            }

            // Reached by non-ignored, non-VIP states with a gated access type. Here connect() is
            // called without setting connectRequested.
            viewState.accessType == AccessType.CONNECT_GATED ||
                viewState.accessType == AccessType.RECENTLY_JOINED -> {
                AlneLixSimpleBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    connectButton.setOnClickListener {
                        onSecondaryConnectClick(viewState, it)
                    }
                }
            }

            else -> {
                AlneLixProfileBinding
                    .inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false,
                    )
                    .apply {
                        btnAlneLixOnBoarding.visibility =
                            if (alneLixCtaState.canShowOnBoardingCta) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        // INVISIBLE keeps learnMore's space in the layout, while GONE removes
                        // btnFreeAccess entirely. With FREE_ACCESS, learnMore is hidden but keeps
                        // its space and btnFreeAccess shows. With any other type, learnMore shows
                        // and btnFreeAccess takes no space.
                        learnMore.visibility =
                            if (viewState.accessType == AccessType.FREE_ACCESS) {
                                View.INVISIBLE
                            } else {
                                View.VISIBLE
                            }
                        btnFreeAccess.visibility =
                            if (viewState.accessType == AccessType.FREE_ACCESS) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }

                        // Stored before the listeners and badge are set up, so
                        // showReplenishTooltip and play can use it.
                        alneLixBinding = this

                        // The onboarding button calls remind() directly, with no double-click
                        // check.
                        btnAlneLixOnBoarding.setOnClickListener {
                            onLearnMoreClick(viewState, it)
                        }
                        if (alneLixCtaState.canShowOnBoardingCta) {
                            BadgeHelper.showBadge(this)
                        }
                        // The binding is passed along so the handler can disable and later
                        // re-enable this same button.
                        alneLix.setOnClickListener {
                            onAlneLixClick(this, viewState, it)
                        }
                        // Sets connectRequested like the alneLix tap, but never disables the
                        // button.
                        connectUnlock.setOnClickListener {
                            onUnlockConnectClick(viewState, it)
                        }
                        btnAlneLix.setOnClickListener {
                            onPremiumClickDebounced(viewState, it)
                        }
                        // This tap shows a tooltip only. It calls no state method.
                        btnFreeAccess.setOnClickListener {
                            applyBadgeState(it)
                        }
                    }
            }
        }
    }

    /**
     * Used only by the compact VIP layout's dismiss button.
     */
    private fun onCloseClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.ignore()
    }

    private fun onConnectClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.connect()
    }

    private fun onSecondaryConnectClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.connect()
    }

    private fun onLearnMoreClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.remind()
    }

    /**
     * Disables the button and re-enables it after 1000 ms via a post on the same view.
     * connectRequested is set before connect() so it is already true if connect() leads straight
     * into play.
     */
    private fun onAlneLixClick(
        binding: AlneLixProfileBinding,
        viewState: NotContactedState,
        view: View,
    ) {
        // Block repeated taps for a second while the connect request goes out
        binding.alneLix.isEnabled = false
        // The re-enable is posted on the button's own view and runs after 1000 ms. Taps in that
        // window do not reach this handler, because the button is disabled.
        binding.alneLix.postDelayed({ reenableButton(binding) }, 1000)
        connectRequested = true
        viewState.connect()
    }

    /**
     * Re-enables only the alneLix button of the binding that was captured. connectRequested is
     * left as it is.
     */
    private fun reenableButton(binding: AlneLixProfileBinding) {
        binding.alneLix.isEnabled = true
    }

    private fun onUnlockConnectClick(
        viewState: NotContactedState,
        view: View,
    ) {
        // The flag is set before connect(), so a play() that follows connect() finds it already
        // true.
        connectRequested = true
        viewState.connect()
    }

    /**
     * A tap that ZalvaraUtils.isDoubleClicked() reports as a repeat is dropped; otherwise it goes
     * to alneLix().
     */
    private fun onPremiumClickDebounced(
        viewState: NotContactedState,
        view: View,
    ) {
        // A tap that is not dropped goes to onPremiumClick, which calls remind().
        if (ZalvaraUtils.isDoubleClicked()) return
        return onPremiumClick(viewState, view)
    }

    private fun onPremiumClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.remind()
    }

    /**
     * Shows a profile tooltip anchored to the tapped view, varied by isMale. No state method is
     * called.
     */
    private fun applyBadgeState(view: View) {
        AlneLixButtons.showProfileTooltip(
            view,
            this.isMale,
        )
    }

    private fun onUpgradeClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.remind()
    }

    private fun onConnectNowClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.connect()
    }

    /**
     * Same debounce as onPremiumClickDebounced, also ending in alneLix().
     */
    private fun onUpgradeClickDebounced(
        viewState: NotContactedState,
        view: View,
    ) {
        // A tap that is not dropped goes to onPremiumClick, so the premium onboarding layout's
        // btnAlneLix ends in remind().
        if (ZalvaraUtils.isDoubleClicked()) return
        return onPremiumClick(viewState, view)
    }

    private fun onGatedConnectClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.connect()
    }

    /**
     * Reached from the VIP layout's onboarding button directly and from its btnAlneLix after the
     * double-click check.
     */
    private fun onGatedUpgradeClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.remind()
    }

    /**
     * Both this handler and onCloseClick end in ignore(). They serve different layouts.
     */
    private fun onGatedCloseClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.ignore()
    }

    private fun onGatedPrimaryClick(
        viewState: NotContactedState,
        view: View,
    ) {
        viewState.connect()
    }

    private fun onGatedUpgradeDebounced(
        viewState: NotContactedState,
        view: View,
    ) {
        // Drops a tap that ZalvaraUtils.isDoubleClicked() reports as a repeat. Any other tap goes
        // to onGatedUpgradeClick and calls remind().
        if (ZalvaraUtils.isDoubleClicked()) return
        onGatedUpgradeClick(viewState, view)
    }
}
