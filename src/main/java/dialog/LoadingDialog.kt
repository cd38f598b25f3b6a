package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A modal "please wait" dialog: a spinner and a message; the member can't dismiss it. */
class LoadingDialog(context: Context, message: String) : Dialog(context) {
    private val messageView = TextView(context)

    init {
        setCancelable(false)
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        setContentView(
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(ProgressBar(context))
                addView(messageView.apply {
                    text = message
                    setPadding(padding, 0, 0, 0)
                })
            }
        )
    }

    /** Shows [message]; with [onExit] the member may leave the dialog, and [onExit] then runs. */
    fun show(message: String, onExit: (() -> Unit)? = null) {
        messageView.text = message
        setCancelable(onExit != null)
        setOnCancelListener { onExit?.invoke() }
        show()
    }
}
