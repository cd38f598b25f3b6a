package settings

/** A screen that sent the member to the app's system settings, told when the member comes back. */
interface OnUserBackFromSettingsListener {
    fun onUserBackFromSettings()
}
