package app.profile.delegates

import android.widget.LinearLayout

/**
 * Makes this layout a view-more toggle: each tap flips its activated state and tells [listener]
 * whether it is now expanded.
 */
fun LinearLayout.onExpanded(listener: (Boolean) -> Unit) {
    setOnClickListener {
        isActivated = !isActivated
        listener(isActivated)
    }
}
