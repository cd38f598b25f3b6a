package bubble

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType

/** Backgrounds of chat bubbles: rounded, with a sharp corner on the sender's side when tailed. */
object BubbleBackgroundFactory {
    fun create(type: BubbleType, context: Context, tail: Boolean): Drawable {
        val radius = 12 * context.resources.displayMetrics.density
        val tip = if (tail) 0f else radius
        // Corners in order top-left, top-right, bottom-right, bottom-left, each as an x, y pair.
        val corners = when (type) {
            BubbleType.Profile -> floatArrayOf(tip, tip, radius, radius, radius, radius, radius, radius)
            BubbleType.Member -> floatArrayOf(radius, radius, tip, tip, radius, radius, radius, radius)
        }
        return GradientDrawable().apply {
            cornerRadii = corners
            setColor(if (type == BubbleType.Profile) 0xFFFFFFFF.toInt() else 0xFFDCF1EA.toInt())
        }
    }
}
