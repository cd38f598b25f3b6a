package com.zalvara.android.feature.chat.chat.data.connection

import androidx.lifecycle.MutableLiveData
import com.cometchat.pro.core.CometChat
import com.cometchat.pro.models.TransientMessage
import com.zalvara.android.feature.chat.chat.db.models.MessagesData
import org.json.JSONObject

/**
 * The one chat connection of the app. Updates that arrive on it are posted to publisher; readers post
 * null back once they have taken an update.
 */
class ConnectionManager private constructor() {

    val publisher = MutableLiveData<MessagesData?>()

    /** Sends a chat code from the member to the profile `to`, live to the profile's online devices. */
    fun sendSpecialMessage(to: String, messageId: String, from: String, profileId: String, code: String) {
        val data = JSONObject()
            .put("id", messageId)
            .put("from", from)
            .put("profileId", profileId)
            .put("code", code)
        CometChat.sendTransientMessage(TransientMessage(to.lowercase(), "user", data))
    }

    companion object {
        private val instance = ConnectionManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
