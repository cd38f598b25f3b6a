package app.toggles

/**
 * Enabled and active are two separate queries; the interface ties neither to the other.
 */
interface FeatureToggles {

    /**
     * Returns if the feature is enabled or not
     */
    fun isEnabled(): Boolean

    /**
     * Active state of the feature toggle
     */
    fun isActive(): Boolean
}
