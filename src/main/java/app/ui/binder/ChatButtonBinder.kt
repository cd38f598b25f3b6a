/*
 * Renders a chat entry for a contacted member. createBinding inflates the generic layout, then
 * bindChatButton sets the chat text and makes the label itself clickable; a tap goes through
 * onChatClicked to startChat on the state.
 */
package app.ui.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.GenericBinding
import app.cta.state.MemberContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class ChatButtonBinder(private val isMale: Boolean) : ViewBinder<MemberContactedState> {

    override fun createBinding(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        val binding = GenericBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        bindChatButton(binding, viewState)
        return binding
    }

    private fun bindChatButton(binding: GenericBinding, viewState: MemberContactedState) {
        binding.label.setText(R.string.zalvara_chat)
        // The listener sits on the label rather than on a separate button, so the whole text view
        // is the tap target, and it keeps the viewState given at bind time.
        binding.label.setOnClickListener { view ->
            onChatClicked(viewState, view)
        }
    }

    private fun onChatClicked(viewState: MemberContactedState, view: View) {
        viewState.startChat()
    }

}
