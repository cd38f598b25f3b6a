/*
 * PremiumAction that carries toast text together with its call-to-action.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

data class ShowToast(
    val message: String,
    val action: CtaAction
) : PremiumAction()
