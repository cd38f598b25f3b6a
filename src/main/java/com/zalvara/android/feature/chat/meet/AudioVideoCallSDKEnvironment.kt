package com.zalvara.android.feature.chat.meet

import com.cometchat.pro.core.CometChat
import com.cometchat.pro.exceptions.CometChatException
import com.cometchat.pro.models.User
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The calling SDK (CometChat): logging the member in with their calling token, its socket, logging out. */
class AudioVideoCallSDKEnvironment(private val zalvaraMeetRepo: IZalvaraMeetRepo) {

    fun isLoggedIn(): Boolean = CometChat.getLoggedInUser() != null

    /** Logs in with the stored token and runs onLoggedIn once in; without a token nothing happens. */
    fun initialize(onLoggedIn: () -> Unit) {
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
