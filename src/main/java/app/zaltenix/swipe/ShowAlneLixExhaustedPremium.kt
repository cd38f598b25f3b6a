/*
 * MatchesEffect that wraps a single PremiumExhaustedData value and nothing else.
 */
package app.zaltenix.swipe

import premiumdata.PremiumExhaustedData

data class ShowAlneLixExhaustedPremium(
        val premiumExhaustedData: PremiumExhaustedData
) : MatchesEffect()
