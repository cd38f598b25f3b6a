package com.zalvara.android.feature.chat.chat.cometChat

/** The chat SDK's session (CometChat, the calling SDK's): logging in, and the read reports it sends. */
interface IZalvaraChatManager {
    fun isChatSDKLoggedIn(): Boolean

    /** Logs the member in and runs onLoggedIn once in. */
    fun initialize(onLoggedIn: () -> Unit)

    /** Tells the sender (receiverId, the profile) that the member read its message messageId. */
    fun sendReadReport(messageId: Int, receiverId: String)
}
