/*
 * Picks and inflates the not-contacted connect CTA from a NotContactedState and the
 * ConnectCtaState given at construction, wires its buttons, and keeps some bindings for later
 * calls. createBinding must run first, because refresh() and showReplenishTooltip() act only on
 * bindings it stored. A tap on the send-message button sets connectClicked. The next refresh()
 * then morphs that button while holding animLock, and clears the flag. showReplenishTooltip()
 * starts a cooldown on the AlneLix button of a stored layout that is on screen.
 */
package app.cta.view2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectedCtaBinding
import app.binding2.NotContactedBinding3
import app.binding2.NotContactedAlneLixBinding
import app.binding2.VipNotContactedBinding
import app.binding2.VipAlneLixBinding
import app.cta.state.NotContactedState
import app.relationship.cta3.MorphButtonAnimator
import app.relationship.state.ConnectCtaState
import app.ui.core.Lockable
import app.ui.core.Refreshable
import app.ui.core.ViewBinder
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import badge.BadgeHelper
import alnelix.Releasable
import cooldown.ConnectCooldownTracker

/**
 * Binds the connect CTA for a profile that has not been contacted yet, choosing the layout
 * from the view state and the super connect CTA state.
 */
class ConnectCtaController(
    private val isMale: Boolean,
    val animLock: Lockable,
    private val alneLixCtaState: ConnectCtaState
) : ViewBinder<NotContactedState>, Refreshable, Releasable {
    /**
     * These bindings are kept so refresh() and showReplenishTooltip() can reach them after
     * inflation. Each stays null until createBinding inflates that layout.
     */
    private var notContactedLayout: NotContactedBinding3? = null
    /**
     * Stored by createBinding and never cleared; refresh() and showReplenishTooltip() both read
     * it.
     */
    private var notContactedAlneLixLayout: NotContactedAlneLixBinding? = null
    /**
     * Stored only for showReplenishTooltip(); refresh() does not animate this layout.
     */
    private var vipAlneLixLayout: VipAlneLixBinding? = null

    /**
     * Set only by the send-message listeners of the two non-VIP layouts. refresh() reads it and
     * then resets it, so each tap yields at most one morph animation.
     */
    private var connectClicked: Boolean = false

    override fun createBinding(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // The cases are checked in order: an ignored profile gets the connected layout even when
        // vip is true.
        return when {
            viewState.ignored -> ConnectedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    connectButton.setOnClickListener { viewState.connect() }
                }
            viewState.vip -> {
                // Both flags are needed. For example, canShowCta true with isVipCtaEnabled false
                // falls to the plain VIP layout.
                if (alneLixCtaState.canShowCta && alneLixCtaState.isVipCtaEnabled) {
                    VipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            // The onboarding button's visibility and its badge both follow
                            // canShowOnBoardingCta.
                            btnAlneLixOnBoarding.isVisible = alneLixCtaState.canShowOnBoardingCta
                            if (alneLixCtaState.canShowOnBoardingCta) {
                                BadgeHelper.showBadge(this)
                            }
                            btnAlneLixOnBoarding.setOnClickListener { viewState.sendMessage() }
                            secondaryButton.setOnClickListener { viewState.ignore() }
                            connectButton.setOnClickListener { viewState.connect() }
                            btnAlneLix.setOnClickListener {
                                // When isDoubleClicked() returns true, the tap is dropped and
                                // sendMessage() is not called.
                                if (ZalvaraUtils.isDoubleClicked()) {
                                    return@setOnClickListener
                                }
                                viewState.sendMessage()
                            }
                            // Stored for showReplenishTooltip(), which reads btnAlneLix
                            // from this binding.
                            vipAlneLixLayout = this
                        }
                } else {
                    // No reference is kept to this binding, so refresh() and
                    // showReplenishTooltip() do nothing for this layout.
                    VipNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            tertiaryButton.setOnClickListener { viewState.ignore() }
                            connectAltButton.setOnClickListener { viewState.connect() }
                        }

                }
            }
            else -> {
                // The non-VIP branch checks only canShowCta; isVipCtaEnabled is not consulted
                // here.
                if (alneLixCtaState.canShowCta) {
                    NotContactedAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            btnAlneLixOnBoarding.setOnClickListener {
                                viewState.sendMessage()
                            }
                            btnAlneLixOnBoarding.isVisible = alneLixCtaState.canShowOnBoardingCta
                            if (alneLixCtaState.canShowOnBoardingCta) {
                                BadgeHelper.showBadge(this)
                            }
                            btnSendMessage.setOnClickListener {
                                // The flag is set before connect(), so a refresh() that follows
                                // sees the tap and animates this button.
                                connectClicked = true
                                viewState.connect()

                            }
                            btnAlneLix.setOnClickListener {
                                if (ZalvaraUtils.isDoubleClicked()) {
                                    return@setOnClickListener
                                }
                                viewState.sendMessage()
                            }
                            // Kept for both refresh(), which morphs btnSendMessage, and
                            // showReplenishTooltip(), which reads btnAlneLix.
                            notContactedAlneLixLayout = this
                        }
                } else {
                    NotContactedBinding3.inflate(LayoutInflater.from(context), sceneRoot, false)
                        .apply {
                            btnSendMessage.setOnClickListener {
                                connectClicked = true
                                viewState.connect()
                            }
                            // Kept for refresh() only; this layout has no AlneLix button.
                            notContactedLayout = this
                        }

                }
            }
        }
    }

    /**
     * Each stored layout is animated only if connectClicked is true. The flag is cleared either
     * way, so a second refresh() with no new tap animates nothing.
     */
    override fun refresh() {
        notContactedLayout?.also { animateSendMessage(connectClicked, it) }
        notContactedAlneLixLayout?.also { animateSendMessageAlneLix(connectClicked, it) }
        connectClicked = false
    }

    private fun animateSendMessage(clicked: Boolean, layoutNotContacted: NotContactedBinding3) {
        if (clicked) {
            // The lock is taken before the morph starts and released in onAnimationEnd, so it
            // spans the whole animation.
            animLock.lock()
            MorphButtonAnimator(layoutNotContacted.btnSendMessage).apply {
                this.setListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        animLock.release()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
            }.start()
        }
    }

    /**
     * Same flow as animateSendMessage, for the send-message button of the AlneLix layout.
     */
    private fun animateSendMessageAlneLix(clicked: Boolean, layoutNotContacted: NotContactedAlneLixBinding) {
        if (clicked) {
            animLock.lock()
            MorphButtonAnimator(layoutNotContacted.btnSendMessage).apply {
                this.setListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(p0: Animation?) {
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        animLock.release()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {
                    }

                })
            }.start()
        }
    }

    /**
     * Each stored AlneLix layout is checked on its own. A cooldown starts only when its btnAlneLix
     * is drawn and visible. onFinished runs from each cooldown that starts, and not at all when
     * none does.
     */
    override fun showReplenishTooltip(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        notContactedAlneLixLayout?.let {
            if (it.btnAlneLix.isDrawnAndVisibleOnScreen())
                ConnectCooldownTracker.startCooldown(it.btnAlneLix, alneLixDailyLimit) {
                    onFinished()
                }
        }

        vipAlneLixLayout?.let {
            if (it.btnAlneLix.isDrawnAndVisibleOnScreen())
                ConnectCooldownTracker.startCooldown(it.btnAlneLix, alneLixDailyLimit) {
                    onFinished()
                }
        }

    }

}
