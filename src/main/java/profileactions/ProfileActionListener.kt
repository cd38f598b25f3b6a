package profileactions

/**
 * Receives the actions a profile's buttons and menu send, by action type ("unblock", ...), with
 * their extra values and files.
 */
interface ProfileActionListener {
    fun onActionClick(actionType: String, bundle: Map<String, String>?, fileData: List<String>?, isButton: Boolean, viewText: String)

    fun onMenuActionClick(actionType: String)
}
