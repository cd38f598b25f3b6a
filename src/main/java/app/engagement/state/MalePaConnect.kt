/*
 * PremiumAction case carrying a flag for whether this is the initial connect.
 */
package app.engagement.state

data class MalePaConnect(
    val initialConnect: Boolean
) : PremiumAction()
