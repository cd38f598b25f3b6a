package app.click

/**
 * The profile page that a section row's binding hands its taps to (the binding's clickHandler variable);
 * the profile detail fragments implement it.
 */
interface ClickHandler {
    /** The astro preferences row was tapped. */
    fun onAstroPreferenceClick() {}
}
