package viewutils

import android.view.View

/** Sets the view's end padding, keeping the other sides. */
fun View.setEndPadding(endPadding: Int) {
    setPaddingRelative(paddingStart, paddingTop, endPadding, paddingBottom)
}
