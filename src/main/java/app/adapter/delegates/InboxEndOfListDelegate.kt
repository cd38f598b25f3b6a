/*
 * Supplies the closing row of an inbox list. The delegate matches only the EndOfListItem object.
 * ItemBinding runs once per view holder to bind the layout and register InboxEndOfListBinder. On
 * every bind, that binder picks a string resource from the screen and, for the received screen
 * only, from the tab, then calls the callback. Screen, tab and callback are fixed when the
 * delegate is created and shared by all its holders.
 */
package app.adapter.delegates

import binding.InboxEndOfListBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import app.ui.model.ListItem

object InboxEndOfListDelegate {
    /**
     * tabs defaults to null, which sends the received screen to its generic message.
     */
    @JvmStatic
    fun createDelegate(
        screen: INBOX_SCREEN,
        tabs: InboxReceivedL2Tabs? = null,
        callback: () -> Unit
    ): AdapterDelegate<List<ListItem>> =
        adapterDelegateLayoutContainer<EndOfListItem, ListItem>(
            R.layout.layout_end_of_list_inbox,
            block = InboxEndOfListItemBinding(
                screen,
                tabs,
                callback
            )
        )

    private class InboxEndOfListItemBinding(
        private val screen: INBOX_SCREEN,
        private val tabs: InboxReceivedL2Tabs?,
        private val callback: () -> Unit
    ) :
        (AdapterDelegateLayoutContainerViewHolder<EndOfListItem>) -> Unit {

        private class InboxEndOfListBinder(
            private val binding: InboxEndOfListBinding,
            private val screen: INBOX_SCREEN,
            private val tabs: InboxReceivedL2Tabs?,
            private val scope: AdapterDelegateLayoutContainerViewHolder<EndOfListItem>,
            private val callback: () -> Unit
        ) : (List<Any>) -> Unit {
            override fun invoke(payloads: List<Any>) {
                // The message is resolved through the holder's context on each bind. Example:
                // RECEIVED with tabs PRIMARY shows viewed_all_primary_requests, while RECEIVED
                // with null or any other tab shows viewed_all_received_requests. Screens not
                // listed get an empty message.
                binding.emptyText.text = when(screen) {
                    INBOX_SCREEN.ACCEPTED -> scope.getString(R.string.viewed_all_accepted_requests)
                    INBOX_SCREEN.RECEIVED -> {
                        when(tabs) {
                            InboxReceivedL2Tabs.PRIMARY -> scope.getString(R.string.viewed_all_primary_requests)
                            InboxReceivedL2Tabs.GENERAL -> scope.getString(R.string.viewed_all_general_requests)
                            else -> scope.getString(R.string.viewed_all_received_requests)
                        }
                    }
                    INBOX_SCREEN.SENT -> scope.getString(R.string.viewed_all_sent_requests)
                    INBOX_SCREEN.DELETED -> scope.getString(R.string.viewed_all_deleted_tab_requests)
                    INBOX_SCREEN.REQUESTS -> scope.getString(R.string.viewed_all_requests)
                    INBOX_SCREEN.ACCEPTED_REQUESTS -> scope.getString(R.string.viewed_all_accepted_requests_requests)
                    INBOX_SCREEN.FILTERED_OUT -> scope.getString(R.string.viewed_all_filtered_out_requests)
                    INBOX_SCREEN.CONTACTS_VIEWED_YOU -> scope.getString(R.string.viewed_all_profiles_who_viewed_you)
                    else -> ""
                }
                // The callback fires every time this row is bound, including rebinds after
                // scrolling back, so it must tolerate repeated calls.
                callback()
            }
        }

        // The binding lookup happens once per holder; only the binder runs again on later binds.
        override fun invoke(scope: AdapterDelegateLayoutContainerViewHolder<EndOfListItem>) {
            val binding = InboxEndOfListBinding.bind(scope.itemView)
            scope.bind(
                InboxEndOfListBinder(
                    binding,
                    screen,
                    tabs,
                    scope,
                    callback
                )
            )
        }
    }
}
