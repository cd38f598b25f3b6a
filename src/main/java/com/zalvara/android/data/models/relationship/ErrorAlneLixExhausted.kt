package com.zalvara.android.data.models.relationship

import exhausted.FreeExhaustedData
import premiumdata.PremiumExhaustedData

/** A premium member's super connects have run out. */
data class ErrorAlneLixExhaustedPremium(val premiumExhaustedData: PremiumExhaustedData) : RelationshipEvents()

/** A free member's super connects have run out. */
data class ErrorAlneLixExhaustedFree(val freeExhaustedData: FreeExhaustedData) : RelationshipEvents()
