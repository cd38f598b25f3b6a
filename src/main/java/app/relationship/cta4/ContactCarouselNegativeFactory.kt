/*
 * Builds the contact carousel for a contacted member with the positive flag off. The action
 * button's label and its click handler depend on the experiment bucket passed to the constructor.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactCarouselBinding
import app.relationship.state.MemberContactedState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ContactCarouselNegativeFactory(private val viewContactOnCarouselExperiment: ExperimentBucket) : SceneFinder<MemberContactedState> {

    /**
     * The label and the click handler are set together, so the text on the button always matches
     * what a tap does.
     */
    private fun ContactCarouselBinding.bindActions(viewState: MemberContactedState) {
        // Only bucket B shows the view-contact text and calls viewContact(); every other bucket,
        // including A, falls back to chat. For example, bucket A gives the chat label with
        // openChat().
        if (viewContactOnCarouselExperiment == ExperimentBucket.B) {
            this.actionText.setText(R.string.cta_event_view_contact)
            this.actionButton.setOnClickListener { viewState.viewContact() }
        } else {
            this.actionText.setText(R.string.zalvara_chat)
            this.actionButton.setOnClickListener { viewState.openChat() }
        }
    }

    override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding =
            ContactCarouselBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
                // This is false here; the premium factory sets the same binding field to true, and
                // that flag alone separates the two variants on this layout.
                this.positive = false
                bindActions(viewState)
            }
}
