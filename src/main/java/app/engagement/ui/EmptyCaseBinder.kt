/*
 * Fills in the empty-list row for one profile type, which may be null. The delegate's bind block
 * runs it on every bind and ignores payloads. Each run sets the caption's visibility and takes the
 * message and button texts from messagesFor. It also adds a listener that hands the same type to
 * onRedirectClick, and the tapped view is unused.
 */
package app.engagement.ui

import android.view.View
import app.binding2.MatchesEmptyBinding
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

internal class EmptyCaseBinder(
    private val binding: MatchesEmptyBinding,
    private val constants: ProfileTypeConstants?,
    private val onRedirectClick: (ProfileTypeConstants?) -> Unit,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // The caption is hidden for the matches and recently-joined lists.
        binding.textView1.visibility =
            if (constants == ProfileTypeConstants.recently_joined
                || constants == ProfileTypeConstants.matches
            ) {
                // INVISIBLE keeps the caption's space in the layout, unlike GONE.
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

        val context = binding.root.context
        val emptyState = messagesFor(context, constants)
        binding.messageText.text = emptyState.message
        binding.actionButton.text = emptyState.actionText
        binding.actionButton.setOnClickListener { redirectClick(onRedirectClick, constants, it) }
    }

    private fun redirectClick(
        onRedirectClick: (ProfileTypeConstants?) -> Unit,
        constants: ProfileTypeConstants?,
        view: View,
    ) = onRedirectClick(constants)
}
