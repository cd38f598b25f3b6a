package i9

/** The session history's host: opens an astrologer's chat history, or the wallet recharge. */
interface SessionHistoryNavigator {
    fun showChatHistory(teldetraId: String)

    fun launchPaymentFlow()
}
