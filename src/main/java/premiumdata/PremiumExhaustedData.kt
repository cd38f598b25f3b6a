package premiumdata

/** The notice shown when a premium member's super connects have run out, and whether they may go on. */
data class PremiumExhaustedData(
    val title: String,
    val message: String,
    val isEligible: Boolean,
)
