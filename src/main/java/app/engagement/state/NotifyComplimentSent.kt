/*
 * PremiumAction case with a compliment's type and whether a premium pitch may show.
 */
package app.engagement.state

import com.zalvara.kmm.engagement.profile.compliments.domain.enums.ComplimentType

data class NotifyComplimentSent(
    val canShowPremiumPitch: Boolean,
    val complimentType: ComplimentType,
) : PremiumAction()
