package app.relationship.state

/**
 * Callback for the call button of a contacted or accepted profile. The implementing state picks the view-model call.
 */
interface CallAction {

    fun call()

}
