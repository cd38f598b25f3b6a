package preferencenavigation

/** Opens the astro preferences from a profile page's section. */
interface AstroPreferenceListener {
    fun openAstroPreferences()
}
