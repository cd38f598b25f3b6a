/*
 * Builds the same chat call-to-action as ChatInviteMaleBinder's grey counterpart, but with a blue
 * button background and a different text colour; the manager picks it for premium users.
 */
package app.morematches.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binding.ChatCtaBinding
import app.cta.state.MemberContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class ChatInviteMaleBinder(private val isMale: Boolean) :
    ViewBinder<MemberContactedState> {

    /**
     * Sets the same chat label as the grey binder and, like it, sends clicks to remind on the
     * given state.
     */
    private fun ChatCtaBinding.bindChatButton(viewState: MemberContactedState) {
        chatText.setText(R.string.zalvara_chat)
        chatButton.setOnClickListener {
            viewState.remind()
        }
    }

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so sceneRoot only supplies layout params and the unattached
        // root goes back to the caller.
        return ChatCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                chatButton.setBackgroundResource(
                             R.drawable.box_blue)
                                 chatText.setTextColor(context.resources.getColor(R.color.see_all))

                bindChatButton(viewState)
            }
    }
}
