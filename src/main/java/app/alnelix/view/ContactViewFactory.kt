/*
 * Builds the view-contact call-to-action for an already-contacted profile. createBinding picks
 * ContactBinding2 when viewState.isCompliment is true and MessageSentBinding otherwise, sets
 * labels from string resources, and wires the primary view to viewContact() on the captured state.
 */
package app.alnelix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactBinding2
import app.binding2.MessageSentBinding
import app.cta.state.MemberContactedState
import app.ui.core.ViewBinder
import com.nairshaadi.android.R

class ContactViewFactory(private val isCurrentMemberMale: Boolean) :
    ViewBinder<MemberContactedState> {

    private fun onContactClick(viewState: MemberContactedState, view: View) {
        viewState.viewContact()
    }

    /**
     * Both handlers ignore the view and call viewContact(), and they differ only in which branch
     * registers them.
     */
    private fun onContactAltClick(viewState: MemberContactedState, view: View) {
        viewState.viewContact()
    }

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // In the compliment layout, the primary button is labelled as view-contact and
        // secondaryView carries the next-step text.
        return if (viewState.isCompliment) {
            ContactBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    primaryView.text = context.getString(R.string.cta_event_view_contact)
                    primaryView.setOnClickListener {
                        onContactClick(
                            viewState,
                            it
                        )
                    }
                    secondaryView.text = context.getString(R.string.take_the_next_step)
                }
        } else {
            // The non-compliment layout keeps its primary label from the layout file, shows the
            // message-sent text on secondaryView and the next-step text on tertiaryView. Its
            // primary tap does the same as in the compliment branch.
            MessageSentBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    primaryView.setOnClickListener {
                        onContactAltClick(
                            viewState,
                            it
                        )
                    }
                    secondaryView.text = context.getString(R.string.message_sent)
                    tertiaryView.text = context.getString(R.string.take_the_next_step)
                }
        }
    }
}
