/*
 * Holds UI state as an immutable data class whose fields all have defaults, so UIState() is valid
 * and changes are made through copy().
 */
package accountsettings.ui

data class UIState (
    val updateTxtVerificationBadge: Boolean = false,
    val updateFullDOBFormat: Boolean = false,
    val contactNumber: String? = null,
    val contactNumberStatus: String? = null,
    val email: String? = null,
    val autoSubscriptionStatus: String? = null,
    val horoscopeStatus: String? = null,
    val hideDeleteTab: Boolean? = true,
    val loading : Boolean = false,
    val connectType: String? = null
)
