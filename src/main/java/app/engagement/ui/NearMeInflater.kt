/*
 * Inflates the near-me row layout with the parent's context without attaching it, leaving that to
 * RecyclerView.
 */
package app.engagement.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object NearMeInflater {
    fun inflateView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
