/*
 * List item that pairs an inbox screen with a navigation status; being a data class, two items
 * with equal fields compare equal.
 */
package app.adapter.delegates

import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import app.ui.model.ListItem

data class EmptyCaseData(
    val screen: INBOX_SCREEN,
    val redirection: InboxEmptyNavigationUseCase.Status
) : ListItem
