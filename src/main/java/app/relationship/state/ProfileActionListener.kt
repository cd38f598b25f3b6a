package app.relationship.state

/**
 * Callback for the profile gesture of a VIP profile. The implementing state picks the view-model call.
 */
interface ProfileActionListener {

    fun onGesture()

}
