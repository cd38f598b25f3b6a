/*
 * Picks and inflates the layout for a profile that has not been contacted, and later animates or
 * decorates buttons in the layouts it inflated. find reads the NotContactedState and the AlneLix
 * CTA state to choose one of five layouts, wires their clicks to the state, and stores three of
 * the bindings in fields. A connect tap sets a shared flag that play reads to morph the connect
 * button into a tick while animLock is held. showReplenishTooltip reads the stored AlneLix
 * bindings to start a cooldown on their reminder button.
 */
package app.relationship.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import app.binding2.LayoutConnectGatedBinding
import app.binding2.LayoutContactedBinding
import app.binding2.LayoutNotContactedBinding
import app.binding2.LayoutNotContactedAlneLixBinding
import app.binding2.LayoutPendingBinding
import app.binding2.VipAlneLixBinding
import app.relationship.state.NotContactedState
import app.relationship.state.AlneLixCtaState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import cta.scene.AnimationPlayable
import alnelix.Releasable
import badge.BadgeHelper
import cooldown.ConnectCooldownTracker

/**
 * Chooses the binding for a profile that has not been contacted. It keeps references to the
 * connect-capable bindings so that play and showReplenishTooltip can reach the views it
 * inflated.
 */
class BannerProfileGroup(
    private val isMale: Boolean,
    val animLock: AnimationLock,
    private val mAlneLixCtaState: AlneLixCtaState
)
    : BaseRelationshipView.SceneFinder<NotContactedState>, AnimationPlayable, Releasable {
    /**
     * find is the only writer of these three fields, and each inflate replaces the earlier
     * reference, so play and showReplenishTooltip act on the latest binding of each kind.
     */
    private var layoutNotContacted: LayoutNotContactedBinding? = null
    private var layoutNotContactedAlneLix: LayoutNotContactedAlneLixBinding? = null
    private var layoutNotContactedVipAlneLix: VipAlneLixBinding? = null

    // Set once the user taps connect, so the button is morphed when the buttons animate.
    private var connectClicked: Boolean = false

    /**
     * Does nothing until find has stored one of the two non-VIP connect layouts; if both were
     * inflated over time, both buttons get the same flag.
     */
    override fun play() {
        layoutNotContacted?.let {
            animateConnectButton(connectClicked, it.btnSendMessage)
        }
        layoutNotContactedAlneLix?.let {
            animateConnectButton(connectClicked, it.btnSendMessage)
        }
    }

    /**
     * When the flag is false, no animator is built and animLock is not touched; when true, the
     * lock is taken before start() and released only in onAnimationEnd, so it stays held for the
     * whole morph.
     */
    private fun animateConnectButton(
        connectClicked: Boolean,
        connect: MorphButtonToTickViewDR
    ) {
        // The connect listeners set this flag and nothing in this class resets it, so after one
        // tap every later play() starts a new morph.
        if (connectClicked) {
            animLock.lock()
            val morphButtonAnimator = app.relationship.cta3.MorphButtonAnimator(
                connect
            )
            morphButtonAnimator.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {}

                override fun onAnimationEnd(p0: Animation?) {
                    animLock.release()
                }

                override fun onAnimationRepeat(p0: Animation?) {}
            })
            morphButtonAnimator.start()
        }
    }

    /**
     * A cooldown starts only on a reminder button that isDrawnAndVisibleOnScreen accepts; with no
     * stored binding or no visible button, nothing starts and onFinished is not called from here,
     * and two visible buttons each get a cooldown with the same onFinished.
     */
    override fun showReplenishTooltip(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        layoutNotContactedAlneLix?.let {
            if (it.btnAlneLix.isDrawnAndVisibleOnScreen()) {
                ConnectCooldownTracker.startCooldown(
                    it.btnAlneLix,
                    alneLixDailyLimit
                ) {
                    onFinished()
                }
            }
        }
        layoutNotContactedVipAlneLix?.let {
            if (it.btnAlneLix.isDrawnAndVisibleOnScreen())
                ConnectCooldownTracker.startCooldown(
                    it.btnAlneLix,
                    alneLixDailyLimit
                ) {
                    onFinished()
                }
        }
    }

    /**
     * The first matching branch wins: CONNECT_GATED, then isIgnored, then isVip, then canShowCta,
     * otherwise the plain layout; e.g. an ignored VIP state gets the contacted layout. Every
     * inflate uses attachToRoot false, so sceneRoot only supplies layout params and the root is
     * not added to it here.
     */
    override fun find(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        if (viewState.accessType == AccessType.CONNECT_GATED) {
            return LayoutConnectGatedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                // The gated binding is not stored, so play and showReplenishTooltip ignore it.
                it.pager.setOnClickListener { viewState.connect() }
            }
        }
        else if (viewState.isIgnored) {
            return LayoutContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also {
                it.viewState = viewState
            }
        }
        else if (viewState.isVip) {
            // A VIP state with canShowCta true but isVipCtaEnabled false gets the pending layout
            // below.
            if (mAlneLixCtaState.canShowCta && mAlneLixCtaState.isVipCtaEnabled) {
                return VipAlneLixBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).also {
                    // Visibility and badge follow the same flag, so the badge is added only when
                    // the onboarding button shows.
                    it.btnAlneLixOnBoarding.visibility = if (mAlneLixCtaState.canShowOnBoardingCta) View.VISIBLE else View.GONE

                    if (mAlneLixCtaState.canShowOnBoardingCta) {
                        BadgeHelper.showBadge(it)
                    }

                    it.btnAlneLixOnBoarding.setOnClickListener { viewState.onRemind() }

                    it.ignore.setOnClickListener { viewState.onIgnore() }
                    it.connect.setOnClickListener { viewState.connect() }
                    // A tap that ZalvaraUtils.isDoubleClicked flags returns before onRemind is
                    // reached.
                    it.btnAlneLix.setOnClickListener {
                        if (ZalvaraUtils.isDoubleClicked()) {
                            return@setOnClickListener
                        }
                        viewState.onRemind()
                    }

                    // Stored so showReplenishTooltip can find this button.
                    layoutNotContactedVipAlneLix = it
                }
            } else {
                return LayoutPendingBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).also {
                    it.viewState = viewState
                }
            }

        } else if (this.mAlneLixCtaState.canShowCta) {
            // Reached only by a state that is not gated, ignored or VIP; isVipCtaEnabled is not
            // consulted here.
            return LayoutNotContactedAlneLixBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).also {
                it.viewState = viewState
                // The pulse starts only for the onboarding variant that isOnboarding marks.
                it.isOnboarding = mAlneLixCtaState.canShowOnBoardingCta

                if (mAlneLixCtaState.canShowOnBoardingCta) {
                    AnimationHelper.startPulse(it)
                }

                it.btnSendMessage.setOnClickListener {
                    // The flag is set before connect() so that a later play() morphs
                    // this button.
                    connectClicked = true
                    viewState.connect()
                }
                it.btnAlneLix.setOnClickListener {
                    if (ZalvaraUtils.isDoubleClicked()) {
                        return@setOnClickListener
                    }
                    viewState.onRemind()
                }
                // Stored so play can morph btnSendMessage and showReplenishTooltip can find
                // btnAlneLix.
                layoutNotContactedAlneLix = it
            }
        } else {
            return LayoutNotContactedBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).also {
                it.viewState = viewState
                layoutNotContacted = it
                it.btnSendMessage.setOnClickListener {
                    // Same flag as the super connect layout, so play morphs whichever
                    // layout was tapped.
                    connectClicked = true
                    viewState.connect()
                }
            }
        }
    }

}
