package profile.album

/** Whether a profile's album opens in the premiumised (upgrade-to-see) form. */
interface AlbumPremiumisationPort {
    fun isEnabled(): Boolean
}
