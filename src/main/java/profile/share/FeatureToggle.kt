/*
 * Single-method contract reporting whether some feature is switched on.
 */
package profile.share

interface FeatureToggle {
    fun isEnabled(): Boolean
}
