package app.ui.insets

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Hands a view's window insets to a block, with the padding the view had before any inset.
 */
object ViewInsetsHelper {

    fun applyInsets(view: View, block: (View, WindowInsetsCompat, Rect) -> Unit) {
        val initialPadding = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            block(v, insets, initialPadding)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
