/*
 * Both methods open the private chat screen with the profile data turned into intent extras. They
 * differ only in the one boolean extra they add, isHnAFlow or isFromStack.
 */
package chat

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.utils.extensions.toBundle

/** Opens the chat with the member whose profile data is given. */
object ChatLauncher {

    fun launch(context: Context, data: Map<String, Any?>, isHnAFlow: Boolean) {
        // The flag is put after the map's extras, so it replaces any key of the same name in the
        // data.
        context.startActivity(
            Intent(context, PrivateChatActivity::class.java)
                .putExtras(data.toBundle())
                .putExtra("isHnAFlow", isHnAFlow)
        )
    }

    fun openChat(context: Context, data: Map<String, Any?>, isFromStack: Boolean) {
        context.startActivity(
            Intent(context, PrivateChatActivity::class.java)
                .putExtras(data.toBundle())
                .putExtra("isFromStack", isFromStack)
        )
    }
}
