/*
 * Binds the near-me empty row. Each bind sets the message and button text from messagesFor for its
 * non-null profile type and wires the button to pass that type to onRedirectClick. Payloads are
 * ignored, so even a partial rebind redoes all of it.
 */
package app.engagement.ui

import android.view.View
import app.binding2.NearMeBinding
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

internal class NearMeBinder(
    private val binding: NearMeBinding,
    private val constants: ProfileTypeConstants,
    private val onRedirectClick: (ProfileTypeConstants) -> Unit,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val context = binding.root.context
        val emptyState = messagesFor(context, constants)
        binding.messageText.text = emptyState.message
        binding.actionButton.text = emptyState.actionText
        binding.actionButton.setOnClickListener { redirectClick(onRedirectClick, constants, it) }
    }

    private fun redirectClick(
        onRedirectClick: (ProfileTypeConstants) -> Unit,
        constants: ProfileTypeConstants,
        view: View,
    ) = onRedirectClick(constants)
}
