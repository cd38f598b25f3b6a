package premiumexhausted

import premiumdata.PremiumExhaustedData

/** A card that shows that the member's premium connects have run out. */
interface PremiumExhaustedListener {
    fun onPremiumExhausted(premiumExhaustedData: PremiumExhaustedData)
}
