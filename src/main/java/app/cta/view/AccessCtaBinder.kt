/*
 * Builds the call-to-action view for a profile in the contacted state, choosing one of two
 * data-binding layouts from the state's VIP flag and access type. Each button is wired to a
 * private handler that forwards to one method on the ProfileContactedState instance passed to
 * createBinding, so a later state needs a fresh binding. In every branch, decline maps to
 * contact(), dismiss or later maps to decline() or ignore(), and accept maps to accept().
 */
package app.cta.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.AccessFreeBinding
import app.binding2.AccessVipBinding
import app.cta.state.ProfileContactedState
import app.ui.core.ViewBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

class AccessCtaBinder(
    private val isMale: Boolean
) : ViewBinder<ProfileContactedState> {

    override fun createBinding(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // VIP is checked before access type, so a VIP state always gets the VIP layout; for
        // example, isVip true with FREE_ACCESS still inflates AccessVipBinding.
        return if (viewState.isVip) {
            // attachToParent is false, so sceneRoot only supplies layout params and the returned
            // binding's root is not yet added to it.
            AccessVipBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).also { binding ->
                binding.declineButton.setOnClickListener { onDeclineClickedAlt(viewState) }
                // Only the VIP layout has a later button, and it maps to ignore() rather than
                // decline().
                binding.laterButton.setOnClickListener { onLaterClicked(viewState) }
                binding.acceptButton.setOnClickListener { onAcceptClickedAlt(viewState) }
            }
        } else {
            // Both non-VIP branches inflate the same AccessFreeBinding layout and reach the same
            // state calls; only the handler methods they go through differ.
            when (viewState.accessType) {
                AccessType.FREE_ACCESS -> {
                    AccessFreeBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also { binding ->
                        binding.declineButton.setOnClickListener { onDeclineClickedFree(viewState) }
                        binding.dismissButton.setOnClickListener { onDismissClickedFree(viewState) }
                        binding.acceptButton.setOnClickListener { onAcceptClickedFree(viewState) }
                    }
                }
                else -> {
                    AccessFreeBinding.inflate(
                        LayoutInflater.from(context),
                        sceneRoot,
                        false
                    ).also { binding ->
                        binding.declineButton.setOnClickListener { onDeclineClicked(viewState) }
                        binding.dismissButton.setOnClickListener { onDismissClicked(viewState) }
                        binding.acceptButton.setOnClickListener { onAcceptClicked(viewState) }
                    }
                }
            }
        }
    }

    private fun onAcceptClicked(viewState: ProfileContactedState) {
        viewState.accept()
    }

    /**
     * The decline button calls contact(), not decline(); decline() is reached through the dismiss
     * button.
     */
    private fun onDeclineClicked(viewState: ProfileContactedState) {
        viewState.contact()
    }

    private fun onDismissClicked(viewState: ProfileContactedState) {
        viewState.decline()
    }

    private fun onDeclineClickedAlt(viewState: ProfileContactedState) {
        viewState.contact()
    }

    private fun onLaterClicked(viewState: ProfileContactedState) {
        viewState.ignore()
    }

    private fun onAcceptClickedAlt(viewState: ProfileContactedState) {
        viewState.accept()
    }

    private fun onDeclineClickedFree(viewState: ProfileContactedState) {
        viewState.contact()
    }

    private fun onDismissClickedFree(viewState: ProfileContactedState) {
        viewState.decline()
    }

    private fun onAcceptClickedFree(viewState: ProfileContactedState) {
        viewState.accept()
    }
}
