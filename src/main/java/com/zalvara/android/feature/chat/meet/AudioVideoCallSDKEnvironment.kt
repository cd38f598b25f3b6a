package com.zalvara.android.feature.chat.meet

import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.cometchat.pro.models.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager

/**
 * The calling SDK (CometChat): logging the member in with their calling token, its socket, logging out;
 * the chat's read reports go through it too.
 */
class AudioVideoCallSDKEnvironment(private val zalvaraMeetRepo: IZalvaraMeetRepo) : IZalvaraChatManager {

    fun isLoggedIn(): Boolean = CometChat.getLoggedInUser() != null

    override fun isChatSDKLoggedIn() = isLoggedIn()

    override fun sendReadReport(messageId: Int, receiverId: String) =
        CometChat.markAsRead(messageId, receiverId, "user", receiverId)

    /** Logs in with the stored token and runs onLoggedIn once in; without a token nothing happens. */
    override fun initialize(onLoggedIn: () -> Unit) {
        val token = zalvaraMeetRepo.getCometChatToken() ?: return
        CometChat.login(token, object : CometChat.CallbackListener<User>() {
            override fun onSuccess(result: User) = onLoggedIn()

            override fun onError(e: CometChatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        })
    }

    /** Runs callBack now if the socket is connected, else once it connects. */
    fun handleSocketConnection(callBack: () -> Unit) {
        if (CometChat.getConnectionStatus() == "connected") {
            callBack()
            return
        }
        CometChat.connect(object : CometChat.CallbackListener<String>() {
            override fun onSuccess(result: String) = callBack()

            override fun onError(e: CometChatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        })
    }

    fun logout() {
        CometChat.logout(object : CometChat.CallbackListener<String>() {
            override fun onSuccess(result: String) = Unit

            override fun onError(e: CometChatException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        })
    }
}
