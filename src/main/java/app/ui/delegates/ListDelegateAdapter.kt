package app.ui.delegates

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Shared base for delegates over a list of [T] (the listings' List<ProfileListItem>); the attach
 * and detach hooks only forward to the superclass.
 */
abstract class ListDelegateAdapter<T> : AdapterDelegate<List<T>>() {

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
}
