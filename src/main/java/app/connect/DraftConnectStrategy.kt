package app.connect

/**
 * Decides how the connect draft is offered (which sheet, if any) and keeps the draft settings
 * up to date after a connect is sent or a draft is chosen as the default.
 */
interface DraftConnectStrategy {
    fun getConnectAction(profileId: String): ConnectAction
    suspend fun saveDraftAsDefault(saveThisAsDefault: Boolean)
    fun incrementConnectCount()
}
