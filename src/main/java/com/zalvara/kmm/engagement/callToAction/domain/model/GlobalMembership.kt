/*
 * Membership tiers with lowercase constant names, so name and valueOf use exactly these spellings.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class GlobalMembership {
    free,
    premium,
    vip,
    select,
    gold,
    diamond,
    gold_plus,
    diamond_plus,
    platinum,
    platinum_plus,
    solitaire,
    solitaire_plus,
    special,
    special_plus,
    plus
}
