package inbox.phonebook

import android.os.Handler
import android.os.Looper

/** Runs a piece of UI work on the main thread after a delay (in milliseconds). */
object DelayedTasks {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun postDelayed(delayMillis: Long, task: () -> Unit) {
        mainHandler.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun runDelayed(delayMillis: Long, task: () -> Unit) = postDelayed(delayMillis, task)

    @JvmStatic
    fun runAfterDelay(delayMillis: Long, task: () -> Unit) = postDelayed(delayMillis, task)
}
