package app.engagement.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.matches.ui.ProfileListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/** The fallback row of a listing adapter: an item that no other delegate draws takes no room. */
fun createDelegate(): AdapterDelegate<List<ProfileListItem>> = object : AdapterDelegate<List<ProfileListItem>>() {
    override fun isForViewType(items: List<ProfileListItem>, position: Int): Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(
        items: List<ProfileListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {}
}
