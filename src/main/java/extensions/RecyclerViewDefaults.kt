package extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The settings every list of the swipe stack shares: no item animations, no over-scroll glow. */
fun RecyclerView.applyDefaults() {
    itemAnimator = null
    overScrollMode = View.OVER_SCROLL_NEVER
}
