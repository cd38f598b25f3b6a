package app.matches.effects

import exhausted.FreeExhaustedData

/**
 * Equality and hash depend only on freeExhaustedData. toString prints
 * ShowAlneLixPremiumProposalLayer, not the class name.
 */
class FreeExhaustedEffect(val freeExhaustedData : FreeExhaustedData): UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreeExhaustedEffect) return false

        if (freeExhaustedData != other.freeExhaustedData) return false

        return true
    }

    override fun hashCode(): Int {
        return freeExhaustedData.hashCode()
    }

    override fun toString(): String {
        return "ShowAlneLixPremiumProposalLayer(freeExhaustedData=$freeExhaustedData)"
    }
}
