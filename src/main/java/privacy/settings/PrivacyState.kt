/*
 * States of the privacy settings view model: saved, idle or loading.
 */
package privacy.settings

sealed class PrivacyState{
    object SavedState : PrivacyState()
    object IdleState : PrivacyState()
    object LoadingState2 : PrivacyState()

}
