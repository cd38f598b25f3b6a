/*
 * RelationshipEvents subtype carrying a PremiumIntent, which falls back to
 * app_premiumcta_viewcontact when omitted.
 */
package com.zalvara.android.data.models.relationship

import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent

data class ProposePremium(
    val premiumIntent: PremiumIntent = PremiumIntent.app_premiumcta_viewcontact
) : RelationshipEvents()
