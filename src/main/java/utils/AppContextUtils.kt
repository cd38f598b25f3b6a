package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Whether a context can no longer be used: none, or an activity that is finishing or gone. */
object AppContextUtils {
    @JvmStatic
    fun isContextInvalid(context: Context?): Boolean {
        var current = context ?: return true
        while (current is ContextWrapper && current !is Activity) current = current.baseContext ?: return false
        return current is Activity && (current.isFinishing || current.isDestroyed)
    }
}
