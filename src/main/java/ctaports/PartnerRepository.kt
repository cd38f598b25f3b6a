package ctaports

/**
 * The call-to-action flows' port onto the member's partner-assistance (male PA) status: whether a
 * connect goes out through the assisted connect request.
 */
interface PartnerRepository {
    fun isMalePa(): Boolean
}
