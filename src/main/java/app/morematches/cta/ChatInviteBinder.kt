/*
 * Builds the chat call-to-action for a member-contacted state. It inflates the chat layout without
 * attaching it to the scene root, gives the button a grey background and a muted text colour, and
 * then wires the text and click handling.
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

class ChatInviteBinder : ViewBinder<MemberContactedState> {

    /**
     * Sets the chat label and sends each click to remind on the state captured here, so every
     * binding acts on the state it was built for.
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
        return ChatCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            .apply {
                chatButton.setBackgroundResource(
                             R.drawable.box_grey)
                chatText.setTextColor(context.resources.getColor(R.color.discover_undo))

                bindChatButton(viewState)
            }
    }
}
