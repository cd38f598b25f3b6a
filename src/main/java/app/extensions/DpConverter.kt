/*
 * Converts dp to whole pixels by the system display density, rounded.
 */
package app.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

object DpConverter {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
