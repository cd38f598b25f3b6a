/*
 * Navigation callback contract with a single close request.
 */
package privacy.settings

interface PrivacySettingsNavigator {
    fun onClose()
}
