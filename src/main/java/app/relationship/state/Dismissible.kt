package app.relationship.state

/**
 * Callback for dismissing a hidden member. The implementing state picks the view-model call.
 */
interface Dismissible {

    fun onDismiss()

}
