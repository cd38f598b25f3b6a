/*
 * Inflates a row layout using the parent's context, without attaching it, as RecyclerView
 * requires.
 */
package app.matches.connectedlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ItemViewFactory {
    fun inflateItem(parent: ViewGroup, layoutRes: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutRes, parent, false)
    }
}
