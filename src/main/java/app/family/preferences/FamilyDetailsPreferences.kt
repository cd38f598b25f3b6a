package app.family.preferences

import javax.inject.Inject

/**
 * Decides whether a profile's family details section asks the viewer to add their own family
 * details first: the server marks such sections as gamified.
 */
class FamilyDetailsPreferences @Inject constructor() {

    fun shouldPrompt(isGamified: Boolean): Boolean = isGamified

    /** What the family details row binds: whether it shows the add-your-details prompt. */
    fun forGamified(isGamified: Boolean): Boolean = shouldPrompt(isGamified)
}
