/*
 * Builds the call-to-action binding for a not-contacted profile. It branches on whether the
 * profile is ignored, whether it is VIP and on its access type, inflates one of six layouts and
 * wires its buttons to the view state's remind, ignore and connect callbacks. find has to run
 * first. It stores the VIP or super connect profile binding in lateinit fields, and its connect
 * listeners set connectRequested. play and showReplenishTooltip only read that state, and play
 * locks animLock and hands it to the connect animator.
 */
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

    /**
     * Assigned only by find in the branch that is neither ignored, VIP nor gated. play and
     * showReplenishTooltip check isInitialized first, so it stays unset when any other layout was
     * chosen.
     */
    private lateinit var layoutNotContactedAlneLixProfileViewBinding: NotContactedAlneLixBinding
    private lateinit var layoutNotContactedProfileViewBinding: NotContactedProfileBinding
    /**
     * Assigned only in the not-ignored VIP branch when the VIP CTA is enabled. play uses it when
     * the super connect profile binding was never set.
     */
    private lateinit var layoutNotContactedVipAlneLix: VipAlneLixBinding
    /**
     * Connect taps set this flag and nothing here clears it, so once it is true every later play
     * call animates.
     */
    private var connectRequested = false

    override fun find(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Ignored profiles get either the membership layout or the remind layout, whatever their
        // VIP state.
        return if (viewState.isIgnored) {
            // Because && binds tighter than ||, this reads as (VIP and VIP CTA disabled) or
            // RECENTLY_JOINED or CONNECT_GATED. For example, an ignored non-VIP profile with
            // CONNECT_GATED access gets the membership layout. An ignored VIP profile with the VIP
            // CTA enabled and another access type falls through to the remind layout.
            if (viewState.isVip && !mAlneLixCtaState.isVipCtaEnabled || viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) {
                MembershipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        setViewState(viewState)
                    }
            } else {
                // Binds both the profile state and the CTA state, and exposes only a remind
                // button.
                AlneLixProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        setViewState(viewState)
                        setCtaState(mAlneLixCtaState)
                        btnAlneLix.setOnClickListener {
                            if (!ZalvaraUtils.isDoubleClicked()) {
                                viewState.onRemind()
                            }
                        }
                    }

            }
        } else if (viewState.isVip) {
            // Not-ignored VIP profiles. Whether the VIP CTA is enabled decides between the
            // interactive VIP layout and a plain reminder membership layout.
            if (mAlneLixCtaState.isVipCtaEnabled) {
                VipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        // The badge is shown only while the onboarding CTA is allowed. The
                        // onboarding button below is wired either way.
                        if (mAlneLixCtaState.canShowOnBoardingCta) {
                            BadgeHelper.showBadge(this)
                        }
                        btnAlneLixOnBoarding.setOnClickListener { viewState.onRemind() }
                        ignore.setOnClickListener { viewState.onIgnore() }
                        // The flag is set before connect is called, so a following play animates
                        // this layout.
                        connect.setOnClickListener { connectRequested = true; viewState.connect() }
                        // Only btnAlneLix is guarded against double taps. The others call straight through.
                        btnAlneLix.setOnClickListener { if (! ZalvaraUtils.isDoubleClicked()) viewState.onRemind()  }
                    }
                    .also {
                        // Kept for play, which animates this layout when the
                        // super connect profile layout was never inflated.
                        layoutNotContactedVipAlneLix = it
                    }

            } else {
                // Only the view state is bound, and no click listeners are attached here.
                ReminderMembershipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        setViewState(viewState)
                    }
            }
        } else {
            // Not-ignored, non-VIP profiles with gated or recently joined access get the gated
            // layout. Every other access type gets the super connect profile layout.
            if (viewState.accessType == AccessType.CONNECT_GATED || viewState.accessType == AccessType.RECENTLY_JOINED) {
                ConnectGatedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        setViewState(viewState)
                    }
            } else {
                (NotContactedAlneLixBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).also {
                    it.setViewState(viewState)
                    it.setCtaState(mAlneLixCtaState)
                    // Stored before the click listeners exist so that play and
                    // showReplenishTooltip can find this layout.
                    layoutNotContactedAlneLixProfileViewBinding = it
                    // The pulse starts once, at inflation, and only when the onboarding CTA can be
                    // shown.
                    if (mAlneLixCtaState.canShowOnBoardingCta) {
                        AnimationHelper.startPulse(it)
                    }
                })
                    .apply {
                        this.btnSendMessage.setOnClickListener {
                            it.isEnabled = false
                            // Re-enable after a second to block repeated taps
                            this.btnSendMessage.postDelayed({
                                this.btnSendMessage.isEnabled = true
                            }, 1000)
                            // Setting this flag lets play animate. Without it
                            // that method returns without doing anything.
                            connectRequested = true
                            viewState.connect()
                        }
                        // Unlike btnSendMessage, this button is not disabled after a tap, so each
                        // tap calls connect again.
                        connectButton.setOnClickListener {
                            connectRequested = true
                            viewState.connect()
                        }
                        btnAlneLix.setOnClickListener { if (! ZalvaraUtils.isDoubleClicked()) viewState.onRemind()  }
                        // Tapping dismiss shows a profile tooltip anchored to the tapped view and
                        // does not call back into the view state.
                        dismissButton.setOnClickListener { ButtonAnimator.showProfileTooltip(it, isMale) }
                    }
            }
        }
    }

    /**
     * Picks the binding to animate in a fixed order: the super connect profile layout first, then
     * the VIP layout, then the fallback binding.
     */
    override fun play() {
        // Only animate once a connect was requested from this scene
        if (!connectRequested) return
        // The lock is taken before the target is chosen and is passed to the animator. With a null
        // lock nothing is locked.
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
     * This only runs when the super connect profile layout exists and btnAlneLix is drawn and visible.
     * Otherwise no cooldown starts and onFinished is never called.
     */
    override fun showReplenishTooltip(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        if (this::layoutNotContactedAlneLixProfileViewBinding.isInitialized) {
            if (layoutNotContactedAlneLixProfileViewBinding.btnAlneLix.isDrawnAndVisibleOnScreen()) {
                // The tapped view is btnAlneLix, and the daily limit and onFinished are passed
                // straight to the cooldown tracker.
                ConnectCooldownTracker.startCooldown(layoutNotContactedAlneLixProfileViewBinding.btnAlneLix, alneLixDailyLimit, onFinished)
            }
        }
    }


}
