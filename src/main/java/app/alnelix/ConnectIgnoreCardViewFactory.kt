/*
 * Builds the connect/ignore card for a NotContactedPremiumState and forwards taps as CONNECT or
 * IGNORE to the optional listener. Only isVip decides the layout, VipConnectCard or ConnectCard.
 * Both cards have the same two buttons, and unlike the super-connect handlers in
 * AlneLixCardViewFactory, no handler here checks for double clicks. The binding is inflated
 * without attaching it to sceneRoot, which is left to the caller.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectCardBinding
import app.binding2.VipConnectCardBinding
import app.relationship.state.NotContactedPremiumState
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * A null listener turns every tap into a no-op.
 */
class ConnectIgnoreCardViewFactory(
    private val onCardActionListener: ((InternalStackCardAction) -> Unit)?
) : BaseRelationshipView.SceneFinder<NotContactedPremiumState> {

    override fun find(context: Context, viewState: NotContactedPremiumState, sceneRoot: ViewGroup): ViewDataBinding {

        // The premium state's access type and ignored flag play no part here; only isVip does.
        return if (viewState.isVip) {
            VipConnectCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                binding.connectButton.setOnClickListener(::handleConnectClick)
                binding.ignoreButton.setOnClickListener(::handleIgnoreClick)
            }
        } else {
            ConnectCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                binding.connectButton.setOnClickListener(::handleConnectRecentClick)
                binding.ignoreButton.setOnClickListener(::handleIgnoreRecentClick)
            }
        }
    }

    /**
     * The View argument is unused and exists only to match the click-listener signature for the
     * function reference.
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
