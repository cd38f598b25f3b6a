package formatting

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import bubble.BubbleBackgroundFactory
import chatitems.ChatItems
import com.zaltedor.data.chat.models.ChatMessage
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus

/**
 * Writes a message's text into its view. The member's own message is in her bubble and ends in its
 * receipt: one tick once sent, two once delivered, two in blue once read.
 */
object MessageTextFormatter {

    const val SENT = "✓"
    const val DELIVERED = "✓✓"

    fun format(context: Context, view: TextView, item: ChatItems.MessageItems.MessageItem) =
        format(context, view, item.message)

    fun format(context: Context, view: TextView, message: ChatMessage) {
        if (!message.isSent) {
            view.text = message.text
            return
        }
        val receipt = if (message.status == null) SENT else DELIVERED
        val colour = if (message.status == MessageStatus.READ) Color.rgb(0x1E, 0x88, 0xE5) else Color.GRAY
        view.text = SpannableStringBuilder(message.text).append("  ").apply {
            val start = length
            append(receipt)
            setSpan(ForegroundColorSpan(colour), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.background = BubbleBackgroundFactory.create(BubbleType.Member, context, true)
    }
}
