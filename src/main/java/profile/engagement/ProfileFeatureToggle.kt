/*
 * Suspending contract to set or clear a location setting.
 */
package profile.engagement

interface ProfileFeatureToggle {
    suspend fun updateLocationSetting(enabled: Boolean)
    suspend fun clearLocationSetting()
}
