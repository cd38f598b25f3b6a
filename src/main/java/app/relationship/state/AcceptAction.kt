package app.relationship.state

/**
 * Callback for the accept button of a declined member. The implementing state picks the view-model call.
 */
interface AcceptAction {

    fun accept()

}
