package app.profile.listeners

/**
 * What the profile page's section rows report to the page's view model: a named action, such as
 * "ppReached" when the partner-preference comparison row is shown, and tracking events such as
 * "section_about_expanded".
 */
interface ProfileActionListener {
    fun onAction(action: String)
    fun trackEvent(event: String)

    /** A section's button, such as "upgrade", with the data its footer carries. */
    fun onActionClicked(
        action: String,
        actionData: Map<String, String>?,
        premiumfeature: String?,
        isTracking: Boolean,
        hashedURL: String
    )
}
