/*
 * Chooses, for each ProfileState subtype, a binder or renderer and hands the state and that scene
 * to showScene. For some states the premiumUser or vip flags pick between variants. animLock is
 * passed only to ConnectNowRenderer, ConnectNowBinder and AcceptRenderer. The member's gender flag
 * goes to the declined, blocked, cancelled, hidden and chat scenes.
 */
package ctaflowimpl

import android.content.Context
import app.cta.state.ConnectBlockedState
import app.cta.state.ConnectGatedState
import app.cta.state.MemberAcceptedState
import app.cta.state.MemberBlockedState
import app.cta.state.MemberCancelledState
import app.cta.state.MemberContactedState
import app.cta.state.MemberDeclinedState
import app.cta.state.MemberHiddenState
import app.cta.state.NotContactedState
import app.cta.state.ProfileAcceptedState
import app.cta.state.ProfileBlockedState
import app.cta.state.ProfileCancelledState
import app.cta.state.ProfileContactedState
import app.cta.state.ProfileDeclinedState
import app.cta.state.ProfileHiddenState
import app.cta.state.ProfileState
import app.cta.state.SameGenderState
import app.profile.state2.ActionStateListener
import app.ui.binder.AcceptRenderer
import app.ui.binder.ActionButtonBinder
import app.ui.binder.BareLayoutBinder
import app.ui.binder.BlockedMemberBinder
import app.ui.binder.CancelledMemberBinder
import app.ui.binder.CancelledProfileRenderer
import app.ui.binder.ChatButtonBinder
import app.ui.binder.ConnectActionBinder
import app.ui.binder.ConnectButtonBinder
import app.ui.binder.ConnectNowBinder
import app.ui.binder.ConnectNowRenderer
import app.ui.binder.DeclinedEventRenderer
import app.ui.binder.DeclinedMemberBinder
import app.ui.binder.DeclinedProfileRenderer
import app.ui.binder.DefaultLayoutBinder
import app.ui.binder.DefaultRenderer
import app.ui.binder.HiddenMemberBinder
import app.ui.binder.HiddenMemberRenderer
import app.ui.binder.SameGenderBinder
import app.ui.binder.WriteMessageBinder
import app.ui.core.Lockable
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import kotlinx.coroutines.CoroutineScope
import ui.cta.CtaFlowView

/**
 * The premium carousel card's call-to-action manager: each state gets its app.ui.binder binder;
 * the connect and accept buttons hold animLock while their animation plays.
 */
class CtaFlowImpl(
    context: Context,
    scope: CoroutineScope,
    parentActionListener: ActionStateListener<app.profile.state2.ProfileState>?,
    private val animLock: Lockable
) : CtaFlowView(context, scope, parentActionListener) {

    /**
     * This is the name the CtaFlowView base reports for this manager.
     */
    override val screenName: String = "CtaFlowImpl"

    /**
     * Read from prefs once per instance, on first use, so a later change of the stored gender is
     * not seen. Any value other than MALE, including a missing one, gives false.
     */
    private val isMale: Boolean by lazy { prefs.getGender() == GenderEnum.MALE }

    /**
     * A null state, or a subtype not listed below, falls to the else branch, and showScene is not
     * called.
     */
    override fun renderState(ctaViewState: ProfileState?) {
        // The is-checks run top to bottom, and the first matching branch wins. Inside
        // MemberContactedState, premiumUser is tested before vip. A state with both flags set
        // therefore gets ChatButtonBinder(isMale), a vip-only state gets ActionButtonBinder, and a
        // state with neither gets WriteMessageBinder. For MemberAcceptedState only vip matters:
        // true gives BareLayoutBinder, false gives DefaultLayoutBinder.
        when (ctaViewState) {
            is NotContactedState ->
                if (ctaViewState.premiumUser) showScene(ctaViewState, ConnectNowRenderer(animLock))
                else showScene(ctaViewState, ConnectNowBinder(animLock))
            is MemberContactedState ->
                if (ctaViewState.premiumUser) showScene(ctaViewState, ChatButtonBinder(isMale))
                else if (ctaViewState.vip) showScene(ctaViewState, ActionButtonBinder())
                else showScene(ctaViewState, WriteMessageBinder())
            is MemberAcceptedState ->
                if (ctaViewState.vip) showScene(ctaViewState, BareLayoutBinder())
                else showScene(ctaViewState, DefaultLayoutBinder())
            is MemberCancelledState -> showScene(ctaViewState, CancelledMemberBinder())
            is ProfileContactedState -> showScene(ctaViewState, AcceptRenderer(animLock))
            is MemberDeclinedState -> showScene(ctaViewState, DeclinedMemberBinder(isMale))
            is ProfileAcceptedState -> showScene(ctaViewState, DefaultRenderer())
            is ProfileDeclinedState -> showScene(ctaViewState, DeclinedEventRenderer(isMale))
            is ProfileBlockedState -> showScene(ctaViewState, DeclinedProfileRenderer(isMale))
            is MemberBlockedState -> showScene(ctaViewState, BlockedMemberBinder(isMale))
            is MemberHiddenState -> showScene(ctaViewState, HiddenMemberBinder())
            is ProfileCancelledState -> showScene(ctaViewState, CancelledProfileRenderer(isMale))
            is SameGenderState -> showScene(ctaViewState, SameGenderBinder())
            is ProfileHiddenState -> showScene(ctaViewState, HiddenMemberRenderer(isMale))
            is ConnectBlockedState -> showScene(ctaViewState, ConnectButtonBinder())
            is ConnectGatedState -> showScene(ctaViewState, ConnectActionBinder())
            else -> {}
        }
    }
}
