/*
 * View contract adding premium, back, retry and dismiss callbacks to ProfileActionListener.
 */
package app.profile.state2

import app.profile.actions.ProfileActionListener

interface ProfileActionsView: ProfileActionListener {
    fun onPremiumClicked()
    fun onBackClicked()
    fun onRetry()
    fun onDismissed()
}
