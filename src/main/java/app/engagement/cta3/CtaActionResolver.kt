/*
 * Picks which accept step to run from the user's eligibility and two flags. The branches are
 * checked top to bottom and the first match wins, so their order decides the result.
 */
package app.engagement.cta3

import app.engagement.info.ActionInfo
import app.cta.state.Message2
import ctaports.PremiumMessageProvider2
import app.engagement.state.MessageCallback
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import calrono.CalroNoRepository

object CtaActionResolver {
    suspend fun resolveAction(
        mAcceptCelebrationEnabled: Boolean,
        skipConfirmation: Boolean,
        premiumMessageProvider: PremiumMessageProvider2,
        calroNoUseCase: CalroNoRepository,
        acceptCallback: MessageCallback,
        info: ActionInfo,
        notify: (PremiumAction) -> Unit,
        performAction: suspend (CtaAction, Message2?) -> Unit
    ): CtaAction2 =
        when {
            // isEligible() is queried only once the user is eligible and the celebration flag is
            // on. For example, an eligible user with the flag off and skipConfirmation true falls
            // through to AcceptWithMessageAction.
            info.verifyEligibility() && mAcceptCelebrationEnabled && calroNoUseCase.isEligible() ->
                CalroNoAction(
                    premiumMessageProvider,
                    calroNoUseCase,
                    info,
                    acceptCallback,
                    notify
                )

            // verifyEligibility() is evaluated again in each branch, so an ineligible user causes
            // three calls before reaching the else branch.
            info.verifyEligibility() && skipConfirmation ->
                AcceptWithMessageAction(
                    premiumMessageProvider,
                    performAction,
                )

            // An eligible user with no celebration and no skipped confirmation gets
            // AcceptMessageAction. Any ineligible user gets AcceptCallbackAction whatever the
            // flags are.
            info.verifyEligibility() ->
                AcceptMessageAction(
                    premiumMessageProvider,
                    acceptCallback,
                    notify
                )

            else -> AcceptCallbackAction(performAction)
        }
}
