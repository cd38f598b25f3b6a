/*
 * A MatchesEffect wrapping one FreeExhaustedData, so its equality and hash come from that value
 * alone.
 */
package app.zaltenix.swipe

import exhausted.FreeExhaustedData

public data class ShowAlneLixPremiumProposalLayer(
    val freeExhaustedData: FreeExhaustedData
) : MatchesEffect()
