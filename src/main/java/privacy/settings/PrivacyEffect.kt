/*
 * One-off effect that the view model posts when saving privacy fails.
 */
package privacy.settings

sealed class PrivacyEffect {
    object UpdateFailed : PrivacyEffect()
}
