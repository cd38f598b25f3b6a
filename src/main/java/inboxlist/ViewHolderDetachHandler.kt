package inboxlist

import app.inbox.adapter.InboxProfileAdapter

/** A profile row that leaves the window frees its presenter, as it does before it takes new data. */
object ViewHolderDetachHandler {
    @JvmStatic
    fun onDetached(holder: InboxProfileAdapter.InboxProfileViewHolder) {
        holder.onDataBound()
    }
}
