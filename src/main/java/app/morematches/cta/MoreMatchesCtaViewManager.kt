/*
 * Maps each call-to-action state to the binder that draws it and passes both to showScene from
 * CtaFlowView. The gender flag is read once from preferences and reused, while the premium and VIP
 * flags come from each state and choose between variants. Several binders are app.ui.binder
 * classes under import aliases, so a name here such as ConnectBlockedBinder refers to a class with
 * a different name there. A null state, or any state not listed, falls to the empty branch and
 * calls nothing.
 */
package app.morematches.cta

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
import app.profile.state2.ProfileState as ActionState
import app.profile.state2.ActionStateListener
import ui.cta.CtaFlowView
import app.ui.binder.BareLayoutBinder as MemberAcceptedVipBinder
import app.ui.binder.BlockedMemberBinder as MemberBlockedBinder
import app.ui.binder.CancelledMemberBinder as MemberCancelledBinder
import app.ui.binder.ConnectActionBinder as ConnectGatedBinder
import app.ui.binder.ConnectButtonBinder as ConnectBlockedBinder
import app.ui.binder.DeclinedEventRenderer as ProfileDeclinedBinder
import app.ui.binder.DefaultLayoutBinder as MemberAcceptedBinder
import app.ui.binder.HiddenMemberRenderer as ProfileHiddenBinder
import app.ui.binder.SameGenderBinder
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import kotlinx.coroutines.CoroutineScope

class MoreMatchesCtaViewManager(
    context: Context,
    scope: CoroutineScope,
    parentActionListener: ActionStateListener<ActionState>?
) :
    CtaFlowView(context, scope, parentActionListener) {

    override val screenName: String
        get() = tag

    private val tag: String = "MoreMatchesCtaViewManager"

    /**
     * Computed on first use of isMale and cached after that, so prefs from the base class is read
     * at most once. Any gender value other than GenderEnum.MALE gives false.
     */
    private val isMaleLazy = lazy { prefs.getGender() == GenderEnum.MALE }

    val isMale: Boolean
        get() = isMaleLazy.value

    /**
     * Example: a MemberContactedState with premiumUser true gets the blue chat binder even when
     * vip is also true, because premium is checked first. With premiumUser false and vip true it
     * shows the invitation-sent text, and with both false it shows the grey chat binder.
     */
    override fun renderState(ctaViewState: ProfileState?) {
        when (ctaViewState) {
            is NotContactedState -> {
                // Premium users get the plain connect button; everyone else goes through
                // ConnectAccessBinder, which picks its layout by access type.
                if (ctaViewState.premiumUser)
                    showScene(ctaViewState, ConnectButtonBinder())
                else
                    showScene(ctaViewState, ConnectAccessBinder())
            }
            is MemberContactedState -> {
                if (ctaViewState.premiumUser)
                    showScene(ctaViewState, ChatInviteMaleBinder(isMale))
                else if (ctaViewState.vip)
                    showScene(ctaViewState, EventInvitationSentBinder())
                else
                    showScene(ctaViewState, ChatInviteBinder())
            }
            is MemberCancelledState -> showScene(ctaViewState, MemberCancelledBinder())
            is ProfileContactedState -> showScene(ctaViewState, EventAcceptBinder())
            is MemberDeclinedState -> showScene(ctaViewState, EventMemberDeclinedBinder(isMale))
            is MemberAcceptedState -> {
                // VIP acceptance uses the bare layout binder, and every other acceptance uses the
                // default one.
                if (ctaViewState.vip)
                    showScene(ctaViewState, MemberAcceptedVipBinder())
                else
                    showScene(ctaViewState, MemberAcceptedBinder())
            }
            is ProfileAcceptedState -> showScene(ctaViewState, EventAcceptedByProfileBinder())
            is ProfileDeclinedState -> showScene(ctaViewState, ProfileDeclinedBinder(isMale))
            is ProfileBlockedState -> showScene(ctaViewState, EventProfileDeclinedBinder(isMale))
            is MemberBlockedState -> showScene(ctaViewState, MemberBlockedBinder(isMale))
            is MemberHiddenState -> showScene(ctaViewState, EventMemberHiddenBinder())
            is ProfileCancelledState ->
                showScene(ctaViewState, EventProfileCancelledBinder(isMale))
            is SameGenderState -> showScene(ctaViewState, SameGenderBinder())
            is ProfileHiddenState -> showScene(ctaViewState, ProfileHiddenBinder(isMale))
            is ConnectBlockedState -> showScene(ctaViewState, ConnectBlockedBinder())
            is ConnectGatedState -> showScene(ctaViewState, ConnectGatedBinder())
            else -> {}
        }
    }
}
