/*
 * Holds four flags that decide which super-connect call-to-action variants may show, with value
 * equality over all four. isActive and canShowReplenishTooltip are computed from canShowCta and
 * canShowActiveCta, so they add no state of their own.
 */
package app.relationship.state

class AlneLixCtaState(
    val canShowCta : Boolean = false,
    val canShowActiveCta : Boolean = false,
    val canShowOnBoardingCta : Boolean = false,
    val isVipCtaEnabled : Boolean = false
    ) {

    /** True while the super-connect CTA is shown in place of the plain connect one. */
    fun isActive(): Boolean = canShowCta

    /** The replenish tooltip goes with the active (counting) super-connect CTA. */
    val canShowReplenishTooltip: Boolean get() = canShowActiveCta


    /**
     * Two states are equal only when all four constructor flags match, so a change to any one flag
     * makes the new state unequal to the old one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlneLixCtaState) return false

        if (canShowActiveCta != other.canShowActiveCta) return false
        if (canShowCta != other.canShowCta) return false
        if (canShowOnBoardingCta != other.canShowOnBoardingCta) return false
        if (isVipCtaEnabled != other.isVipCtaEnabled) return false

        return true
    }

    /**
     * Folds the four flags in constructor order with a multiplier of 31, so it stays consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = canShowCta.hashCode()
        result = 31 * result + canShowActiveCta.hashCode()
        result = 31 * result + canShowOnBoardingCta.hashCode()
        result = 31 * result + isVipCtaEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "AlneLixCtaState(canShowCta=$canShowCta, canShowActiveCta=$canShowActiveCta, canShowOnBoardingCta=$canShowOnBoardingCta, isVipCtaEnabled=$isVipCtaEnabled)"
    }
}
