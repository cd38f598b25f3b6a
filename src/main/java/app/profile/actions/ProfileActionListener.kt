package app.profile.actions

/**
 * A profile's action from its card or page (connect, shortlist, block, upgrade ...): [onProfileAction]
 * with the action's data, the tapped view's text and whether a button sent it; [performAction] for an
 * action with nothing more.
 */
interface ProfileActionListener {
    fun onProfileAction(
        actionType: String,
        bundle: Map<String, String>?,
        fileData: List<String>?,
        isButton: Boolean,
        viewText: String
    )

    fun performAction(actionType: String)
}
