/*
 * Fills an inbox empty-state row on each bind. It picks the title, message and button strings from
 * the bound item's redirection status, formats the message with the current expiryDays value, and
 * makes the button pass that status to onRedirect. It runs as the view holder's bind callback and
 * takes the item and context from the scope, so it always works on the item that is bound now.
 * Payloads are ignored, so partial and full rebinds do the same work.
 */
package app.adapter.delegates

import android.view.View
import androidx.core.content.ContextCompat
import app.binding2.InboxEmptyStateBinding
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase.Status
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as DelegateLayoutScope

internal class EmptyStateBinder(
        private val binding: InboxEmptyStateBinding,
        private val scope: DelegateLayoutScope<EmptyCaseData>,
        private val expiryDays: () -> Int,
        private val onRedirect: (redirect: Status) -> Unit
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // Set on every bind, so a recycled view ends up white whatever it showed before.
        binding.container.setBackgroundColor(ContextCompat.getColor(scope.context, android.R.color.white))

        // Title, message and action button texts for the redirection target
        val triple = when (scope.item.redirection) {
            Status.NAVIGATE_TO_ACCEPTED -> Triple(R.string.no_pending_requests,
                    R.string.take_next_step_check_accepted_matches,
                    R.string.view_accepted_requests)

            Status.NAVIGATE_TO_RECEIVED -> Triple(R.string.no_accepted_requests,
                    R.string.review_pending_requests_under_received_tab,
                    R.string.view_received_requests)

            Status.NAVIGATE_TO_REQUESTED -> Triple(R.string.no_pending_requests,
                    R.string.take_next_step_check_requests,
                    R.string.view_requests)

            Status.NAVIGATE_TO_PRIMARY -> Triple(R.string.no_pending_requests,
                    R.string.take_next_step_check_primary,
                    R.string.view_primary)

            Status.NAVIGATE_TO_GENERAL -> Triple(R.string.no_pending_requests,
                    R.string.take_next_step_check_general,
                    R.string.view_general)

            Status.NAVIGATE_TO_MATCHES -> {

                // For NAVIGATE_TO_MATCHES only the title depends on the screen: SENT gives
                // no_sent_requests, ACCEPTED gives no_accepted_requests, and any other screen
                // gives no_pending_requests.
                val title = if(scope.item.screen == INBOX_SCREEN.SENT) {
                    R.string.no_sent_requests
                } else if (scope.item.screen == INBOX_SCREEN.ACCEPTED){
                    R.string.no_accepted_requests
                } else {
                    R.string.no_pending_requests
                }


                Triple(title,
                R.string.check_more_profiles,
                R.string.view_my_matches)

            }

            else -> Triple(R.string.no_pending_requests,
                    R.string.check_more_profiles,
                    R.string.view_my_matches)
        }

        binding.title.setText(triple.first)
        // expiryDays is read again on each bind and passed as a format argument; if it returns 7,
        // a placeholder in the message resource shows 7.
        binding.message.setText(scope.getString(triple.second, expiryDays()))
        binding.actionButton.setText(triple.third)

        binding.actionButton.setOnClickListener {
            onRedirectClick(onRedirect,scope,it)
        }


    }

    private fun onRedirectClick(
        onRedirect: (redirect: Status) -> Unit,
        scope: DelegateLayoutScope<EmptyCaseData>,
        view: View
    ) {
        // Reads scope.item when the button is clicked, not when it is bound, so the status sent
        // belongs to the item bound at click time.
        onRedirect(scope.item.redirection)

    }


}
