package dimension

import android.content.Context
import kotlin.math.roundToInt

/** Density-independent pixels in a context's screen pixels. */
object DimensionUtils {
    fun toPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    fun dpToPx(context: Context, dp: Float): Int = toPx(context, dp).roundToInt()
}
