/*
 * Returns the current RecyclerView view holder, or null when none is available.
 */
package app.matches.stack2

import androidx.recyclerview.widget.RecyclerView

interface ViewHolderProvider {
    fun getViewHolder(): RecyclerView.ViewHolder?
}
