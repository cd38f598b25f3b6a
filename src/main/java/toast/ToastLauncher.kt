package toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * The short note after a relationship action (connect sent, accepted ...). The caller's
 * "duration" is the note's distance from the bottom of the screen, in pixels, so it clears the
 * screen's bottom bar (daily recommendations have a taller one).
 */
object ToastLauncher {
    fun show(context: Context, action: CtaAction, message: String, duration: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, duration)
        }.show()
    }
}
