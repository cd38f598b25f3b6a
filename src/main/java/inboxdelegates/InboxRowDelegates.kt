/*
 * Builds the adapter delegates for the inbox listing's rows that are not profile cards, all
 * sharing one layout through rowDelegate and filled in by row. Each delegate matches its own item
 * type, and row then shows or hides the title, message and button for that item, so a reused view
 * never keeps a part the new row lacks. Click and bind callbacks come from the caller, except the
 * refine row, which sends its intent to the received view model directly.
 */
package inboxdelegates

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.adapter.delegates.EmptyCaseData
import app.adapter.delegates.EndOfListItem
import app.ui.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import inbox.received.InboxReceivedViewModel
import inboxlisting.InboxListingAction

/*
 * The inbox listing's rows besides the profile cards: its empty and end states, the rows that lead
 * elsewhere, and spacing. Each row is a title, a message and an optional button.
 */

object FooterItem : ListItem
/**
 * These items carry no data: the listing adds the object itself, and the delegate below that
 * matches its type binds the row.
 */
object SpacerItem : ListItem
object GoToMatchesItem : ListItem
object SwitchToStackItem : ListItem
object GoToPrimaryItem : ListItem
object NoProfilesItem : ListItem
object NoMoreProfilesItem : ListItem
object InboxActionItem : ListItem

/**
 * Visibility is set on every bind, both ways, because row views are reused; when title or action
 * is null the old text stays but is hidden. The click listener is replaced on each bind and does
 * nothing when onAction is null.
 */
private fun AdapterDelegateViewHolder<*>.row(title: Int?, message: String?, action: Int?, onAction: (() -> Unit)?) {
    itemView.findViewById<TextView>(R.id.inbox_row_title).apply {
        visibility = if (title == null) View.GONE else View.VISIBLE
        title?.let { setText(it) }
    }
    itemView.findViewById<TextView>(R.id.inbox_row_message).apply {
        visibility = if (message == null) View.GONE else View.VISIBLE
        text = message
    }
    itemView.findViewById<Button>(R.id.inbox_row_action).apply {
        visibility = if (action == null) View.GONE else View.VISIBLE
        action?.let { setText(it) }
        setOnClickListener { onAction?.invoke() }
    }
}

private inline fun <reified I : ListItem> rowDelegate(
    crossinline bindRow: AdapterDelegateViewHolder<I>.() -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegate<I, ListItem>(R.layout.layout_inbox_message_row) { bind { bindRow() } }

/** The listing is empty: where the member can go instead. */
fun emptyNavigationDelegate(onNavigate: (InboxEmptyNavigationUseCase.Status) -> Unit) = rowDelegate<EmptyCaseData> {
    // NONE hides the button, and any status not listed here gets the view my matches button.
    val destination = when (item.redirection) {
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> R.string.view_accepted_requests
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_RECEIVED -> R.string.view_received_requests
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> R.string.view_requests
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY -> R.string.view_primary
        InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL -> R.string.view_general
        InboxEmptyNavigationUseCase.Status.NONE -> null
        else -> R.string.view_my_matches
    }
    // The click reads item when tapped, so it sends the redirection of whichever item is bound at
    // that moment.
    row(R.string.no_pending_requests, null, destination) { onNavigate(item.redirection) }
}

/**
 * The received tab matters only on the received screen, where null gives the message for all
 * received requests; screens not listed get the generic message.
 */
private fun endOfListMessage(screen: INBOX_SCREEN, l2Tab: InboxReceivedL2Tabs?) = when (screen) {
    INBOX_SCREEN.RECEIVED -> when (l2Tab) {
        InboxReceivedL2Tabs.PRIMARY -> R.string.viewed_all_primary_requests
        InboxReceivedL2Tabs.GENERAL -> R.string.viewed_all_general_requests
        null -> R.string.viewed_all_received_requests
    }
    INBOX_SCREEN.ACCEPTED -> R.string.viewed_all_accepted_requests
    INBOX_SCREEN.SENT -> R.string.viewed_all_sent_requests
    INBOX_SCREEN.DELETED -> R.string.viewed_all_deleted_tab_requests
    else -> R.string.viewed_all_requests
}

/** The end of a listing, by screen and received tab; [onShown] runs when it is bound. */
fun endStatePhase2Delegate(screen: INBOX_SCREEN, l2Tab: InboxReceivedL2Tabs?, onShown: () -> Unit) = rowDelegate<EndOfListItem> {
    row(endOfListMessage(screen, l2Tab), null, null, null)
    // This runs on every bind, so it fires again whenever the row is bound again, such as when it
    // scrolls back into view.
    onShown()
}

fun endStateLegacyDelegate(screen: INBOX_SCREEN, onShown: () -> Unit) = rowDelegate<EndOfListItem> {
    // No tab is passed, so the received screen always shows the all received message here.
    row(endOfListMessage(screen, null), null, null, null)
    onShown()
}

/**
 * All three parts are hidden, for both the footer and the spacer.
 */
fun footerDelegate() = rowDelegate<FooterItem> { row(null, null, null, null) }

fun spacerDelegate() = rowDelegate<SpacerItem> { row(null, null, null, null) }

fun goToMatchesDelegate(onClick: () -> Unit) = rowDelegate<GoToMatchesItem> {
    row(R.string.check_more_profiles, null, R.string.view_my_matches, onClick)
}

fun switchToStackDelegate(onClick: () -> Unit) = rowDelegate<SwitchToStackItem> {
    row(null, null, R.string.inbox_switch_to_stack_view, onClick)
}

fun goToPrimaryDelegate(onClick: () -> Unit) = rowDelegate<GoToPrimaryItem> {
    row(R.string.take_next_step_check_primary, null, R.string.view_primary, onClick)
}

fun noProfilesDelegate(gender: GenderEnum, l2Tab: InboxReceivedL2Tabs?, onRetry: () -> Unit) = rowDelegate<NoProfilesItem> {
    // A null tab gives the general no pending requests title.
    val title = when (l2Tab) {
        InboxReceivedL2Tabs.PRIMARY -> R.string.no_pending_primary_connects
        InboxReceivedL2Tabs.GENERAL -> R.string.no_pending_general_connects
        null -> R.string.no_pending_requests
    }
    row(title, null, R.string.view_my_matches, onRetry)
}

fun noMoreProfilesDelegate(gender: GenderEnum, onRetry: () -> Unit) = rowDelegate<NoMoreProfilesItem> {
    row(R.string.viewed_all_requests, null, R.string.check_more_profiles, onRetry)
}

/** Opens the listing's refine. */
fun inboxActionDelegate(viewModel: InboxReceivedViewModel) = rowDelegate<InboxActionItem> {
    row(null, null, R.string.inbox_refine_title) { viewModel.onIntent(InboxListingAction.OpenFilter) }
}
