/*
 * Exposes a list of call-to-action items and whether any exist.
 */
package engagement.profileoption

import calltoaction.CallToActionItem

interface CtaOptions {
    fun hasOptions(): Boolean
    val options: List<CallToActionItem>
}
