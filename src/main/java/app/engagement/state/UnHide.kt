/*
 * PremiumAction for unhiding, which carries the hidden status as a plain string.
 */
package app.engagement.state

data class UnHide(
    val hiddenStatus: String
) : PremiumAction()
