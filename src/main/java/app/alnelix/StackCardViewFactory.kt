/*
 * Picks one of three connect/ignore cards for a NotContactedState and reports taps as CONNECT or
 * IGNORE through the optional listener. isVip is checked first and always wins with
 * VipConnectCard. Non-VIP states that are recently joined or connect-gated and not ignored get
 * GatedConnectCard, and all others get ConnectCard. The test mirrors the one in
 * AlneLixCardViewFactory, except that its default case is the plain ConnectCard rather than a card
 * with a super-connect button. None of the handlers has a double-click check.
 */
package app.alnelix

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding2.ConnectCardBinding
import app.binding2.GatedConnectCardBinding
import app.binding2.VipConnectCardBinding
import app.relationship.state.NotContactedState
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment.InternalStackCardAction
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.zalvara.android.feature.relationship.views.BaseRelationshipView

/**
 * A null listener means cards still inflate, but their taps report nothing.
 */
class StackCardViewFactory(
    private val onCardActionListener: ((InternalStackCardAction) -> Unit)?
) : BaseRelationshipView.SceneFinder<NotContactedState> {
    override fun find(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {

        return when {
            viewState.isVip -> {
                VipConnectCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                    binding.connectButton.setOnClickListener(::handleConnectClick)
                    binding.ignoreButton.setOnClickListener(::handleIgnoreClick)
                }
            }
            (viewState.accessType == AccessType.RECENTLY_JOINED || viewState.accessType == AccessType.CONNECT_GATED) && !viewState.isIgnored -> {
                GatedConnectCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                    binding.connectButton.setOnClickListener(::handleConnectRecentClick)
                    binding.ignoreButton.setOnClickListener(::handleIgnoreRecentClick)
                }
            }
            else -> {
                // The else branch also covers ignored gated states, so once a member is ignored
                // the gated card is no longer shown.
                ConnectCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).also { binding ->
                    binding.connectButton.setOnClickListener(::handleConnectGatedClick)
                    binding.ignoreButton.setOnClickListener(::handleIgnoreGatedClick)
                }
            }
        }
    }

    /**
     * Each handler ignores its View argument; the name pairs in this class only separate the
     * layouts and do not change the action sent.
     */
    private fun handleConnectClick(view:View){
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }
    private fun handleIgnoreClick(view:View){
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }
    private fun handleConnectRecentClick(view:View){
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }
    private fun handleIgnoreRecentClick(view:View){
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }
    private fun handleConnectGatedClick(view:View){
        onCardActionListener?.invoke(InternalStackCardAction.CONNECT)
    }
    private fun handleIgnoreGatedClick(view:View){
        onCardActionListener?.invoke(InternalStackCardAction.IGNORE)
    }
}
