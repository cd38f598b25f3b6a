package helpers

import android.content.Context

/** Small helpers of the in-app screens. */
object InAppUtils {
    /** The system service of that name, e.g. Context.CLIPBOARD_SERVICE. */
    fun getSystemService(context: Context, name: String): Any? = context.getSystemService(name)
}
