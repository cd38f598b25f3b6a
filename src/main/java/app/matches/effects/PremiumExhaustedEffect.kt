/*
 * Wraps one PremiumExhaustedData so it can be sent as a single UiEvent. How two effects compare
 * rests wholly on that data type's own equals and hashCode.
 */
package app.matches.effects

import premiumdata.PremiumExhaustedData

/**
 * Equality and hash use only premiumExhaustedData. toString prints
 * ShowAlneLixExhaustedPremium, not the class name.
 */
class  PremiumExhaustedEffect(val premiumExhaustedData : PremiumExhaustedData): UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PremiumExhaustedEffect) return false

        if (premiumExhaustedData != other.premiumExhaustedData) return false

        return true
    }

    override fun hashCode(): Int {
        // Reusing the data's hash keeps hashCode consistent with equals.
        return premiumExhaustedData.hashCode()
    }

    override fun toString(): String {
        return "ShowAlneLixExhaustedPremium(premiumExhaustedData=$premiumExhaustedData)"
    }
}
