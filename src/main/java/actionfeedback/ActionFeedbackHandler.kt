package actionfeedback

import android.content.Context
import messages.ActionMessage
import messages.ActionMessageView
import profileactions.ActionSuccess

/** Shows the confirmation of an action taken in the profile pager, [yOffset] above the foot of the screen. */
object ActionFeedbackHandler {
    /** An action whose result carries no message shows nothing. */
    fun handle(context: Context?, success: ActionSuccess, yOffset: Int) {
        val message = success.message
        if (context == null || message.isNullOrBlank()) return
        ActionMessageView.show(context, ActionMessage(message, ""), yOffset)
    }
}
