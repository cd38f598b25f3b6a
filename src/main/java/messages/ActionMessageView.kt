package messages

import android.content.Context
import android.view.Gravity
import android.widget.Toast

object ActionMessageView {
    /** Shows [message] near the foot of the screen, [yOffset] pixels above it. */
    fun show(context: Context, message: ActionMessage, yOffset: Int) {
        Toast.makeText(context, message.message, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, yOffset)
        }.show()
    }
}
