package app.relationship.state

/**
 * Callback for the dismiss button of a blocked member. The implementing state picks the view-model call.
 */
interface DismissAction {

    fun dismiss()

}
