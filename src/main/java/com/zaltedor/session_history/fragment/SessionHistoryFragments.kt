/*
 * Collects the repository's session history for the view's lifetime and then asks for a refreshed
 * fetch. Each successful emission keeps the chat-mode sessions, rebuilds the
 * conversation-to-astrologer map and the rows together, and redraws the list; any other result
 * leaves the last list in place. A row tap finds its conversation, looks up its teldetraId in the
 * map and passes it to the host activity if that is a SessionHistoryNavigator; otherwise the tap
 * does nothing. ChatHistoryFragment only carries a teldetraId argument.
 */
package com.zaltedor.session_history.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.PostSessionChatDelegate
import app.chat.model.ChatListModels
import app.di2.SessionHistoryComponent
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.zaltedor.core.di.AppComponentGetter
import com.zaltedor.data.chat.models.ChatMessage
import com.zaltedor.data.chat.models.Message
import com.zaltedor.data.pagination.ListingTypeConstant
import com.zaltedor.utils.ChatTags
import com.zaltedor.utils.Tag
import i9.SessionHistoryNavigator
import kotlinx.coroutines.launch
import resource.ApiSuccessResult

/**
 * The session history's list: the member's past sessions with their astrologers, each the chat that
 * followed it (its last message under the astrologer's name); a tap opens that astrologer's chat history.
 */
class SessionHistoryFragment : Fragment() {

    /** The astrologer of each listed conversation. */
    private var teldetraIds = emptyMap<String, String>()

    /**
     * The listener is set once for each created holder and reads the holder's position at click
     * time, so a recycled holder opens the row it currently shows.
     */
    private val adapter = object : ListDelegationAdapter<List<ListItem>>(PostSessionChatDelegate()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            super.onCreateViewHolder(parent, viewType).also { holder ->
                holder.itemView.setOnClickListener {
                    val conversationId = (items!![holder.bindingAdapterPosition] as ChatListModels.ChatItem.PostSession).chat.id
                    (activity as? SessionHistoryNavigator)?.showChatHistory(teldetraIds.getValue(conversationId))
                }
            }
    }

    /**
     * The list is a bare RecyclerView built in code, with no layout file.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@SessionHistoryFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val repository = ((requireContext().applicationContext as AppComponentGetter).getComponent() as SessionHistoryComponent)
            .sessionHistoryRepository()
        viewLifecycleOwner.lifecycleScope.launch {
            repository.fetchHistoryFlow(ListingTypeConstant.TELDETRA_LISTING).collect { history ->
                // Only the chats that followed a session have a row (PostSessionChatDelegate); a call's has none.
                val sessions = (history as? ApiSuccessResult)?.data?.items?.filter { it.mode == Tag.ModeType.CHAT.modeType }
                    ?: return@collect
                // If two sessions share a conversationId, the later one's teldetraId is kept.
                teldetraIds = sessions.associate { it.conversationId to it.teldetraId }
                adapter.items = sessions.map {
                    // Each row shows the session's last message as text under the astrologer's
                    // name, tagged as a post-session chat.
                    ChatListModels.ChatItem.PostSession(
                        ChatMessage(it.conversationId, Message.Text(it.lastMessage), false, modeType = it.mode, tag = ChatTags.ASTRO_POST_SESSION_CHAT.tag),
                        it.name,
                    )
                }
                adapter.notifyDataSetChanged()
            }
        }
        // refresh = true asks for the history anew; its result reaches the list through the
        // collector above.
        repository.fetchSessionHistory(ListingTypeConstant.TELDETRA_LISTING, refresh = true)
    }

    companion object {
        fun newInstance(arguments: Bundle) = SessionHistoryFragment().apply { this.arguments = arguments }
    }
}

class ChatHistoryFragment : Fragment() {
    companion object {
        /**
         * The astrologer id is stored under the "teldetraId" argument key.
         */
        fun newInstance(teldetraId: String) = ChatHistoryFragment().apply { arguments = bundleOf("teldetraId" to teldetraId) }
    }
}
