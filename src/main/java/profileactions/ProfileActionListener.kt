package profileactions

/**
 * Receives the actions a profile's buttons and menu send, by action type ("unblock", ...), with
 * their extra values and files.
 */
interface ProfileActionListener {
    fun onActionClick(actionType: String, bundle: Map<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String): Unit =
        dispatchAction(actionType, bundle?.toMutableMap(), fileData, isButton, viewText)

    fun onMenuActionClick(actionType: String): Unit = dispatchSimpleAction(actionType)

    /** The same two actions under the names the relationship view model implements them. */
    fun dispatchAction(actionType: String, bundle: MutableMap<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String): Unit =
        onActionClick(actionType, bundle, fileData, isButton, viewText)

    fun dispatchSimpleAction(actionType: String): Unit = onMenuActionClick(actionType)
}
