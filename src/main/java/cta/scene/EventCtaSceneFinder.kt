/*
 * Builds the CTA scene for MemberContactedState from CtaSceneBinding with flag false and chooses
 * the button by two experiment buckets. With whatsappExperiment B, bindCtaClick wires the button
 * according to viewContactOnCarouselExperiment. Otherwise the button only gets the write-message
 * label here.
 */
package cta.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.CtaSceneBinding
import app.relationship.state.MemberContactedState
import com.nairshaadi.android.R
import com.zalvara.android.feature.relationship.views.BaseRelationshipView
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * whatsappExperiment defaults to A, and viewContactOnCarouselExperiment has no default and is
 * consulted only when whatsappExperiment is B.
 */
public class EventCtaSceneFinder(
    private val whatsappExperiment: ExperimentBucket = ExperimentBucket.A,
    private val viewContactOnCarouselExperiment: ExperimentBucket
    ): BaseRelationshipView.SceneFinder<MemberContactedState> {

    /**
     * Reached only when whatsappExperiment is B. Example: buckets (B, B) give a view-contact
     * button that calls call(), and (B, A) give a chat button that calls onPrimaryAction().
     */
    private fun bindCtaClick(binding: CtaSceneBinding, viewState: MemberContactedState) {
        // Bucket B replaces the chat action with view-contact. Any other bucket keeps the chat
        // label and onPrimaryAction (write message).
        if (viewContactOnCarouselExperiment == ExperimentBucket.B) {
            binding.button.setText(R.string.cta_event_view_contact)
            binding.button.setOnClickListener {
                viewState.call()
            }
        } else {
            binding.button.setText(R.string.zalvara_chat)
            binding.button.setOnClickListener {
                viewState.onPrimaryAction()
            }
        }
    }

    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val binding = CtaSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.viewState = viewState
        binding.flag = false
        // ObviTroView does not pass whatsappExperiment, so it gets the default A and
        // reaches the else branch.
        if(whatsappExperiment == ExperimentBucket.B) {
            bindCtaClick(binding!!, viewState)
        }
        else{
            // This branch sets only the text; no click listener is attached by this class.
            binding.button.setText(R.string.cta_event_write_message)
        }
        return binding
    }

}
