/*
 * Builds the call-to-action area for a premium member who has already contacted this profile. The
 * state's isCompliment flag decides between a single view-contact button and the message-sent
 * layout.
 */
package app.relationship.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactBinding2
import app.binding2.MessageSentBinding2
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import app.relationship.state.MemberContactedPremiumState

class ContactCtaBinder(
    private val isCurrentMemberMale: Boolean,
) : BaseRelationshipView.SceneFinder<MemberContactedPremiumState> {

    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Compliment states get a single button that calls call (view contact). All other states use the
        // message-sent layout, which receives the state itself.
        return if (viewState.isCompliment) {
            // Every label and heading is taken from string resources at inflate time, so the texts
            // follow the context's current locale.
            ContactBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                btnCta.text = context.getString(R.string.cta_event_view_contact)
                btnCta.setOnClickListener { viewState.call() }
                tvHeading.text = context.getString(R.string.take_the_next_step)
            }
        } else {
            MessageSentBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                // Here only the two text views are set directly. The rest of what this layout
                // shows depends on how it uses the assigned state.
                this.viewState = viewState
                messageSentText.text = context.getString(R.string.message_sent)
                nextStepText.text = context.getString(R.string.take_the_next_step)
            }
        }
    }
}
