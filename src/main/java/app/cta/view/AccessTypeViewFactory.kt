/*
 * Builds the contact-action panel for a member in an accepted state, choosing one of two
 * data-binding layouts from the state's access type. FREE_ACCESS inflates the free layout with
 * three buttons. Every other access type inflates the paid layout with four buttons and a caption
 * chosen by isMale. Each listener captures the state given to createBinding and forwards the tap
 * to one method on it, without reading the clicked view.
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.MemberFreeAccessBinding
import app.binding2.MemberPaidAccessBinding
import app.cta.state.MemberAcceptedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class AccessTypeViewFactory(
    private var isMale: Boolean
) : ViewBinder<MemberAcceptedState> {
    override fun createBinding(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The when has one named case, so any access type other than FREE_ACCESS goes to the paid
        // layout.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // Inflated with attachToParent false: sceneRoot only supplies layout parameters,
                // and adding the returned root to the hierarchy is left to whoever called
                // createBinding.
                MemberFreeAccessBinding
                    .inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        btnChat.setOnClickListener { onFreeChatClick(viewState, it) }
                        btnEmail.setOnClickListener { onFreeEmailClick(viewState, it) }
                        btnCall.setOnClickListener { onFreeCallClick(viewState, it) }
                    }
            }

            else -> {
                MemberPaidAccessBinding
                    .inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        btnChat.setOnClickListener { onPaidChatClick(viewState, it) }
                        btnEmail.setOnClickListener { onPaidEmailClick(viewState, it) }
                        btnRequest.setOnClickListener { onPaidRequestClick(viewState, it) }
                        btnCall.setOnClickListener { onPaidCallClick(viewState, it) }
                        // The caption names the other party: isMale true selects to_contact_her,
                        // false selects to_contact_him.
                        tvContact.setText(if (isMale) R.string.to_contact_her else R.string.to_contact_him)
                    }
            }
        }
    }

    /**
     * Buttons map to state calls as follows: free chat reminds, free email hides and free call
     * requests a call; paid chat blocks, paid email reminds, paid request hides and paid call
     * requests a call.
     */
    private fun onFreeChatClick(viewState: MemberAcceptedState, view: View) {
        viewState.remind()
    }

    private fun onFreeEmailClick(viewState: MemberAcceptedState, view: View) {
        viewState.hide()
    }

    private fun onFreeCallClick(viewState: MemberAcceptedState, view: View) {
        viewState.requestCall()
    }

    private fun onPaidChatClick(viewState: MemberAcceptedState, view: View) {
        viewState.block()
    }

    private fun onPaidEmailClick(viewState: MemberAcceptedState, view: View) {
        viewState.remind()
    }

    private fun onPaidRequestClick(viewState: MemberAcceptedState, view: View) {
        viewState.hide()
    }

    private fun onPaidCallClick(viewState: MemberAcceptedState, view: View) {
        viewState.requestCall()
    }
}
