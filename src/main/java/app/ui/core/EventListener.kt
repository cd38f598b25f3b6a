/*
 * Single-method listener that receives PremiumAction events through onEvent.
 */
package app.ui.core

import app.engagement.state.PremiumAction

interface EventListener {
    fun onEvent(event: PremiumAction)
}
