package app.relationship.cta3

import app.connect.ConnectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectGatedBinding
import app.binding2.MembershipAlneLixBinding
import app.binding2.NotContactedProfileBinding
import app.binding2.NotContactedAlneLixBinding
import app.binding2.ReminderMembershipBinding
import app.binding2.AlneLixProfileBinding
import app.binding2.VipAlneLixBinding
import app.relationship.state.NotContactedState
import app.relationship.state.AlneLixCtaState
import badge.BadgeHelper
import cooldown.ConnectCooldownTracker
import cta.scene.AnimationPlayable
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import alnelix.Releasable

/**
 * Chooses the call-to-action layout for a not-contacted profile. It keeps the inflated super
 * connect and VIP bindings so that play and showReplenishTooltip can animate them
 * later.
 */
class AlneLixCtaViewFinder(
    private val mAlneLixCtaState: AlneLixCtaState,
    private val isMale: Boolean,
    private val animLock: AnimationLock?,
) : BaseRelationshipView.SceneFinder<NotContactedState>, AnimationPlayable, Releasable {

    private lateinit var layoutNotContactedAlneLixProfileViewBinding: NotContactedAlneLixBinding
    private lateinit var layoutNotContactedProfileViewBinding: NotContactedProfileBinding
    private lateinit var layoutNotContactedVipAlneLix: VipAlneLixBinding
    private var connectRequested = false

    override fun find(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Ignored profiles are checked before VIP, so an ignored VIP profile never reaches the VIP
        // branch below.
        return if (viewState.isIgnored()) {
            // && binds tighter than ||, so this reads (VIP and VIP CTA disabled) or recently
            // joined or connect gated.
            if (viewState.isVip() && !mAlneLixCtaState.isVipCtaEnabled || viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
                MembershipAlneLixBinding.M0(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        O0(viewState)
                    }
            } else {
                AlneLixProfileBinding.M0(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        P0(viewState)
                        O0(mAlneLixCtaState)
                        // Remind is guarded against double taps here.
                        B.setOnClickListener {
                            if (!ZalvaraUtils.isDoubleClicked()) {
                                viewState.onRemind()
                            }
                        }
                    }

            }
        } else if (viewState.isVip()) {
            if (mAlneLixCtaState.isVipCtaEnabled) {
                VipAlneLixBinding.M0(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        if (mAlneLixCtaState.canShowOnBoardingCta) {
                            BadgeHelper.showBadge(this)
                        }
                        F.setOnClickListener { viewState.onRemind() }
                        A.setOnClickListener { viewState.onIgnore() }
                        B.setOnClickListener { viewState.connect() }
                        // Only E is guarded against double taps. F, A and B call straight through.
                        E.setOnClickListener { if (! ZalvaraUtils.isDoubleClicked()) viewState.onRemind()  }
                    }
                    .also {
                        // Kept for play, which animates this layout when the
                        // super connect profile layout was never inflated.
                        layoutNotContactedVipAlneLix = it
                    }

            } else {
                ReminderMembershipBinding.M0(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        O0(viewState)
                    }
            }
        } else {
            // Reached only for profiles that are neither ignored nor VIP.
            if (viewState.accessType == AccessType.CONNECT_GATED || viewState.accessType == AccessType.RECENTLY_JOINED) {
                ConnectGatedBinding.M0(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        O0(viewState)
                    }
            } else {
                (NotContactedAlneLixBinding.M0(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).also {
                    it.P0(viewState)
                    it.O0(mAlneLixCtaState)
                    // Stored before the click listeners exist so that play and
                    // showReplenishTooltip can find this layout.
                    layoutNotContactedAlneLixProfileViewBinding = it
                    if (mAlneLixCtaState.canShowOnBoardingCta) {
                        AnimationHelper.startPulse(it)
                    }
                })
                    .apply {
                        this.A.setOnClickListener {
                            // The button stays disabled for 1000 ms. The connect call below still
                            // runs immediately on the first tap.
                            it.isEnabled = false
                            // Re-enable after a second to block repeated taps
                            this.A.postDelayed({
                                this.A.isEnabled = true
                            }, 1000)
                            // Setting this flag lets play animate. Without it
                            // that method returns without doing anything.
                            connectRequested = true
                            viewState.connect()
                        }
                        // This connect path sets the same flag but does not disable the button.
                        I.setOnClickListener {
                            connectRequested = true
                            viewState.connect()
                        }
                        E.setOnClickListener { if (! ZalvaraUtils.isDoubleClicked()) viewState.onRemind()  }
                        B.setOnClickListener { ButtonAnimator.showProfileTooltip(it, isMale) }
                    }
            }
        }
    }

    /**
     * The lock is taken before the animator runs and is handed to it. The super connect profile
     * layout takes priority over the VIP layout.
     */
    override fun play() {
        // Only animate once a connect was requested from this scene
        if (!connectRequested) return
        animLock?.lock()
        if (this::layoutNotContactedAlneLixProfileViewBinding.isInitialized) {
            ConnectAnimator.playConnectAnimation(layoutNotContactedAlneLixProfileViewBinding, animLock)
        } else if (this::layoutNotContactedVipAlneLix.isInitialized) {
            ConnectAnimator.playConnectAnimation(layoutNotContactedVipAlneLix, animLock)
        } else {
            ConnectAnimator.playConnectAnimation(layoutNotContactedProfileViewBinding, animLock)
        }
    }

    /**
     * This only runs when the super connect profile layout exists and E is drawn and visible.
     * Otherwise no cooldown starts and onFinished is never called.
     */
    override fun showReplenishTooltip(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        if (this::layoutNotContactedAlneLixProfileViewBinding.isInitialized) {
            if (layoutNotContactedAlneLixProfileViewBinding.E.isDrawnAndVisibleOnScreen()) {
                ConnectCooldownTracker.startCooldown(layoutNotContactedAlneLixProfileViewBinding.E, alneLixDailyLimit, onFinished)
            }
        }
    }


}
