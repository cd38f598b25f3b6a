package app.ui.delegates

import androidx.recyclerview.widget.RecyclerView
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Shared base for delegates over List<ProfileListItem>; the attach and detach hooks only forward
 * to the superclass.
 */
abstract class ListDelegateAdapter : AdapterDelegate<List<ProfileListItem>>() {

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
