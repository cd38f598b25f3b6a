/*
 * Turns a list of profile id strings into rows: each row is a full-width ProfileChatListItemView
 * bound to its id under the owner given at construction. The row observes its own profile, so the
 * adapter only has to track which ids are shown.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The chat lists' rows: one ProfileChatListItemView for each profile id, shown while owner lives. */
class ProfileChatListAdapter(private val owner: LifecycleOwner) :
    ListAdapter<String, ProfileChatListAdapter.Row>(SameId) {

    class Row(val view: ProfileChatListItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(
        ProfileChatListItemView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: Row, position: Int) = holder.view.bind(owner, getItem(position))

    /**
     * Ids are both identity and content, so an id that stays in the list keeps its row and is not
     * rebound; content changes reach the row through its own observation.
     */
    private object SameId : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
