package profileactions

/**
 * Receives the actions a profile's buttons and menu send, by action type ("unblock", ...), with
 * their extra values and files.
 */
interface ProfileActionListener {
    fun dispatchAction(actionType: String, bundle: MutableMap<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String)

    fun dispatchSimpleAction(actionType: String)
}
