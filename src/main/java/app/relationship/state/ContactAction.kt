package app.relationship.state

/**
 * Callback for the contact button of an accepted profile. The implementing state picks the view-model call.
 */
interface ContactAction {

    fun onContact()

}
