package toast

import android.content.Context
import android.widget.Toast

/** A short toast with this message. */
object ToastHelper {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
