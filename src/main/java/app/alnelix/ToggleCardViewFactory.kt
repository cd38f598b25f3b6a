/*
 * Builds the card for a ProfileContactedState, choosing VipContactedCard or ContactedCard by isVip
 * alone. Both cards get connect and ignore listeners that report CONNECT or IGNORE to the optional
 * listener, and both receive the whole view state through data binding so the layout can render
 * from it. The binding is inflated without attaching it to sceneRoot.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ContactedCardBinding
import app.binding2.VipContactedCardBinding
import app.relationship.state.ProfileContactedState
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

class ToggleCardViewFactory(
    private val onCardActionListener: ((InternalStackCardAction) -> Unit)?
) : BaseRelationshipView.SceneFinder<ProfileContactedState> {

    /**
     * Apart from which binding class is used, both branches do the same work in the same order.
     */
    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        return if (viewState.isVip) {
            VipContactedCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                binding.connectButton.setOnClickListener(::handleConnectClick)
                binding.ignoreButton.setOnClickListener(::handleIgnoreClick)
                // The state is bound after the listeners are set. Data binding applies it on its
                // next pending-bindings pass, so the layout shows it once that pass runs.
                binding.setViewState(viewState)
            }
        } else {
            ContactedCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                binding.connectButton.setOnClickListener(::handleConnectRecentClick)
                binding.ignoreButton.setOnClickListener(::handleIgnoreRecentClick)
                binding.setViewState(viewState)
            }
        }
    }

    /**
     * A null listener makes this and the other handlers no-ops; the View argument is never read.
     */
    private fun handleConnectClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun handleIgnoreClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

    private fun handleConnectRecentClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }

    private fun handleIgnoreRecentClick(view: View) {
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }

}
