/*
 * Picks one reminder action from the member's eligibility and runs it.
 */
package app.engagement.cta3

import app.engagement.info.ActionInfo
import ctaresult.CtaResultListener
import app.renvania.data.ProfileDetailsDao
import ctaports.PremiumMessageProvider2
import app.engagement.state.MessageEventListener
import app.engagement.state.PremiumAction
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

suspend fun runReminderFlow(
    premiumMessageProvider: PremiumMessageProvider2,
    resultListener: CtaResultListener,
    remindCallback: MessageEventListener,
    info: ActionInfo,
    notify: (PremiumAction) -> Unit,
    performAction: suspend (CtaAction) -> Unit,
    profileDao: ProfileDetailsDao,
) {
    // Branch order matters: canRemind is checked only for eligible members, so eligible ones who
    // cannot remind get ReminderWindowErrorAction; isPremiumEligible is checked only when
    // isEligible is false, and everyone else gets RemindAction2 with performAction.
    when {
        info.isEligible() && info.canRemind() ->
            RemindAction(premiumMessageProvider, remindCallback, notify).execute()
        info.isEligible() -> ReminderWindowErrorAction(resultListener).execute()
        info.isPremiumEligible() -> ProfileInfoSync(info, notify, profileDao).execute()
        else -> RemindAction2(performAction).execute()
    }
}
