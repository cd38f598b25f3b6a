/*
 * Builds the contact carousel for a premium contacted member with the positive flag on. The action
 * button switches between view-contact and chat depending on the experiment bucket, in the same
 * way as the negative factory.
 */
package app.relationship.cta4

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactCarouselBinding
import app.relationship.state.MemberContactedPremiumState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView.SceneFinder
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ContactCarouselPositiveFactory(private val isMale: Boolean, private val viewContactOnCarouselExperiment: ExperimentBucket) : SceneFinder<MemberContactedPremiumState> {

    private fun ContactCarouselBinding.bindActions(viewState: MemberContactedPremiumState) {
        // Bucket B maps to viewContact() with its label; any other bucket maps to openChat() with
        // the chat label.
        if (viewContactOnCarouselExperiment == ExperimentBucket.B) {
            this.actionText.setText(R.string.cta_event_view_contact)
            this.actionButton.setOnClickListener { viewState.viewContact() }
        } else {
            this.actionText.setText(R.string.zalvara_chat)
            this.actionButton.setOnClickListener { viewState.openChat() }
        }
    }

    override fun find(context: Context, viewState: MemberContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding =
            ContactCarouselBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                this.viewState = viewState
                // Setting positive to true is what makes this binding differ from the one built by
                // the negative factory.
                this.positive = true
                // Actions are bound after viewState is assigned, so both are in place before the
                // binding is returned.
                bindActions(viewState)
            }
}
