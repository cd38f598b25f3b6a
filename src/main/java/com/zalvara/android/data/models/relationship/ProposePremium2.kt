/*
 * RelationshipEvents subtype carrying only a required profileId and no PremiumIntent.
 */
package com.zalvara.android.data.models.relationship

data class ProposePremium2(
    val profileId: String
) : RelationshipEvents()
