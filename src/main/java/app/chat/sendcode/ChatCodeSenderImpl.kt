/*
 * Sends a request's chat code over the shared connection, tagged with a new random message id and
 * the stored member login.
 */
package app.chat.sendcode

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import java.util.UUID

class ChatCodeSenderImpl(private val preferenceHelper: IPreferenceHelper) :
    ChatCodeSender {
    override fun send(requestDTO: ChatCodeRequest) {
        // A fresh id on every call, so two sends of the same request never share one.
        val messageId = UUID.randomUUID().toString()
        // The profile id is passed as both the first and the fourth argument.
        ConnectionManager.getInstance().sendSpecialMessage(requestDTO.profileId, messageId, preferenceHelper.getMemberLogin(),
            requestDTO.profileId, requestDTO.chatCode.code
        )
    }
}
